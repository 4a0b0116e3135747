package net.ralrovik.careengine.dvo;

import java.util.HashMap;
import java.util.Map;

/**
 * Case Status references codes within ReferenceData
 * <p>
 * Contains ODS code mapping. These are codes kept directly from the ODS. They
 * are mapped to a simpler Open/Closed.
 * 
 */
public enum CaseStatus
{
	OPEN("Open"),
	CLOSED("Closed");

	private String code;
	private String displayName;

	/**
	 * Filled by the static block below. Enum constants are built before it runs, so constructors
	 * cannot read this map.
	 */
	private static Map<String, CaseStatus> odsCodeToStatus = new HashMap<String, CaseStatus>();

	private static final String ACTIVE = "DISSTAT_A", CONTRACTUALEND = "DISSTAT_C", EXPIRED = "DISSTAT_E", TERMINATED = "DISSTAT_T";
	
	static
	{
		// Populate Map for ODS to local codes
		odsCodeToStatus.put(ACTIVE, OPEN);
		odsCodeToStatus.put(CONTRACTUALEND, CLOSED);
		odsCodeToStatus.put(EXPIRED, CLOSED);
		odsCodeToStatus.put(TERMINATED, CLOSED);
	}

	private CaseStatus(String displayName)
	{
		this.code = this.name();
		this.displayName = displayName;
	}

	public static CaseStatus getStatusByCode(String code)
	{
		// Matches constant names exactly ("OPEN", not "Open"). Unknown names throw
		// IllegalArgumentException and null throws NullPointerException.
		return CaseStatus.valueOf(code);
	}


	/** Get the local status for the given ODS code */
	public static CaseStatus getStatusByODSCode(String odsCode)
	{
		// Unlisted ODS codes and null give null rather than an exception.
		return odsCodeToStatus.get(odsCode);
	}

	public String getCode()
	{
		return code;
	}

	public String getDisplayName()
	{
		return displayName;
	}
}
