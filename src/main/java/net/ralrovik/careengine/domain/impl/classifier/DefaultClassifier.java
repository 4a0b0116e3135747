/*
 * Classifier value built by Jackson through the annotated constructor. It is identified by an id
 * and a classifier type id. Equality and hashing use only those two numbers, so the description
 * never affects identity.
 */
package net.ralrovik.careengine.domain.impl.classifier;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.ralrovik.careengine.domain.classifier.Classifier;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class DefaultClassifier implements Classifier {
	
	private static final long serialVersionUID = 2L;

	private final long id;
	private final long classifierTypeId;
	private final String description;
	/**
	 * Text built lazily by toString and then reused. Because it is transient it is not written
	 * out, and it is rebuilt after deserialization.
	 */
	private transient String toString;
	
	@JsonCreator
	public DefaultClassifier(@JsonProperty("id") long id, 
	                         @JsonProperty("classifierTypeId") long classifierTypeId, 
	                         @JsonProperty("description") String description){
		this.id = id;
		this.classifierTypeId = classifierTypeId;
		this.description = description;
	}

	public int hashCode(){
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(getId());
		builder.append(getClassifierTypeId());
		return builder.toHashCode();
	}

	public boolean equals(Object obj){
		if(this == obj){
			return true;
		}

		if(obj == null){
			return false;
		}

		// Any Classifier implementation is accepted and compared through the interface getters. So
		// a DefaultClassifier can equal another type that has the same id and type id.
		if(!(obj instanceof Classifier)){
			return false;
		}

		Classifier other = (Classifier) obj;
		if(this.getId() != other.getId()) {
			return false;
		}

		if(this.getClassifierTypeId() != other.getClassifierTypeId()) {
			return false;
		}

		return true;
	}

	// simple getters	
	@Override
	public long getId(){
		return this.id;
	}	

	public String getDescription() {
		return description;
	}

	@Override
	public String toString(){
		if(toString == null){
			toString = "Classifer id:" + getId() + " typeId:" + getClassifierTypeId() + " description:" + getDescription();
		}
		return toString;
	}

	@Override
	public long getClassifierTypeId() {
		return classifierTypeId;
	}
}
