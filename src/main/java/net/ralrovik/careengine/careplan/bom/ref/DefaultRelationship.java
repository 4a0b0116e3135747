/*
 * Links a source care plan item to a target item. The constructor records only ids and source
 * types; the resolved items come later through setSourceItem and setTargetItem. Each setter also
 * stores the item's type, which Action and Goal read to decide how to file the target. Action also
 * reads the associated markers when the target is a goal.
 */
package net.ralrovik.careengine.careplan.bom.ref;

import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.bom.state.Marker;
import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

public class DefaultRelationship {
	protected long relationshipId;
	/**
	 * New relationships start active; setActive(false) makes addDefaultRelationship in Action and
	 * Goal ignore them.
	 */
	protected boolean active = true;

	protected long sourceId;
	protected CPSourceTypeEnum sourceType;

	protected CPItemTypeEnum sourceItemType;
	protected ICarePlanItem sourceItem;

	protected long targetId;
	protected CPSourceTypeEnum targetType;

	protected CPItemTypeEnum targetItemType;
	protected ICarePlanItem targetItem;
	
	protected List<Marker> markers = new ArrayList<>();

	public DefaultRelationship(
			long relationshipId, 
			long sourceId, CPSourceTypeEnum sourceType, 
			long targetId, CPSourceTypeEnum targetType) {
		
		this.relationshipId = relationshipId;
		this.sourceId = sourceId;
		this.sourceType = sourceType;
		this.targetId = targetId;
		this.targetType = targetType;
	}

	public long getRelationshipId() {
		return relationshipId;
	}

	public boolean isActive() {
		return active;
	}
	public void setActive(boolean active) {
		this.active = active;
	}

	public long getSourceId() {
		return sourceId;
	}
	public CPSourceTypeEnum getSourceType() {
		return sourceType;
	}
	public CPItemTypeEnum getSourceItemType() {
		return sourceItemType;
	}
	public ICarePlanItem getSourceItem() {
		return sourceItem;
	}
	public void setSourceItem(ICarePlanItem sourceItem) {
		this.sourceItem = sourceItem;
		// The type is read from the item just stored, so passing null assigns the field and then
		// throws NullPointerException.
		this.sourceItemType = this.sourceItem.getItemType();
	}

	public long getTargetId() {
		return targetId;
	}
	public CPSourceTypeEnum getTargetType() {
		return targetType;
	}
	public CPItemTypeEnum getTargetItemType() {
		return targetItemType;
	}
	public ICarePlanItem getTargetItem() {
		return targetItem;
	}
	public void setTargetItem(ICarePlanItem targetItem) {
		this.targetItem = targetItem;
		this.targetItemType = this.targetItem.getItemType();
	}

	public void associateMarker(Marker marker) {
		// Appends without a duplicate check; getAssociatedMarkers returns the live list, so
		// callers' changes land in it too.
		getAssociatedMarkers().add(marker);
	}
	public List<Marker> getAssociatedMarkers() {
		return markers;
	}
	
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getSimpleName()).append("{");
		// Prints only ids and types, leaving out the relationship id, the active flag, the
		// resolved items and the markers.
		builder.append("sourceId=").append(sourceId);
		builder.append(", sourceType=").append(sourceType);
		builder.append(", sourceItemType=").append(sourceItemType);
		builder.append(", targetId=").append(targetId);
		builder.append(", targetType=").append(targetType);
		builder.append(", targetItemType=").append(targetItemType);
		builder.append("}");
		return builder.toString();
	}
}
