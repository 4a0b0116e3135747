/*
 * Maps one-letter eligibility codes to population groups, each with a display name.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.careengine.bom.CEException;

public enum MemberProductEligibility
{
	ADULT("A", "Adult"), SPOUSE("S", "Spouse"), EMPLOYEE("E", "Employee"), ALLPOPULATION("P", "All Population");

	private String code;
	private String displayName;


	private MemberProductEligibility(String code, String displayName)
	{
		this.code = code;
		this.displayName = displayName;
	}

	public String getCode()
	{
		return code;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	/**
	 * Exact, case-sensitive match on the code, so "E" gives EMPLOYEE, while "e", null or any
	 * unlisted code ends in a CEException rather than null.
	 */
	public static MemberProductEligibility getMemberProductEligibilityByCode(String code)
	{
		for (MemberProductEligibility type : values())
			if (type.code.equals(code))
				return type;
		throw new CEException("Invalid MemberProductEligibility Code - " + code);
	}
}
