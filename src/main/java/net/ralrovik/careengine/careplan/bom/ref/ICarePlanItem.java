package net.ralrovik.careengine.careplan.bom.ref;

import java.io.Serializable;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

/**
 * Interface that all types of CarePlan Items implement.
 * Encompasses a CarePlan item source object.
 *
 */
public interface ICarePlanItem extends Serializable {
	
	/**
	 * Action and Goal return a fixed type here, whatever their source's own getItemType reports.
	 */
	CPItemTypeEnum getItemType();
	
	CPSourceTypeEnum getSourceType();
	long getSourceId();
	ICarePlanSource getSourceItem();
	
	long getObjectiveTypeId();
	
	/**
	 * The shown implementations ignore inactive relationships and unsupported target types.
	 */
	void addDefaultRelationship(DefaultRelationship relationship);

}
