/*
 * Plain mutable bean describing an objective type, filled through setters and read through
 * IRefObjectiveType, for example by Problem for its objective description and code.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;

/**
 * A reference bean for Objective type code used while generating carePlan by the carePlanEngine.
 *
 */
public class RefObjectiveType implements IRefObjectiveType {
	private static final long serialVersionUID = 1L;
	private long objectiveTypeId;
	private String objectiveTypeCode;
	private CPItemTypeEnum objectiveType;
	/**
	 * Backs getObjectiveDescription and setObjectiveDescription despite the shorter field name.
	 */
	private String objectiveDesc;
	/**
	 * Starts false on a new instance until setActive is called; objectiveTypeId likewise starts at
	 * 0 and the object fields at null.
	 */
	private boolean active;

	@Override
	public long getObjectiveTypeId() {
		return objectiveTypeId;
	}

	public void setObjectiveTypeId(long objectiveTypeId) {
		this.objectiveTypeId = objectiveTypeId;
	}

	@Override
	public String getObjectiveTypeCode() {
		return objectiveTypeCode;
	}

	public void setObjectiveTypeCode(String objectiveTypeCode) {
		this.objectiveTypeCode = objectiveTypeCode;
	}

	@Override
	public CPItemTypeEnum getObjectiveType() {
		return objectiveType;
	}

	public void setObjectiveType(CPItemTypeEnum objectiveType) {
		this.objectiveType = objectiveType;
	}

	@Override
	public String getObjectiveDescription() {
		return objectiveDesc;
	}

	public void setObjectiveDescription(String objectiveDesc) {
		this.objectiveDesc = objectiveDesc;
	}

	@Override
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

}
