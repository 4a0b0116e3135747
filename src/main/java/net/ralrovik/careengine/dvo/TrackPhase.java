/*
 * Lists the engagement phases of a track, with the constant name as code plus a display name, and
 * resolves a phase by either.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.baseutil.util.Displayable;

/**
 * Describes the current phase of a track.
 * 
 */
public enum TrackPhase implements Displayable<TrackPhase>
{
	OUTENG("Outreach Engagement"),
	RNENG("RN Engagement"),
	LATENG("Latent Engagement"),
	UTRENG("UTR Outreach Engagement"),
	SUPENG("Supportive Engagement - Calls Possible"),
	NOSENG("Supportive Engagement - No Calls"),
	NEWS("Newsletter");
	private String code;
	private String displayName;

	private TrackPhase(String displayName)
	{
		// The code is copied from name(), so getCode and valueOf use the same string.
		this.code = this.name();
		this.displayName = displayName;
	}

	/**
	 * An unknown or null code throws from Enum.valueOf instead of returning null.
	 */
	public static TrackPhase getPhaseByCode(String code)
	{
		return TrackPhase.valueOf(code);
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
	 * Case-sensitive match; for example "Newsletter" gives NEWS, and anything unlisted gives null.
	 */
	public static TrackPhase getPhaseByDisplayName(String displayName)
	{
		for (TrackPhase value : values())
		{
			if (value.displayName.equals(displayName))
			{
				return value;
			}
		}
		return null;
	}

	@Override
	public TrackPhase getActualValue()
	{
		return this;
	}

	public String getDisplayValue()
	{
		return getDisplayName();
	}
}
