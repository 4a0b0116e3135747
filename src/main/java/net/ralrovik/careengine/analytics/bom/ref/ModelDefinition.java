/*
 * Mutable model definition, filled through setters and addVariable and then read through the
 * interface. Variables are indexed in two maps kept in step by addVariable, one by id and one by
 * name. Identity for isSameModel rests on id plus version only.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;

public class ModelDefinition implements IModelDefinition, Serializable {
	private static final long serialVersionUID = 1L;

	private Long skey;

	private Long id;
	private Long version;
	private String name;
	private boolean latest;

	/**
	 * Both maps hold the same variables; adding to one alone would make the two lookups disagree.
	 */
	private Map<Long, IModelVariable> varById = new HashMap<>();
	private Map<String, IModelVariable> varByName = new HashMap<>();

	public Long getSkey() {
		return skey;
	}

	public Long getId() {
		return id;
	}

	public Long getVersion() {
		return version;
	}

	public String getName() {
		return name;
	}

	public void setSkey(Long skey) {
		this.skey = skey;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isLatest() {
		return latest;
	}

	public void setLatest(boolean latest) {
		this.latest = latest;
	}

	/**
	 * A variable whose id or name is already present replaces the earlier entry in that map only.
	 * So two variables sharing a name but not an id both appear in getAllVariables, while
	 * getVariableByName returns the later one.
	 */
	public void addVariable(IModelVariable var) {
		varById.put(var.getId(), var);
		varByName.put(var.getName(), var);
	}

	public IModelVariable getVariableById(Long modelVarId) {
		return varById.get(modelVarId);
	}

	/**
	 * Returns the live values view of the id map, so later additions show through it.
	 */
	public Collection<IModelVariable> getAllVariables() {
		return varById.values();
	}

	public IModelVariable getVariableByName(String modelVarName) {
		return varByName.get(modelVarName);
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("model=").append(getName()).append(" (");
		builder.append(id).append(", ").append(version).append(", ").append(skey).append(")");
		return builder.toString();
	}

	/**
	 * Skey, name and latest are ignored: two definitions with id 7 and version 2 match even with
	 * different skeys, and two null ids compare equal.
	 */
	public boolean isSameModel(IModelDefinition other) {
		if (this == other)
			return true;
		if (other == null)
			return false;

		EqualsBuilder builder = new EqualsBuilder();
		builder.append(getId(), other.getId());
		builder.append(getVersion(), other.getVersion());
		return builder.isEquals();
	}
}
