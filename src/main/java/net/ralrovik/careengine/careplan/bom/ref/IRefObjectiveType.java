/*
 * Describes an objective type by id, code, item type, description and active flag;
 * ICarePlanSource.getRefObjectiveType returns one.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import java.io.Serializable;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;

/**
 * Objective type interface for CarePlan objects
 *
 */
public interface IRefObjectiveType extends Serializable {
	long getObjectiveTypeId();
	
	String getObjectiveTypeCode();
	
	CPItemTypeEnum getObjectiveType();
	
	String getObjectiveDescription();
	
	boolean isActive();
}
