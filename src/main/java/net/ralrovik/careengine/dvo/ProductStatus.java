/*
 * Lists product statuses whose code is the constant name itself, paired with a display name, and
 * resolves them either by code or by display name.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.baseutil.util.Displayable;

public enum ProductStatus implements Displayable<ProductStatus>
{
	AVD("Avoided"),
	CANC("Canceled"),
	CAN("Can"),
	CLOS("Closed"),
	DECL("Declined"),
	DUPE("Duplicate"),
	ENRL("Enrolled"),
	EXCL("Excluded"),
	INTR("AHS Introduction"),
	INVI("Invited"),
	NA("Not Applicable"),
	NEVT("Not A Record"),
	NEWS("Newsletters"),
	NOEV("Not an Event"),
	NPOT("Not Potential"),
	OPEN("Open"),
	PARC("PA Rental Case Complete"),
	PEND("Pending"),
	POTE("Potential"),
	SSC3("Scoring Load"),
	EXISTS("Record Exists"),
	UTR("Unable to reach");
	private String code;
	private String displayName;

	private ProductStatus(String displayName)
	{
		this.code = this.name();
		this.displayName = displayName;
	}

	/**
	 * Relies on Enum.valueOf, so an unknown code throws IllegalArgumentException and null throws
	 * NullPointerException, unlike the display-name lookup below, which returns null.
	 */
	public static ProductStatus getStatusByCode(String code)
	{
		return ProductStatus.valueOf(code);
	}

	/**
	 * Case-sensitive scan in declaration order; "Pending" gives PEND, "pending" gives null.
	 */
	public static ProductStatus getStatusByDisplayName(String displayName)
	{
		for (ProductStatus value : values())
		{
			if (value.displayName.equals(displayName))
			{
				return value;
			}
		}
		return null;
	}

	public String getCode()
	{
		return code;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	@Override
	public ProductStatus getActualValue()
	{
		return this;
	}

	public String getDisplayValue()
	{
		return getDisplayName();
	}

}
