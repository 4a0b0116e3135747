/*
 * Mutable serializable bean for one row of model reference data. Every field is a plain property,
 * set and read independently, with no checks and no derived values.
 */
package net.ralrovik.careengine.bom.ahi.refdata;

import java.io.Serializable;

/**
 * One model reference row: its name, type, description, data type, display and category names,
 * and whether it is active.
 */
public class AHIModelReferenceData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String type;
	private String description;
	/**
	 * Kept as free text rather than a type object, so nothing here limits which values it takes.
	 */
	private String dataType;
	/**
	 * The display names sit beside name and categoryName, but nothing here links them, so each one
	 * must be set separately.
	 */
	private String displayName;
	private String categoryName;
	private String categoryDisplayName;
	/**
	 * Boxed Boolean, so active has three states: true, false, and null when it was never set.
	 * Unboxing a null getActive() result into a boolean throws NullPointerException.
	 */
	private Boolean active;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryDisplayName() {
		return categoryDisplayName;
	}

	public void setCategoryDisplayName(String categoryDisplayName) {
		this.categoryDisplayName = categoryDisplayName;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
}
