/*
 * Serializable variable with a type label, a name and an untyped value.
 */
package net.ralrovik.careengine.domain.model;

import java.io.Serializable;

public interface ModelVariable
	extends Serializable {

    public String getType();

    public String getName();

    public Object getValue();
}
