/*
 * Holds an item's identity, owner, creator, pending flag and encounter and objective ids, plus two
 * insertion-ordered maps that record its parents and children, each keyed by the related item.
 * Each map value is the MemberItemRelation that links the two items. The add and remove methods
 * update both sides: this item's map and the opposite map on the other item, so both items hold
 * the same relation object. Adding a pair that is already present returns the relation already
 * stored. Subclasses supply only getItemType.
 */
package net.ralrovik.careengine.careplan.bom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.careplan.bom.enums.CPItemCreatorEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPItemOwnerEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.ref.ICarePlanItem;

/**
 * Captures data related to items (Problems, Goals, Actions, etc) that can be related to each other
 */
public abstract class AbstractRelatableItem implements IRelatableItem {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it reads 0 until set.
     */
    private long carePlanItemId;
    private ICarePlanItem referenceCarePlanItem;

    /**
     * Keyed by the related item itself; none of the shown classes override equals or hashCode, so
     * keys match by object identity. LinkedHashMap keeps insertion order, which toString and the
     * removeAll lists follow.
     */
    private Map<IRelatableItem, MemberItemRelation> parentItems = new LinkedHashMap<>();
    private Map<IRelatableItem, MemberItemRelation> childItems = new LinkedHashMap<>();

    private CPItemOwnerEnum itemOwner;
    private CPItemCreatorEnum itemCreator;
    /**
     * Boxed so that null (unset) stays distinct from false; see the string conversions below.
     */
    private Boolean pended;
    private long encounterId;
    private long objectiveTypeId;

    @Override
    public CPItemOwnerEnum getItemOwner() { return itemOwner; }
    @Override
    public CPItemCreatorEnum getItemCreator() { return itemCreator; }

    @Override
    public MemberItemRelation addChild(IRelatableItem child) {
        MemberItemRelation relation = new MemberItemRelation(this, child);
        return addChildRelation(relation);
    }

    @Override
    public MemberItemRelation addChildRelation(MemberItemRelation relation) {
        // If this child is already linked, the stored relation is returned and the passed one is
        // registered nowhere. For example, calling addChild(g) twice returns the first relation
        // both times.
        MemberItemRelation existingRelation = this.childItems.get(relation.getChildCareplanItem());
        if(existingRelation != null) { return existingRelation; }

        // Registers the relation on the child's parent map under this item, then in this item's
        // child map, so both items share one object.
        relation.getChildCareplanItem().getParentRelations().put(this, relation);
        this.childItems.put(relation.getChildCareplanItem(), relation);

        return relation;
    }

    @Override
    public MemberItemRelation addParent(IRelatableItem parent) {
        MemberItemRelation relation = new MemberItemRelation(parent, this);
        return addParentRelation(relation);
    }

    @Override
    public MemberItemRelation addParentRelation(MemberItemRelation relation) {
        // Mirror of addChildRelation. It returns the existing relation for a parent that is
        // already linked; otherwise it records the relation on both sides.
        MemberItemRelation existingRelation = this.parentItems.get(relation.getParentCareplanItem());
        if(existingRelation != null) { return existingRelation; }

        this.parentItems.put(relation.getParentCareplanItem(), relation);
        relation.getParentCareplanItem().getChildRelations().put(this, relation);

        return relation;
    }

    @Override
    public MemberItemRelation removeParent(IRelatableItem parent) {
        // Detaches this item from the parent's child map. It then returns the relation removed
        // from this item's parent map, or null if there was none.
        parent.getChildRelations().remove(this);
        return this.parentItems.remove(parent);
    }

    @Override
    public MemberItemRelation removeChild(IRelatableItem child) {
        child.getParentRelations().remove(this);
        return this.childItems.remove(child);
    }

    @Override
    public List<MemberItemRelation> removeAllParents() {
        List<MemberItemRelation> deletedRelations = new ArrayList<>();
        // Only the other items' maps change inside the loop; this item's map is cleared after it,
        // so the loop never modifies the map it is iterating over.
        for(MemberItemRelation relation : this.parentItems.values()) {
            relation.getParentCareplanItem().getChildRelations().remove(this);
            deletedRelations.add(relation);
        }
        this.parentItems.clear();

        return deletedRelations;
    }

    @Override
    public List<MemberItemRelation> removeAllChildren() {
        List<MemberItemRelation> deletedRelations = new ArrayList<>();
        for(MemberItemRelation relation : this.childItems.values()) {
            relation.getChildCareplanItem().getParentRelations().remove(this);
            deletedRelations.add(relation);
        }
        this.childItems.clear();

        return deletedRelations;
    }

    @Override
    public List<MemberItemRelation> removeAllRelations() {
        // Parents are removed first, so the returned list holds the parent relations followed by
        // the child relations.
        List<MemberItemRelation> deletedRelations = removeAllParents();
        deletedRelations.addAll(removeAllChildren());

        return deletedRelations;
    }

    @Override
    public Map<IRelatableItem, MemberItemRelation> getParentRelations() { return parentItems; }
    @Override
    public Map<IRelatableItem, MemberItemRelation> getChildRelations() { return childItems; }

    @Override
    public void setItemOwner(CPItemOwnerEnum itemOwner) { this.itemOwner = itemOwner; }
    @Override
    public void setItemCreator(CPItemCreatorEnum itemCreator) { this.itemCreator = itemCreator; }

    @Override
    public long getCarePlanItemId() { return carePlanItemId; }

    @Override
    public void setCarePlanItemId(long carePlanItemId) { this.carePlanItemId = carePlanItemId; }

    @Override
    public ICarePlanItem getReferenceCarePlanItem() { return referenceCarePlanItem; }

    @Override
    public void setReferenceCarePlanItem(ICarePlanItem referenceCarePlanItem) { this.referenceCarePlanItem = referenceCarePlanItem; }

    @Override
    public Boolean isPended() { return pended; }
    @Override
    public void setPended(Boolean pended) { this.pended = pended; }

    /**
     * Converts null to null, true to "Y" and false to "N".
     */
    public String getPendedAsString() {
        if(pended == null) {
            return null;
        }
        return pended ? "Y" : "N";
    }

    /**
     * Only the exact string "Y" gives true. Any other non-null value, including "y", gives false,
     * and null stays null.
     */
    public void setPendedFromString(String pended) {
        if(pended == null) {
            this.pended = null;
        } else {
            this.pended = "Y".equals(pended);
        }
    }

    @Override
    public void setEncounterId(long encounterId) { this.encounterId = encounterId; }
    @Override
    public long getEncounterId() { return encounterId; }

    @Override
    public void setObjectiveTypeId(long objectiveTypeId) { this.objectiveTypeId = objectiveTypeId; }
    @Override
    public long getObjectiveTypeId() { return objectiveTypeId; }

    @Override
    public abstract CPItemTypeEnum getItemType();

    /**
     * Lists only the related items, as type and id. The text starts with ", " and every entry ends
     * with "), ", so with no relations it reads ", Parents=[], Children=[]".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append(", Parents=[");
        for(IRelatableItem parent : this.parentItems.keySet()) {
            builder.append("(itemType=").append(parent.getItemType());
            builder.append(", id=").append(parent.getCarePlanItemId()).append("), ");
        }
        builder.append("]");

        builder.append(", Children=[");
        for(IRelatableItem child : this.childItems.keySet()) {
            builder.append("(itemType=").append(child.getItemType());
            builder.append(", id=").append(child.getCarePlanItemId()).append("), ");
        }
        builder.append("]");

        return builder.toString();
    }
}
