/*
 * Lists the two insurance case types, each with an id, a short code and a display name, and looks
 * a constant up by any of the three, returning null when nothing matches.
 */
package net.ralrovik.careengine.dvo;

public enum InsuranceCaseType
{
	LTD(2, "LTD", "Long Term"),
	STD(1, "STD", "Short Term");


	private int id;

	private String code;

	private String displayName;


	private InsuranceCaseType(int id, String code, String displayName)
	{
		this.id = id;
		this.code = code;
		this.displayName = displayName;
	}

	public static InsuranceCaseType getTypeByDisplayName(String display)
	{
		for (InsuranceCaseType type : values())
		{
			if (type.displayName.equals(display))
			{
				return type;
			}
		}
		return null;
	}

	public static InsuranceCaseType getTypeByCode(String code)
	{
		for (InsuranceCaseType type : values())
		{
			if (type.code.equals(code))
			{
				return type;
			}
		}
		return null;
	}

	/**
	 * Compares ids, so 1 gives STD and 2 gives LTD even though LTD is declared first; any other id
	 * gives null.
	 */
	public static InsuranceCaseType getTypeById(int id)
	{
		for (InsuranceCaseType type : values())
		{
			if (type.id == id)
			{
				return type;
			}
		}
		return null;
	}

	public String getCode()
	{
		return this.code;
	}

	public String getDisplayName()
	{
		return this.displayName;
	}

}
