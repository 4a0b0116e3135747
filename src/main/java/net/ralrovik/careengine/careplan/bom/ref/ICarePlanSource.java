package net.ralrovik.careengine.careplan.bom.ref;

import java.io.Serializable;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

/**
 * Common interface just for CarePlan use, implemented by 
 * care plan source objects such as MEBasedSource, RuleBasedSource, etc.
 *
 */
public interface ICarePlanSource extends Serializable {
	/**
	 * CustomSource returns 0 for every instance.
	 */
	long getSourceId();
	
	CPSourceTypeEnum getSourceType();
	
	String getTitle();
	
	CPItemTypeEnum getItemType();
	
	long getObjectiveTypeId();
	
	/**
	 * Boxed value, so it may be null. CustomSource leaves it null until it is set.
	 */
	Integer getSeverity();
	
	IRefObjectiveType getRefObjectiveType();
	
	boolean isActive();
}
