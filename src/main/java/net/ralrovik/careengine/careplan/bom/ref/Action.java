/*
 * Represents a care plan action built on an ICarePlanSource, which supplies its source type, id,
 * objective type and severity. Callers pass in DefaultRelationship objects whose target item is
 * already set. Active ones aimed at goals are indexed by goal and by each associated marker, and
 * those aimed at actions go into a list. A goal with no markers is kept separately.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.state.Marker;
import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

public class Action implements ICarePlanItem {
	private static final long serialVersionUID = 1L;

	protected ICarePlanSource sourceItem;

	/**
	 * Holds each default goal with the relationship's own marker list, not a copy.
	 */
	protected Map<Goal, List<Marker>> defaultGoals = new HashMap<>();
	protected Map<Marker, List<Goal>> defaultGoalsByMarker = new HashMap<>();
	/**
	 * Last added goal whose relationship had no markers; null while there is none.
	 */
	protected Goal defaultNoMarkerGoal;
	protected List<Action> defaultActions = new ArrayList<>();

	public Action(ICarePlanSource sourceItem) {
		this.sourceItem = sourceItem;
	}

	// implementation of ICarePlanItem

	public CPItemTypeEnum getItemType() {
		return CPItemTypeEnum.ACTION;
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

	public void addDefaultRelationship(DefaultRelationship relationship) {
		if (!relationship.isActive()) {
			return;
		}
		// getTargetItemType stays null until setTargetItem has run, and a switch on null throws
		// NullPointerException, so targets must be resolved first; problem, vision and homework
		// targets are ignored.
		switch (relationship.getTargetItemType()) {
		case ACTION:
			addDefaultAction((Action)relationship.getTargetItem());
			break;
		case GOAL:
			addDefaultGoal(relationship);
			break;
		default:
			break;
		}
	}

	protected void addDefaultGoal(DefaultRelationship relationship) {
		// map default Goal to resolved markers
		Goal goal = (Goal) relationship.getTargetItem();
		List<Marker> markers = relationship.getAssociatedMarkers();
		// Markers attached to the relationship after this call show up in this map but not in
		// defaultGoalsByMarker, which is filled once below.
		defaultGoals.put(goal, markers);
		for (Marker marker : markers) {
			List<Goal> goals = defaultGoalsByMarker.get(marker);
			if (goals == null) {
				goals = new ArrayList<>();
				defaultGoalsByMarker.put(marker, goals);
			}
			goals.add(goal);
		}
		// Example: goals G1 then G2, both added with empty marker lists, leave G2 as the no-marker
		// goal.
		if (markers.size() == 0) {
			defaultNoMarkerGoal = goal;
		}
	}

	protected void addDefaultAction(Action action) {
		defaultActions.add(action);
	}

	public List<Action> getDefaultActions() {
		return defaultActions;
	}

	public Set<Marker> getDefaultGoalMarkers() {
		return defaultGoalsByMarker.keySet();
	}

	public List<Goal> getDefaultGoalsByMarker(Marker marker) {
		// Returns null, not an empty list, for a marker with no default goals.
		return defaultGoalsByMarker.get(marker);
	}

	public List<Goal> getDefaultGoals() {
		// Builds a new list on each call; its order follows the hash map and is not fixed.
		return new ArrayList<>(defaultGoals.keySet());
	}

	public Goal getDefaultNoMarkerGoal() {
		return defaultNoMarkerGoal;
	}

	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getSimpleName()).append("{");

		builder.append("sourceItem=").append(sourceItem);
		builder.append(", defaultGoals=[");
		for (Map.Entry<Marker, List<Goal>> entry : defaultGoalsByMarker.entrySet()) {
			builder.append("< MK=").append(entry.getKey().getId()).append(", Goals=[");
			for (Goal defGoal : entry.getValue()) {
				builder.append("@").append(defGoal.getSourceItem()).append("@ ");
			}
			builder.append("]>");
		}
		builder.append("]");
		if (defaultNoMarkerGoal != null) {
			builder.append(", defaultNoMarkerGoal=").append(defaultNoMarkerGoal.getSourceItem());
		}
		builder.append(", defaultActions=[");
		for (Action action : defaultActions) {
			builder.append("<").append(action.getSourceItem()).append(">");
		}
		builder.append("]");

		builder.append("}");
		return builder.toString();
	}

}
