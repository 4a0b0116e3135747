/*
 * Mutable serializable bean for one enum value's id, code and description. Each field is set and
 * read on its own, with no checks.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.io.Serializable;

/**
 * One value of a model enum, read from the reference tables.
 */
public class ModelEnumElement implements IModelEnumElement, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so an id that was never set reads null rather than 0.
	 */
	private Long id;
	private String code;
	private String desc;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
