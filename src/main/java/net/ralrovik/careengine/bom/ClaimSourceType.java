package net.ralrovik.careengine.bom;

/**
 * Each constant lists the database codes it accepts; a code listed under two constants resolves to
 * the one declared first.
 */
public enum ClaimSourceType {
	ADMIN	(new String[] { "ADMIN" 		, "LAB"	, "PDD"}),
	CERT 	(new String[] { "CERT"}),					
	DEVICE	(new String[] { "DEVICE"}),
    PATIENTOBS (new String[] { "POD"   }),
	HIERESULT (new String[] { "HIERESULT" }),
	HIESOCLHIST (new String[] { "HIESOCLHIST" }),
	HIEPRBL  (new String[] { "HIEPRBL" }),
	BIOMETRIC(new String[]{ "BIOMETRIC", "WORK" });

	private String[] claimSourceTypes;
	
	ClaimSourceType (String[] claimSourceTypes){
		this.claimSourceTypes=claimSourceTypes;
	}

	// Unknown codes default to ADMIN
	public static ClaimSourceType getClaimSourceType(String dbcode) {
		ClaimSourceType[] values = ClaimSourceType.values();
		for (ClaimSourceType cst : values){
			if (null != cst.getClaimSourceTypeByValue(dbcode)){
				return cst;
			}
		}
		return ADMIN;
	}
	
	/**
	 * Returns this on a match and null otherwise, so callers use it as a membership test. Matching
	 * is exact and case-sensitive.
	 */
	public ClaimSourceType getClaimSourceTypeByValue(String dbCode) {
		for (String code : claimSourceTypes){
			if (code.equals(dbCode)){
				return this;
			}
		}
		return null;
	}
}
