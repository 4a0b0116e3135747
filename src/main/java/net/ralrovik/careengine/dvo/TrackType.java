/*
 * Lists the track types a member can hold, each identified by its constant name as code plus a
 * display name, with lookups by either.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.baseutil.util.Displayable;

/**
 * Track Types that the member could be assigned at a given point in time.
 * 
 */
public enum TrackType implements Displayable<TrackType>
{
	NONE("No Track Value"),
	SM("Supportive Monitoring"),
	AM("Active Monitoring"),
	AMNE("Active Monitoring Nurse Engagement");

	private String code;
	private String displayName;

	private TrackType(String displayName)
	{
		this.code = this.name();
		this.displayName = displayName;
	}

	/**
	 * Delegates to Enum.valueOf, so "AM" resolves but an unlisted code throws rather than
	 * returning null.
	 */
	public static TrackType getTrackByCode(String code)
	{
		return TrackType.valueOf(code);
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
	 * Returns null when no display name matches exactly; for example "Active Monitoring" gives AM.
	 */
	public static TrackType getTrackByDisplayName(String displayName)
	{
		for (TrackType value : values())
		{
			if (value.displayName.equals(displayName))
			{
				return value;
			}
		}
		return null;
	}

	@Override
	public TrackType getActualValue()
	{
		return this;
	}

	public String getDisplayValue()
	{
		return getDisplayName();
	}

}
