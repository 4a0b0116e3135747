/*
 * Presents a care plan source as a problem item. Title, ids, source type and active flag are read
 * from the wrapped source on each call, while the objective description and code come from the
 * source's reference objective type when it has one. Nothing is cached, so later changes to the
 * source show up here.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import java.io.Serializable;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

/**
 * A problem item of the care plan, backed by a care plan source.
 */
public class Problem implements ICarePlanItem, Serializable {
	private static final long serialVersionUID = 1L;
	
	protected ICarePlanSource sourceItem;
	
	public Problem(ICarePlanSource sourceItem) {
		// The source is stored as given; a null source makes every delegating getter throw
		// NullPointerException, though toString still works.
		this.sourceItem = sourceItem;
	}
	
	@Override
	public long getObjectiveTypeId() {
		return sourceItem.getObjectiveTypeId();
	}

	public String getTitle() {
		return sourceItem.getTitle();
	}

	public String getObjectiveDescription() {
		// Returns null when the source has no reference objective type, as getObjectiveTypeCode
		// does.
		IRefObjectiveType refObjectiveType = sourceItem.getRefObjectiveType();
		return (refObjectiveType != null ? refObjectiveType.getObjectiveDescription() : null);
	}

	@Override
	public long getSourceId() {
		return sourceItem.getSourceId();
	}

	@Override
	public CPSourceTypeEnum getSourceType() {
		return sourceItem.getSourceType();
	}

	@Override
	public ICarePlanSource getSourceItem() {
		return sourceItem;
	}

	@Override
	public CPItemTypeEnum getItemType() {
		// Fixed to PROBLEM whatever item type the wrapped source reports.
		return CPItemTypeEnum.PROBLEM;
	}
	
	public String getObjectiveTypeCode() {
		IRefObjectiveType refObjectiveType = sourceItem.getRefObjectiveType();
		return (refObjectiveType != null ? refObjectiveType.getObjectiveTypeCode() : null);
	}

	public boolean isActive() {
		return sourceItem.isActive();
	}

	@Override
	public void addDefaultRelationship(DefaultRelationship defaultRelationship) {}

	public Integer getSeverity() {
		return null;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName()).append("{");
		sb.append("sourceItem=").append(this.sourceItem);
		sb.append("}");
		return sb.toString();
	}
}
