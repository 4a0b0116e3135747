/*
 * Reads settings through a PropertyReader fetched on each call, turning a lookup failure into
 * IllegalStateException; the int and boolean overloads fall back to the default only when the key
 * is absent.
 */
package net.ralrovik.careengine.util;

/**
 * The cache server's settings, read from cecacheserver.properties on the classpath.
 */
public class CEPropertyReader {

	private static final String CECACHE_PROPERTIES = "cecacheserver";

	private static PropertyReader getReader() {
		try {
			return PropertyReader.getInstance(CECACHE_PROPERTIES);
		} catch (Exception ex) {
			throw new IllegalStateException("Unable to read " + CECACHE_PROPERTIES + ".properties", ex);
		}
	}

	/**
	 * Null when the key is absent.
	 */
	public static String getCECacheProperty(String key) {
		return getReader().getStringValue(key);
	}

	public static String getCECacheProperty(String key, String defaultValue) {
		return getReader().getStringValue(key, defaultValue);
	}

	public static int getCECacheProperty(String key, int defaultValue) {
		String value = getCECacheProperty(key);
		// A present but non-numeric value such as "abc" throws NumberFormatException instead of
		// returning the default.
		return value == null ? defaultValue : Integer.parseInt(value.trim());
	}

	public static boolean getCECacheProperty(String key, boolean defaultValue) {
		String value = getCECacheProperty(key);
		// Any value other than "true", ignoring case, yields false, so " yes " gives false.
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}
}
