/*
 * Names the two expression kinds, each tied to a master code identical to its constant name.
 */
package net.ralrovik.careengine.bom.car.refdata;

public enum ExpressionType {
	COMPLIANCE("COMPLIANCE"),
	PERSISTENCE("PERSISTENCE");
	
	private String masterCode;

	ExpressionType(String masterCode){
		this.masterCode= masterCode;
	}
	
	public String getMasterCode(){
		return masterCode;
	}

	/**
	 * Matches exactly and case-sensitively; an unknown or null code returns null instead of
	 * throwing.
	 */
	public static ExpressionType fromMasterCode(String masterCode) {
    	for (ExpressionType eType : ExpressionType.values()) {
    	  if ( eType.getMasterCode().equals(masterCode)) {
    	    return eType;
    	  }
    	}
    	return null;
  	}
	
	
}
