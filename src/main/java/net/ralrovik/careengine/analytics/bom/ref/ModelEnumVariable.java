/*
 * Wraps an ENUM-typed variable and adds an enum element set, so enum values convert between
 * runtime elements and their database ids. Metadata calls go to the wrapped variable. Element
 * lookups and conversions go to the set, which setEnumSet must supply before any lookup,
 * conversion or getEnumId.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.io.Serializable;
import java.math.BigDecimal;

import net.ralrovik.careengine.analytics.bom.exceptions.UnsupportedValueException;

public class ModelEnumVariable implements IModelVariable, Serializable {
	private static final long serialVersionUID = 1L;

	private IModelVariable baseVariable;
	private IModelEnum enumSet;

	/**
	 * Any other type is refused with RuntimeException, since the conversions below only make sense
	 * for enum values.
	 */
	public ModelEnumVariable(IModelVariable baseVar) {
		if(baseVar.getType() == Type.ENUM)
			baseVariable = baseVar;
		else
			throw new RuntimeException("Only ENUM typed variable allowed in this constructor");
	}

	public Long getId() {
		return baseVariable.getId();
	}

	public String getName() {
		return baseVariable.getName();
	}

	public String getDescription() {
		return baseVariable.getDescription();
	}

	public Mode getMode() {
		return baseVariable.getMode();
	}

	public Type getType() {
		return baseVariable.getType();
	}

	public boolean isActive() {
		return baseVariable.isActive();
	}

	public void setEnumSet(IModelEnum enumSet) {
		this.enumSet = enumSet;
	}

	public Long getEnumId() {
		return enumSet.getId();
	}

	public IModelEnumElement getEnumElementById(Long enumElementId) {
		return enumSet.getEnumElementById(enumElementId);
	}

	public IModelEnumElement getEnumElementByCode(String enumElementCode) {
		return enumSet.getEnumElementByCode(enumElementCode);
	}

	/**
	 * Runs two checks: the wrapped variable's type check, then a real lookup. Once the type check
	 * passes, null and an element object need no lookup; a String or Java enum passes only if its
	 * code exists in the set.
	 */
	public boolean isValueCompatible(Object runValue) {
		if(baseVariable.isValueCompatible(runValue)) {
			// throws UnsupportedValueException when no enum element matches the value
			try {
				convert2DbValue(runValue);
			} catch(UnsupportedValueException e) {
				return false;
			}
			return true;
		}

		return false;
	}

	/**
	 * An element object gives its own id without a check that it belongs to this set. A String is
	 * treated as a code and a Java enum by its name(). Any other class yields null instead of an
	 * error.
	 */
	public Object convert2DbValue(final Object runValue) {
		if(runValue == null)
			return null;
		else if(runValue instanceof IModelEnumElement)
			return ((IModelEnumElement)runValue).getId();
		else if(runValue instanceof String)
			return convert2DbValue((String)runValue);
		else if(runValue instanceof Enum)
			return convert2DbValue((Enum<?>)runValue);
		else
			return null;
	}

	/**
	 * The BigDecimal is narrowed to long for the id lookup; an id with no element returns null.
	 */
	public Object convert2RuntimeValue(BigDecimal dbValue) {
		if(dbValue == null)
			return null;

		return getEnumElementById(dbValue.longValue());
	}

	private Long convert2DbValue(String enumCode) {
		final IModelEnumElement modelEnumElement = getEnumElementByCode(enumCode);

		if(modelEnumElement == null) {
			throw new UnsupportedValueException(getType(), enumCode);
		}

		return modelEnumElement.getId();
	}

	/**
	 * Matches on the constant's name, so a constant named ACTIVE maps to the element with code
	 * ACTIVE.
	 */
	private Long convert2DbValue(Enum<?> enumValue) {
		final IModelEnumElement modelEnumElement = getEnumElementByCode(enumValue.name());

		if(modelEnumElement == null) {
			throw new UnsupportedValueException(getType(), enumValue);
		}

		return modelEnumElement.getId();
	}
}
