package net.ralrovik.careengine.bom.state.msg;

import java.io.Serializable;

/**
 * Enumeration for the different channels a MessageCriteria
 * can be intended for.
 */
public enum MsgTargetEnum implements Serializable{

	/**
	 * Each code is spelled the same as its constant's name. Lookup still matches on dbCode, not
	 * name(), so renaming a constant leaves stored values unchanged.
	 */
	MEM("MEM"), PROV("PROV");
	
	/**
	 * String that is used for storing into a database.
	 */
	private String dbCode;
	
	/**
	 * Constructor. Sets the enumeration's dbCode.
	 *  
	 * @param code String to set the enumerations dbCode to.
	 */
	private MsgTargetEnum(String code){
		this.dbCode = code;
	}
	
	/**
	 * This method will return the enum based off the passed in dbCode.
	 * It will return null if it is unable to find a match.
	 * 
	 * @param dbCode Value to match to an enumeration.
	 * @return MsgTargetEnum: The enumeration that matched the dbCode.
	 *                          If there is no match it will return null instead. 
	 */
	public static MsgTargetEnum fromDbCode(String dbCode){
		for(MsgTargetEnum enm :values()){
			// A null or unknown code returns null rather than throwing, unlike
			// CommunicationMethod, so callers must check the result.
			if(enm.getDbCode().equals(dbCode))
				return enm;
		}
		
		return null;
	}
	
	/**
	 * Accessor to returns the dbCode for db storage.
	 * 
	 * @return String a valid dbCode.
	 */
	public String getDbCode(){
		return dbCode;
	}
}
