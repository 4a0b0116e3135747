/*
 * Read-only view of a time interval given by start and end Dates.
 */
package net.ralrovik.baseutil.temporal;

import java.util.Date;

public interface Span {

	public Date getEnd();

	public Date getStart();
	
}
