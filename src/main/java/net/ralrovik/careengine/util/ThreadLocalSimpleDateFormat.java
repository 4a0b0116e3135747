/*
 * Gives each thread its own SimpleDateFormat for a fixed pattern, because SimpleDateFormat keeps
 * mutable state and cannot be shared across threads. Callers call get() on one of the shared
 * constants; the first call on a thread runs initialValue to build a formatter, and later calls on
 * that thread reuse it.
 */
package net.ralrovik.careengine.util;

import java.text.SimpleDateFormat;

public final class ThreadLocalSimpleDateFormat extends ThreadLocal<SimpleDateFormat>
{
    public static final ThreadLocalSimpleDateFormat yyyy_MM_dd =
        new ThreadLocalSimpleDateFormat("yyyy-MM-dd");

    public static final ThreadLocalSimpleDateFormat yyyyMMdd = new ThreadLocalSimpleDateFormat(
        "yyyyMMdd");

    public static final ThreadLocalSimpleDateFormat yyyyMMdd_HH_mm_ss = new ThreadLocalSimpleDateFormat(
        "yyyyMMdd_HHmmss");

    public static final ThreadLocalSimpleDateFormat MMddyyyyHHmm = new ThreadLocalSimpleDateFormat(
        "MM/dd/yyyy HH:mm");

    public static final ThreadLocalSimpleDateFormat MMddyyyy = new ThreadLocalSimpleDateFormat(
        "MM/dd/yyyy");

    public static final ThreadLocalSimpleDateFormat MMddyyyyWithoutSlash = new ThreadLocalSimpleDateFormat(
        "MMddyyyy");

    public static final ThreadLocalSimpleDateFormat yyyy_MM_dd_HH_mm_ss_SSS =
        new ThreadLocalSimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

    public static final ThreadLocalSimpleDateFormat ddMMMyyyy = new ThreadLocalSimpleDateFormat(
        "dd-MMM-yyyy");

    private final String pattern;

    /**
     * Private, so the constants above are the only instances and the only patterns available.
     */
    private ThreadLocalSimpleDateFormat(final String pattern)
    {
        this.pattern = pattern;
    }

    @Override
    protected SimpleDateFormat initialValue()
    {
        // Uses the JVM's default locale and time zone, so month names in dd-MMM-yyyy follow that
        // locale.
        return new SimpleDateFormat(pattern);
    }
}
