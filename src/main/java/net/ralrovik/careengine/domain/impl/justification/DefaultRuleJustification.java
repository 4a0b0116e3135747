/*
 * Serializable record of one rule justification: the rule's type, package and name, its own id,
 * its parent justification and parent highlight ids, the facts it matched, and nested child rule
 * justifications. Callers build the tree by adding facts and child rules one at a time or in bulk.
 * toString prints the scalars first, then each fact and each child rule on its own line, calling
 * the child's toString so nested rules print recursively.
 */
package net.ralrovik.careengine.domain.impl.justification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.justification.RuleJustification;

public class DefaultRuleJustification implements RuleJustification, Serializable {

	private static final long		serialVersionUID	= 1L;
	private String				ruleType;
	private String				ruleName;
	private String				rulePackage;

	/**
	 * Both collections start empty. The setters can replace them with null or with a caller-owned
	 * collection, which is then stored by reference.
	 */
	private Collection<Fact>		facts				= new ArrayList<Fact>();
	private Collection<RuleJustification>	childRules			= new ArrayList<RuleJustification>();
	private long					ruleJustificationId;
	private long					parentRuleJustificationId;
	private long					parentRuleHighlightId;


	public String getRuleType() {
		return ruleType;
	}

	public String getRuleName() {
		return ruleName;
	}

	public String getRulePackage() {
		return rulePackage;
	}

	public Collection<Fact> getFacts() {
		return facts;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setRulePackage(String rulePackage) {
		this.rulePackage = rulePackage;
	}

	public void setFacts(Collection<Fact> facts) {
		this.facts = facts;
	}

	public void setChildRules(Collection<RuleJustification> childRules) {
		this.childRules = childRules;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ruleType=").append(getRuleType()); //$NON-NLS-1$
		builder.append(", rulePackage=").append(getRulePackage()); //$NON-NLS-1$
		builder.append(", ruleName=").append(getRuleName()); //$NON-NLS-1$
		builder.append(", ruleJustificationId=").append(getRuleJustificationId()); //$NON-NLS-1$
		builder.append(", parentRuleJustificationId=").append(getParentRuleJustificationId()); //$NON-NLS-1$
		builder.append(", parentRuleHighlightId=").append(getParentRuleHighlightId()); //$NON-NLS-1$
		// Facts get a "facts=" label, but child rules get no label, so their lines follow the fact
		// lines directly.
		builder.append(", facts="); //$NON-NLS-1$
		// A null collection set through a setter is skipped here rather than iterated.
		if (getFacts() != null) {
			for (Object fact : facts) {
				builder.append("\n").append(fact.toString()); //$NON-NLS-1$
			}
		}
		if (getChildRules() != null) {
			for (Object rule : childRules) {
				builder.append("\n").append(rule.toString()); //$NON-NLS-1$
			}
		}
		return builder.toString();
	}

	public Collection<RuleJustification> getChildRules() {
		return childRules;
	}

	public long getRuleJustificationId() {
		return ruleJustificationId;
	}

	public long getParentRuleJustificationId() {
		return parentRuleJustificationId;
	}
	
	public void setRuleJustificationId(long ruleJustificationId) {
		this.ruleJustificationId = ruleJustificationId;
	}
	
	public void setParentRuleJustificationId(long parentRuleJustificationId) {
		this.parentRuleJustificationId = parentRuleJustificationId;
	}

	/**
	 * This is the only add method that recreates a null childRules list. It does so even when the
	 * argument is null, so after any call the list is non-null, and a null argument adds nothing.
	 */
	public void addAllChildRules(Collection<RuleJustification> childRules) {
		if(this.childRules == null) {
			this.childRules = new ArrayList<RuleJustification>();
		}
		if(childRules != null) {
			this.childRules.addAll(childRules);
		}
	}

	public long getParentRuleHighlightId() {
		return parentRuleHighlightId;
	}
	
	public void setParentRuleHighlightId(long parentRuleHighlightId) {
		this.parentRuleHighlightId = parentRuleHighlightId;
	}


    /**
     * A null or empty argument is skipped. The wildcard type lets a collection of any Fact subtype
     * be added. The facts field itself must be non-null, because unlike addAllChildRules this
     * method does not recreate it.
     */
    public void addAllFacts(Collection<? extends Fact> allFacts) {
		if(allFacts != null && allFacts.size() > 0) {
			this.facts.addAll(allFacts);
		}
    }

    /**
     * Precondition: facts must not have been set to null, since the add goes straight to the
     * field.
     */
    public void addFact(Fact fact) {
		this.facts.add(fact);
    }

    /**
     * Precondition: childRules must be non-null. Use addAllChildRules when it may have been set to
     * null.
     */
    public void addChildRule(RuleJustification childRule) {
		this.childRules.add(childRule);
    }
}
