/*
 * Unchecked exception for a value that does not fit a model variable's type, keeping that type and
 * value for callers.
 */
package net.ralrovik.careengine.analytics.bom.exceptions;

import net.ralrovik.careengine.analytics.bom.ref.IModelVariable;

public class UnsupportedValueException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private IModelVariable.Type type;
    private Object value;

    public UnsupportedValueException(IModelVariable.Type type, Object value) {
        this(null, type, value);
    }
    
    /**
     * The type must not be null, because its supported class string is read for the message; a
     * null value prints its class as null and a null variable prints as unknown.
     */
    public UnsupportedValueException(IModelVariable variable, IModelVariable.Type type, Object value) {
        super("Incompatible value '" + value + "' [" + (value != null ? value.getClass().getName() : null) + "]" + " for type " + type +
              " [" + type.getSupporteValueClassString() + "] for the variable: " + (variable == null ? "unknown" : variable.getName()));
        this.type = type;
        this.value = value;
    }

    public IModelVariable.Type getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
    
}
