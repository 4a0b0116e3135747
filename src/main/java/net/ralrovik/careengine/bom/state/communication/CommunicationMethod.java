package net.ralrovik.careengine.bom.state.communication;

public enum CommunicationMethod {
	
	CALL(new String[]{"CALL"}), 
	LTR(new String[]{"LET"}), 
	/**
	 * ELEC accepts three stored codes, but getDbCode returns only the first. A record read as
	 * "PHRACC" therefore yields "ELEC" when its code is read back.
	 */
	ELEC(new String[]{"ELEC","PHRACC","REALTM"});
	
	private String[] dbCodes;

	// Constructor to set the dbCodes
	private CommunicationMethod(final String[] dbCodes){
		this.dbCodes = dbCodes;
	}
	
	/**
	 * An unknown or null code throws IllegalArgumentException. The other code lookups here return
	 * null instead.
	 */
	public static CommunicationMethod getCommunicationMethod(final String dbCode){
		final CommunicationMethod[] values = values();
		
		//iterate through all enum values and find the method that 
		//matches the given dbCode
		for(final CommunicationMethod method : values){
			if(null != method.getValueFromDBCode(dbCode)){
				return method;
			}
		}
		
		throw new IllegalArgumentException("Invalid CommunicationMethod: " + dbCode);
	}
	
	/**
	 * Returns this constant when val is one of its codes, otherwise null. A null val matches
	 * nothing.
	 */
	public CommunicationMethod getValueFromDBCode(final String val){
		for(final String dbCode : dbCodes){
			if(dbCode.equals(val)){
				return this;
			}
		}
		
		return null;
	}
	
	//Get the first value of the dbCodes array to be used as "The" official dbCode.
	public String getDbCode(){
		return this.dbCodes[0];
	}
	
}
