/*
 * Holds a care plan source produced by a rule, with every value, including title and severity,
 * stored directly and set through setters after the no-argument constructor. Its source type is
 * always RULE, and it also carries the rule's message criteria. Unlike the monitored-event source,
 * no getter reads another object, so all of them work on a fresh instance and return defaults: 0
 * for the ids, false for active, null otherwise.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import java.util.List;

import net.ralrovik.careengine.bom.state.msg.MessageCriteriaIF;
import net.ralrovik.careengine.careplan.bom.enums.CPGoalDurationEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

/**
 * A reference item -- transient (non-persisted)
 */
public class RuleBasedSource implements ICarePlanSource {
	private static final long serialVersionUID = 1L;
	
	protected long sourceId;
	protected String title;
	protected CPItemTypeEnum itemType;
	protected long objectiveTypeId;
	protected Integer severity;
	/**
	 * Tri-state: null means unset, which the Y/N string conversions preserve.
	 */
	protected Boolean patientVisible;
	protected CPGoalDurationEnum goalDuration;
	protected boolean active;
	protected IRefObjectiveType refObjectiveType;
	/**
	 * The setter keeps the caller's list reference, so later changes the caller makes to that list
	 * are seen through getMessageCriteria.
	 */
	protected List<MessageCriteriaIF> messageCriteria;
	
	@Override
	public CPSourceTypeEnum getSourceType() {
		return CPSourceTypeEnum.RULE;
	}

	@Override
	public long getSourceId() {
		return sourceId;
	}

	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}

	@Override
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public CPItemTypeEnum getItemType() {
		return this.itemType;
	}

	public void setItemType(CPItemTypeEnum itemType) {
		this.itemType = itemType;
	}

	@Override
	public long getObjectiveTypeId() {
		return objectiveTypeId;
	}

	public void setObjectiveTypeId(long objectiveTypeId) {
		this.objectiveTypeId = objectiveTypeId;
	}

	@Override
	public Integer getSeverity() {
		return this.severity;
	}

	public void setSeverity(Integer severity) {
		this.severity = severity;
	}

	public Boolean isPatientVisible() {
		return patientVisible;
	}

	public void setPatientVisible(Boolean patientVisible) {
		this.patientVisible = patientVisible;
	}

	public String getPatientVisibleAsStr() {
		// Example: true becomes "Y", false becomes "N", and null stays null.
		return (patientVisible == null ? null : (patientVisible ? "Y" : "N"));
	}

	public void setPatientVisibleFromStr(String patientVisible) {
		if (patientVisible == null) {
			this.patientVisible = null;
			return;
		}
		
		// Only the exact string "Y" yields true; any other non-null value, such as "N" or "yes",
		// yields false.
		this.patientVisible = "Y".equals(patientVisible) ? true : false;
	}

	public CPGoalDurationEnum getGoalDuration() {
		return goalDuration;
	}

	public void setGoalDuration(CPGoalDurationEnum goalDuration) {
		this.goalDuration = goalDuration;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public List<MessageCriteriaIF> getMessageCriteria() {
		return this.messageCriteria;
	}

	public void setMessageCriteria(List<MessageCriteriaIF> messageCriteria) {
		this.messageCriteria = messageCriteria;
	}

	@Override
	public IRefObjectiveType getRefObjectiveType() {
		return this.refObjectiveType;
	}

	public void setRefObjectiveType(IRefObjectiveType refObjectiveType) {
		this.refObjectiveType = refObjectiveType;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName()).append("{");
		// Only the id and item type are printed; title and criteria are left out.
		sb.append("sourceId=").append(this.sourceId);
		sb.append(", itemType=").append(itemType);
		sb.append("}");
		return sb.toString();
	}
}
