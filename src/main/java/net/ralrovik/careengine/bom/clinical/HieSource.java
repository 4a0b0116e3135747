/*
 * Maps each source to a code, a dbCode and a description, with lookups by either code that throw a
 * RuntimeException when nothing matches.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

public enum HieSource implements Displayable<HieSource> {
	PROVIDER("P", "P", "Provider"),
	EXTENDER("E", "A", "Extender"),
	EMPLOYEE("EM", "E", "Employee");
	
	/**
	 * code and dbCode differ for two constants, so one letter resolves differently:
	 * getSourceByCode("E") gives EXTENDER while getSourceByDbCode("E") gives EMPLOYEE.
	 */
	private final String code, dbCode, description;
	private HieSource(String code, String dbCode, String description) {
		this.code = code;
		this.dbCode = dbCode;
		this.description = description;
	}
	public String getCode() {return code;}
	public String getDbCode() {return dbCode;}
	public String getDescription() {return description;}
	
	public static HieSource getSourceByCode(String code) {
      for (HieSource type : HieSource.values()) {
          if (type.getCode().equals(code)) {
              return type;
          }
      }
      throw new RuntimeException(code + " is not valid code");
  }
	public static HieSource getSourceByDbCode(String dbCode) {
		for (HieSource type : HieSource.values()) {
			if (type.getDbCode().equals(dbCode)) {
				return type;
			}
		}
		throw new RuntimeException(dbCode + " is not valid db code");
	}
	
	@Override
	public HieSource getActualValue() {
		return this;
	}
	
	public String getDisplayValue() {
		return getDescription();
	}	
}
