/*
 * Distinguishes markers from monitored events in a member health profile using two-letter codes.
 */
package net.ralrovik.careengine.bom.mhs;

public enum MemberHealthProfileType {

	Marker("MK","Marker"), 
	MonitoredEvent("ME","Monitored Event");
	
	private String code;
	private String displayName;
	
	private MemberHealthProfileType(String code,String displayName){
		this.code = code;
		this.displayName = displayName;
	}
	
	public String getCode(){
		return code;
	}
	
	public String getDisplayName(){
		return displayName;
	}
	
	/**
	 * Exact code match over values(). An unknown or null code returns null instead of throwing.
	 */
	public static MemberHealthProfileType getValue(String mhsType){
		MemberHealthProfileType[] items =   values();
		for(MemberHealthProfileType item : items){
			if(item.getCode().equals(mhsType))
				return item;
		}
		return null;
	}
	
	
}
