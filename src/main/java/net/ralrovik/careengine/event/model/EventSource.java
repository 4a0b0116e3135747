/*
 * Lists where an event came from; each constant has a code equal to its name and a display name.
 * Since code and name match, Enum.valueOf can turn a code back into a constant; Event defaults to
 * CARE_ENGINE.
 */
package net.ralrovik.careengine.event.model;

public enum EventSource {
	
	RAPS ("RAPS", "RAPS Data"), 
	CLAIM ("CLAIM", "Claim"), 
	CLINICAL ("CLINICAL", "Clinical"), 
	HIE ("HIE", "Health Information Exchange"),
	PDD ("PDD", "Patient Derived"),
	HIE_CLAIM("HIE_CLAIM", "Health Information Exchange Claim"),
	LAB ("LAB", "Lab"),
	MDF("MDF", "MDF"),
	ACT("ACT", "ACT"),
	CARE_ENGINE ("CARE_ENGINE", "Care Engine"),
	PRE_AUTH ("PRE_AUTH", "Pre Authorized"),
	PATIENT_CASE("PATIENT_CASE", "Patient Case Event");
	
	private String code;
	private String displayName;
	
	public String getCode() {
		return code;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	EventSource(final String code, final String displayName){
		this.code = code;
		this.displayName = displayName;
	}
}
