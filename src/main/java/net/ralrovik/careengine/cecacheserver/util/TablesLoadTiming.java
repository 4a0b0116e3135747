package net.ralrovik.careengine.cecacheserver.util;

import java.sql.Timestamp;

/**
 * Timestamps taken around a table load and the time between them.
 */
public class TablesLoadTiming {

	public static Timestamp getCurrentTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * Milliseconds from start to end.
	 */
	public static long getTiming(Timestamp start, Timestamp end) {
		return end.getTime() - start.getTime();
	}
}
