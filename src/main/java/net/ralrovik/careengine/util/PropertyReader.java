/*
 * Loads a named properties file through the thread's context class loader once per base name and
 * serves its values. getInstance keeps each reader in a static map under a class-wide lock, so
 * later calls with the same name return the same object without reading the file again.
 */
package net.ralrovik.careengine.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads a <baseName>.properties file from the classpath once and hands out its values.
 */
public class PropertyReader {

	/**
	 * Keyed by base name and only touched inside the synchronized getInstance, so this plain
	 * HashMap is never read and written at the same time.
	 */
	private static final Map<String, PropertyReader> instances = new HashMap<String, PropertyReader>();

	private final Properties props = new Properties();

	private PropertyReader(String baseName) throws IOException {
		String fileName = baseName + ".properties";
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName);
		// A resource that cannot be found comes back as null rather than an exception, so it is
		// turned into an IOException naming the file; nothing is cached for that name, so a later
		// call tries again.
		if (in == null) {
			throw new IOException(fileName + " not found on the classpath");
		}
		try {
			props.load(in);
		} finally {
			in.close();
		}
	}

	public static synchronized PropertyReader getInstance(String baseName) throws IOException {
		PropertyReader reader = instances.get(baseName);
		if (reader == null) {
			reader = new PropertyReader(baseName);
			instances.put(baseName, reader);
		}
		return reader;
	}

	/**
	 * Null when the key is absent.
	 */
	public String getStringValue(String key) {
		return props.getProperty(key);
	}

	public String getStringValue(String key, String defaultValue) {
		return props.getProperty(key, defaultValue);
	}
}
