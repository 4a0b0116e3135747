/*
 * Contract for deriving a long value relative to a passed-in date.
 */
package net.ralrovik.careengine.bom;

import java.util.Date;

public interface CERunDateRelativeIF {
	public long deriveRelativeDates(Date passedInDate);
}
