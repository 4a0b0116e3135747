/*
 * Represents a care plan goal built on an ICarePlanSource, which supplies its identity, objective
 * type and severity. Active default relationships aimed at an action or a problem go into separate
 * lists; other targets and inactive relationships are dropped. Goal duration is read from the
 * source only for ME and rule sources.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.careplan.bom.enums.CPGoalDurationEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

public class Goal implements ICarePlanItem {
	private static final long serialVersionUID = 1L;

	protected ICarePlanSource sourceItem;

	protected List<Action> defaultActions = new ArrayList<>();
	protected List<Problem> defaultProblems = new ArrayList<>();

	public Goal(ICarePlanSource sourceItem) {
		this.sourceItem = sourceItem;
	}

	// implementation of ICarePlanItem

	public CPItemTypeEnum getItemType() {
		return CPItemTypeEnum.GOAL;
	}

	public CPSourceTypeEnum getSourceType() {
		return sourceItem.getSourceType();
	}

	public long getSourceId() {
		return sourceItem.getSourceId();
	}

	public long getObjectiveTypeId() {
		return sourceItem.getObjectiveTypeId();
	}

	public Integer getSeverity() {
		return sourceItem.getSeverity();
	}
	
	public ICarePlanSource getSourceItem() {
		return sourceItem;
	}

	public CPGoalDurationEnum getGoalDuration() {
		// The source type decides the cast: ME expects an MEBasedSource and RULE a
		// RuleBasedSource, so a source whose class does not match its type throws
		// ClassCastException; PROBLEM and CUST sources yield null.
		switch (sourceItem.getSourceType()) {
		case ME:
			return ((MEBasedSource)sourceItem).getGoalDuration();
		case RULE:
			return ((RuleBasedSource)sourceItem).getGoalDuration();
		default:
			return null;
		}
	}
	
	public void addDefaultRelationship(DefaultRelationship relationship) {
		if (!relationship.isActive()) {
			return;
		}
		// As in Action, the target item must be set on the relationship first, since a null item
		// type makes this switch throw.
		switch (relationship.getTargetItemType()) {
		case ACTION:
			addDefaultAction((Action)relationship.getTargetItem());
			break;
		case PROBLEM:
			addDefaultProblem((Problem)relationship.getTargetItem());
			break;
		default:
			break;
		}
	}
	protected void addDefaultAction(Action action) {
		// No duplicate check: an action added twice is listed twice.
		defaultActions.add(action);
	}
	protected void addDefaultProblem(Problem problem) {
		defaultProblems.add(problem);
	}
	public List<Action> getDefaultActions() {
		return defaultActions;
	}
	public List<Problem> getDefaultProblems() {
		return defaultProblems;
	}

	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getSimpleName()).append("{");

		builder.append("sourceItem=").append(sourceItem);
		builder.append(", defaultActions=[");
		for (Action action : defaultActions) {
			builder.append("<").append(action.getSourceItem()).append(">");
		}
		builder.append("]");
		builder.append(", defaultProblems=[");
		for (Problem problem : defaultProblems) {
			builder.append("<").append(problem.getSourceItem()).append(">");
		}
		builder.append("]");
		
		builder.append("}");
		return builder.toString();
	}
}
