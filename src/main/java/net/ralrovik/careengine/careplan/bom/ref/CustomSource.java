/*
 * Describes a care plan item added by hand rather than derived from another source. Its source
 * type is always CUST, its source id always 0, its title null, and it always reports itself
 * active. Item type, objective type, severity and the objective type reference are set through
 * setters.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

/**
 *  ICarePlanSource implementation for custom added CarePlanItem
 *
 */
public class CustomSource implements ICarePlanSource {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays 0, and severity stays null, until the setters are called.
	 */
	protected long objectiveTypeId;
	protected CPItemTypeEnum itemType;
	protected Integer severity;
	protected IRefObjectiveType refObjectiveType;
	
	public long getSourceId() {
		return 0;
	}

	public CPSourceTypeEnum getSourceType() {
		return CPSourceTypeEnum.CUST;
	}

	public String getTitle() {
		return null;
	}

	public CPItemTypeEnum getItemType() {
		return itemType;
	}
	public void setItemType(CPItemTypeEnum itemType) {
		this.itemType = itemType;
	}
	public long getObjectiveTypeId() {
		return objectiveTypeId;
	}
	public void setObjectiveTypeId(long objectiveTypeId) {
		this.objectiveTypeId = objectiveTypeId;
	}
	public Integer getSeverity() {
		return severity;
	}
	public void setSeverity(Integer severity) {
		this.severity = severity;
	}
	public IRefObjectiveType getRefObjectiveType() {
		return refObjectiveType;
	}
	public void setRefObjectiveType(IRefObjectiveType refObjectiveType) {
		this.refObjectiveType = refObjectiveType;
	}
	public boolean isActive() {
		return true;
	}	
}
