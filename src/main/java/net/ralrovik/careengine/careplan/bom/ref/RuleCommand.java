/*
 * Immutable pairing of a rule id and an item status, ordered and compared by id alone.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import java.io.Serializable;

import net.ralrovik.careengine.careplan.bom.enums.CPItemStatusEnum;

/**
 * This class represents a command representing a rule that was fired.
 *
 */
public final class RuleCommand implements Comparable<RuleCommand>, Serializable {
	private static final long serialVersionUID = 1L;
	private final int id;
	private final CPItemStatusEnum _enum;
	
	public RuleCommand(int id, CPItemStatusEnum _enum) {
		this.id = id;
		this._enum = _enum;
	}

	public int getId() {
		return id;
	}

	public CPItemStatusEnum getEnum() {
		return _enum;
	}

	@Override
	public int compareTo(RuleCommand that) {
		// Orders by id difference, for example ids 3 and 7 give -4; any instance ranks above null.
		return (that == null ? 1 : this.id - that.id);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses only the id, matching equals: id 5 hashes to 31 + 5 = 36.
		result = prime * result + this.id;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj instanceof RuleCommand) {
			RuleCommand that = (RuleCommand)obj;
			// Two commands with the same id but different status enums are equal.
			return (this.compareTo(that) == 0);			
		} 
		return false;
	}

}
