/*
 * Pairs a RiskType with an integer value. The one-argument constructor leaves value at 0, and
 * setValue can change it later. Equality and hash code both depend on type and value, so changing
 * value while the object sits in a hash-based collection changes its hash.
 */
package net.ralrovik.careengine.eventprocessing.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PercentageRisk implements Serializable {
	

	private static final long serialVersionUID = 1l;
	RiskType type;
	int value;
	
	public RiskType getType() {
		return type;
	}

	public int getValue() {
		return value;
	}
	
	public PercentageRisk(RiskType type){
		this.type = type;
	}
	
	public PercentageRisk(RiskType type, int value){
		this.type = type;
		this.value = value;
	}

	public void setValue(int value) {
		this.value = value;
	}
	
	
	@Override
	public boolean equals(Object obj){
		if(obj instanceof PercentageRisk){
			// Two risks are equal only when their types are equal and their values match exactly.
			// For example, FP with 3 differs from FP with 4.
			return ((PercentageRisk)obj).getType().equals(getType()) && ((PercentageRisk)obj).getValue() == getValue();
		}
		return false;
	}
	
	@Override
	public int hashCode(){
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(getType())
		.append(getValue());
		return builder.toHashCode();
	}
}
