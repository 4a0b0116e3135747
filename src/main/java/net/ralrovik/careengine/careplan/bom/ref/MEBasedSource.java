/*
 * Holds a care plan source built from a monitored event. The event id is fixed at construction and
 * serves as the source id, while the event itself is attached later and supplies the title and
 * severity. The remaining fields are plain settable values read through the ICarePlanSource
 * methods, for example by Problem. Since getTitle and getSeverity call straight into the event,
 * setMonitoredEvent must run before either of them.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import net.ralrovik.careengine.bom.state.MonitoredEvent;
import net.ralrovik.careengine.careplan.bom.enums.CPGoalDurationEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

/**
 * A reference item -- transient (non-persisted)
 */
public class MEBasedSource implements ICarePlanSource {
	private static final long serialVersionUID = 1L;
	/**
	 * Null until setMonitoredEvent is called; the constructor only records the id.
	 */
	protected MonitoredEvent me;
	protected long meId;
	protected CPItemTypeEnum itemType;
	protected boolean userEntered;

	protected long objectiveTypeId;
	protected CPGoalDurationEnum goalDuration;
	/**
	 * Tri-state: null means unset, and the Y/N string conversions below keep null distinct from
	 * false.
	 */
	protected Boolean patientVisible;
	
	protected IRefObjectiveType refObjectiveType;

	protected boolean active;	// user may set/change this value

	public MEBasedSource(long meId) {
		this.meId = meId;
	}
	
	@Override
	public long getSourceId() {
		return meId;
	}

	public MonitoredEvent getMonitoredEvent() {
		return me;
	}
	
	public void setMonitoredEvent(MonitoredEvent me) {
		this.me = me;
	}

	@Override
	public CPSourceTypeEnum getSourceType() {
		return CPSourceTypeEnum.ME;
	}
	
	@Override
	public String getTitle() {
		return me.getTitle();
	}

	@Override
	public Integer getSeverity() {
		return me.getSeverity();
	}

	@Override
	public CPItemTypeEnum getItemType() {
		return this.itemType;
	}

	public void setItemType(CPItemTypeEnum itemType) {
		this.itemType = itemType;
	}

	public boolean isUserEntered() {
		return userEntered;
	}

	public void setUserEntered(boolean userEntered) {
		this.userEntered = userEntered;
	}

	@Override
	public long getObjectiveTypeId() {
		return objectiveTypeId;
	}

	public void setObjectiveTypeId(long objectiveTypeId) {
		this.objectiveTypeId = objectiveTypeId;
	}

	public CPGoalDurationEnum getGoalDuration() {
		return goalDuration;
	}

	public void setGoalDuration(CPGoalDurationEnum goalDuration) {
		this.goalDuration = goalDuration;
	}

	public Boolean isPatientVisible() {
		return patientVisible;
	}

	public void setPatientVisible(Boolean patientVisible) {
		this.patientVisible = patientVisible;
	}

	public String getPatientVisibleAsStr() {
		// Maps true to "Y", false to "N" and null to null, so the value round-trips through
		// setPatientVisibleFromStr.
		return (patientVisible == null ? null : (patientVisible ? "Y" : "N"));
	}

	public void setPatientVisibleFromStr(String patientVisible) {
		if (patientVisible == null) {
			this.patientVisible = null;
			return;
		}
		
		// Exact, case-sensitive match: "Y" gives true, while "N", "y" or any other non-null text
		// gives false.
		this.patientVisible = "Y".equals(patientVisible) ? true : false;
	}

	@Override
	public IRefObjectiveType getRefObjectiveType() {
		return this.refObjectiveType;
	}

	public void setRefObjectiveType(IRefObjectiveType refObjectiveType) {
		this.refObjectiveType = refObjectiveType;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName()).append("{");
		// Reads only the id and item type, so it works before a monitored event is attached.
		sb.append("sourceId=").append(this.getSourceId());
		sb.append(", itemType=").append(itemType);
		sb.append("}");
		return sb.toString();
	}
}
