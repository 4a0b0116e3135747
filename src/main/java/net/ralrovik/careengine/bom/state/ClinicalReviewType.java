/*
 * Pairs each clinical review kind with a short code and finds a kind by that code.
 */
package net.ralrovik.careengine.bom.state;

public enum ClinicalReviewType {

	AUTOMATED("AUTO"), MDREVIEW("MDREV"), RNREVIEW("RN");
	private final String code;

	ClinicalReviewType(final String code) {
		this.code = code;
	}
	
	
	public static ClinicalReviewType getClinicalReviewTypeByCode(String code)
	{
		for(ClinicalReviewType status : values())
		{
			if(status.code.equals(code))
			{
				return status;
			}
		}
		// No match, including a null code, yields null.
		return null;
	}

}
