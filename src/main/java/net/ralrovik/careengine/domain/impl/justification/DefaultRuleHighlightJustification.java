/*
 * Represents one rule-highlight node in a justification tree. It holds ids that link it to a rule
 * justification and to a parent highlight, a classifier type, a start/end date pair, a mnemonic,
 * and two child collections: nested highlights and rule justifications. The mnemonic also serves
 * as the fact namespace. toString prints the scalar fields and then each child on its own line by
 * calling the child's own toString, so nested highlights and rules print recursively. Both child
 * collections start as empty lists, but the setters can replace them with any collection,
 * including null.
 */
package net.ralrovik.careengine.domain.impl.justification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.domain.justification.RuleHighlightJustification;
import net.ralrovik.careengine.domain.justification.RuleJustification;

public class DefaultRuleHighlightJustification extends AbstractFact implements RuleHighlightJustification{

	private static final long		serialVersionUID	= 1L;
	private long					ruleHighlightId;
	private long					ruleJustificationId;
	private long					parentRuleHighlightId;
	private long					classifierTypeId;
	private Date					startDate;
	private Date					endDate;
	private String					ruleHighlightMnemonic;
	/**
	 * The setters store the caller's collection reference, so later changes the caller makes to
	 * that collection show through here, and null is accepted.
	 */
	private Collection<RuleHighlightJustification>	childFacts          = new ArrayList<RuleHighlightJustification>();
	private Collection<RuleJustification>	childRules          = new ArrayList<RuleJustification>();

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ruleHighlightId=").append(getRuleHighlightId()); //$NON-NLS-1$
		builder.append(", ruleHighlightMnemonic=").append(getRuleHighlightMnemonic()); //$NON-NLS-1$
		builder.append(", ruleJustificationId=").append(getRuleJustificationId()); //$NON-NLS-1$
		builder.append(", parentRuleHighlightId=").append(getParentRuleHighlightId()); //$NON-NLS-1$
		builder.append(", classifierTypeId=").append(getClassifierTypeId()); //$NON-NLS-1$
		builder.append(", startDate=").append(getStartDate()); //$NON-NLS-1$
		builder.append(", endDate=").append(getEndDate()); //$NON-NLS-1$
		builder.append(", childFacts="); //$NON-NLS-1$
		// This guard covers a collection that setChildFacts replaced with null. Each child's
		// toString is called in turn, so a nested highlight adds its own fields and children
		// beneath this one.
		if (getChildFacts() != null) {
			for (Object childFact : childFacts) {
				builder.append("\n").append(childFact.toString()); //$NON-NLS-1$
			}
		}
		builder.append(", childRules="); //$NON-NLS-1$
		// This check handles the same null case for rule children, which print after all highlight
		// children.
		if (getChildRules() != null) {
			for (RuleJustification childRule : childRules) {
				builder.append("\n").append(childRule.toString()); //$NON-NLS-1$
			}
		}
		return builder.toString();
	}

	public long getRuleHighlightId() {
		return ruleHighlightId;
	}

	public long getRuleJustificationId() {
		return ruleJustificationId;
	}
	
	public void setRuleJustificationId(long ruleJustificationId) {
		this.ruleJustificationId = ruleJustificationId;
	}

	public void setRuleHighlightId(long ruleHighlightId) {
		this.ruleHighlightId = ruleHighlightId;
	}

	public long getClassifierTypeId() {
		return classifierTypeId;
	}

	public void setClassifierTypeId(long classifierTypeId) {
		this.classifierTypeId = classifierTypeId;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getRuleHighlightMnemonic() {
		return ruleHighlightMnemonic;
	}

	public void setRuleHighlightMnemonic(String ruleHighlightMnemonic) {
		this.ruleHighlightMnemonic = ruleHighlightMnemonic;
	}
	
	public Collection<RuleHighlightJustification> getChildFacts() {
		return childFacts;
	}

	public void setChildFacts(Collection<RuleHighlightJustification> childFacts) {
		this.childFacts = childFacts;
	}

	public Collection<RuleJustification> getChildRules() {
		return childRules;
	}

	public void setChildRules(Collection<RuleJustification> childRules) {
		this.childRules = childRules;
	}
	
	/**
	 * The namespace comes from the instance's mnemonic rather than from a constant, so it differs
	 * between highlights and stays null until setRuleHighlightMnemonic is called.
	 */
	@Override
	public String getFactNamespace() {
		return getRuleHighlightMnemonic();
	}

	/**
	 * If setChildFacts left the list null, a new list is created before adding. Otherwise the
	 * argument is appended to whatever collection is current, which may be one the caller
	 * supplied. Duplicates and null are not filtered here.
	 */
	public void addChildFact(RuleHighlightJustification ruleJustification) {
		if(childFacts == null) {
			childFacts = new ArrayList<RuleHighlightJustification>();
		}
		childFacts.add(ruleJustification);
	}

	public long getParentRuleHighlightId() {
		return parentRuleHighlightId;
	}

	public void setParentRuleHighlightId(long parentRuleHighlightId) {
		this.parentRuleHighlightId = parentRuleHighlightId;
	}
}
