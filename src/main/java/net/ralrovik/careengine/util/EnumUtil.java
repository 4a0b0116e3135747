package net.ralrovik.careengine.util;

/**
 * Utility methods for looking up and converting Enum values.
 * 
 */
public class EnumUtil {

	/**
	 * This will take a java enum class and attempt to translate a String value
	 * into an Enum of that same class. If a known Enum value cannot be found
	 * then NULL will be returned.
	 * 
	 * @param clz
	 *            the java class of the enum
	 * @param value
	 *            the string value that we are attempting to translate into the
	 *            supported Enum
	 * @return the representative Enum for String or NULL if not supported
	 *         enum&lt;String&gt; value
	 */
	public static <T extends Enum<T>> T valueOrNullOf(Class<T> clz, String value) {

		if (value == null) {
			return null;
		}

		T retEnum = null;
		try {
			// Any failure, including a name that is not an exact, case-sensitive constant name,
			// returns null instead of throwing.
			retEnum = Enum.valueOf(clz, value);
		} catch (Exception e) {
			return null;
		}
		return retEnum;
	}

	/**
	 * Converts an old Enum value to a new Enum value with a different Enum
	 * class, based on the names
	 * 
	 * @param value
	 *            the old Enum type
	 * @param clz
	 *            the new Enum type class
	 * @return the equivalent name Enum per the new class
	 */
	public static <T extends Enum<T>, V extends Enum<V>> V convert(T value,
			Class<V> clz) {
		if (value == null) {
			return null;
		}
		// The match is by constant name, for example A.RED becomes B.RED. Unlike valueOrNullOf, a
		// name missing from the target enum throws IllegalArgumentException.
		return Enum.valueOf(clz, value.name());
	}
}
