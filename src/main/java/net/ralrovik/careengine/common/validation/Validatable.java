/*
 * An object counts as valid exactly when its validation message is null.
 */
package net.ralrovik.careengine.common.validation;

public interface Validatable {
	String getValidationMessage();
	default boolean isValid() {
		return (getValidationMessage() == null);
	}
}
