/*
 * Plain variable definition filled through setters; its checks and conversions all delegate to its
 * Type. Enum element lookups throw UnsupportedOperationException here; ModelEnumVariable wraps an
 * ENUM-typed instance to provide them.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.io.Serializable;
import java.math.BigDecimal;

public class ModelVariable implements IModelVariable, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Fields are protected, so subclasses can set them without the setters.
	 */
	protected Long id;
	protected String name;
	protected String desc;
	protected Mode mode;
	protected Type type;
	protected boolean active;

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return desc;
	}

	public Mode getMode() {
		return mode;
	}

	public Type getType() {
		return type;
	}

	public boolean isActive() {
		return active;
	}

	public IModelEnumElement getEnumElementById(Long enumElementId) {
		throw new UnsupportedOperationException("getEnumElementById not supported on " + type + " typed variable");
	}

	public IModelEnumElement getEnumElementByCode(String enumElementCode) {
		throw new UnsupportedOperationException("getEnumElementByCode not supported on " + type + " typed variable");
	}

	/**
	 * Returns the same value as getDescription, paired with setDesc.
	 */
	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * These three need type set first, since a null type throws NullPointerException. For ENUM,
	 * Type throws UnsupportedOperationException on conversion, so ENUM conversions need
	 * ModelEnumVariable.
	 */
	public boolean isValueCompatible(Object runValue) {
		return getType().isValueCompatible(runValue);
	}

	public Object convert2DbValue(final Object runValue) {
		return getType().convert2DbValue(runValue);
	}

	public Object convert2RuntimeValue(BigDecimal dbValue) {
		return getType().convert2RuntimeValue(dbValue);
	}
}
