/*
 * Base fact holding an id, a source-system id, a data source and a free-form attribute map, with
 * subclasses supplying the namespace. Equality and hashing combine data source, fact id, namespace
 * and source-system id, and require exactly the same runtime class. Attributes play no part in
 * either.
 */
package net.ralrovik.careengine.domain.impl.fact;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.ralrovik.careengine.domain.fact.Fact;

public abstract class AbstractFact implements Fact, Serializable {

	private static final long serialVersionUID = 1L;

	private long factId;

	private String sourceSystemFactId;

	private String dataSource;

	private Map<String, Object> attributes;

	public AbstractFact() {
		this.attributes = new HashMap<String, Object>();
	}

	/**
	 * Scalar fields and each attribute entry are copied into a new map, so later puts on either
	 * map do not affect the other. The attribute values themselves are the same references.
	 */
	public AbstractFact(Fact other) {
		this.attributes = new HashMap<String, Object>();
		this.factId = other.getFactId();
		this.sourceSystemFactId = other.getSourceSystemFactId();
		this.dataSource = other.getDataSource();
		for (String key : other.getAllAttributeKeys()) {
			this.attributes.put(key, other.getAttribute(key));
		}
	}

	@Override
	public long getFactId() {
		return factId;
	}

	public void setFactId(long factId) {
		this.factId = factId;
	}

	public abstract String getFactNamespace();

	@Override
	public String getSourceSystemFactId() {
		return sourceSystemFactId;
	}

	public void setSourceSystemFactId(String sourceSystemFactId) {
		this.sourceSystemFactId = sourceSystemFactId;
	}

	@Override
	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public <T> void setAttribute(String attrName, T value) {
		this.attributes.put(attrName, value);
	}

	@Override
	public <T> T getAttribute(String attrName) {
		// The cast is unchecked, so a caller expecting the wrong type gets a ClassCastException
		// where it uses the value, not here. A missing key returns null.
		return (T) this.attributes.get(attrName);
	}

	@JsonIgnore
	@Override
	public Set<String> getAllAttributeKeys() {
		// Returns the map's live key set. JsonIgnore keeps it out of JSON output.
		return this.attributes.keySet();
	}

	/**
	 * Every hashed field has a public setter, so changing one after the fact is used as a map key
	 * changes its hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = (prime * result) + ((getDataSource() == null) ? 0 : getDataSource().hashCode());
		// Folds the 64-bit id into an int by XORing its high and low halves. For example, id
		// 0x100000001 gives 1 XOR 1, which is 0.
		result = (prime * result) + (int) (getFactId() ^ (getFactId() >>> 32));
		result = (prime * result) + ((getFactNamespace() == null) ? 0 : getFactNamespace().hashCode());
		result = (prime * result) + ((getSourceSystemFactId() == null) ? 0 : getSourceSystemFactId().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		AbstractFact other = (AbstractFact) obj;
		return
				(Objects.equals(getDataSource(), other.getDataSource())) &&
						(getFactId() == other.getFactId()) &&
						(Objects.equals(getFactNamespace(), other.getFactNamespace())) &&
						(Objects.equals(getSourceSystemFactId(), other.getSourceSystemFactId()));
	}
}
