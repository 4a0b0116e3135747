package net.ralrovik.careengine.bom.state.msg;

import java.io.Serializable;

/**
 * Enumeration for the different languages a CommunicationMessage
 * can be in.
 */
public enum MsgLanguageEnum implements Serializable{

	/**
	 * Each code is spelled the same as its constant's name. Lookup still matches on dbCode, not
	 * name(), so renaming a constant leaves stored values unchanged.
	 */
	EN("EN"), ES("ES");
	
	/**
	 * String that is used for storing into a database.
	 */
	private String dbCode;
	
	/**
	 * Constructor. Sets the enumeration's dbCode.
	 *  
	 * @param code String to set the enumerations dbCode to.
	 */
	private MsgLanguageEnum(String code){
		this.dbCode = code;
	}
	
	/**
	 * This method will return the enum based off the passed in dbCode.
	 * It will return null if it is unable to find a match.
	 * 
	 * @param dbCode Value to match to an enumeration.
	 * @return MsgLanguageEnum: The enumeration that matched the dbCode.
	 *                          If there is no match it will return null instead. 
	 */
	public static MsgLanguageEnum fromDbCode(String dbCode){
		for(MsgLanguageEnum enm :values()){
			// No constant has a null dbCode, so a null argument falls through to null instead of
			// throwing.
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
