/*
 * One parent-to-child edge between two relatable items, carrying a relationship key plus each
 * side's type and id. It is built either from bare types and ids or from the two item objects, in
 * which case the types are read from the items. The id getters prefer a stored nonzero id and
 * otherwise read the current id from the linked item.
 */
package net.ralrovik.careengine.careplan.bom;

import java.io.Serializable;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;

/**
 * Each instance of this class represents a relationship between a Parent and a Child
 *  - either of the two, of course, (Parent-Child) can be of any type (itemTypes)
 */
public class MemberItemRelation implements Serializable {

    private static final long serialVersionUID = 1L;

    private long relationshipSKey;

    private IRelatableItem parentCareplanItem;
    private IRelatableItem childCareplanItem;

    private CPItemTypeEnum parentItemType;
    private long parentItemId;

    private CPItemTypeEnum childItemType;
    private long childItemId;


    /**
     * Fills only the stored types and ids and leaves both item references null. Ids passed here
     * should be nonzero, because the id getters fall back to those null references when the stored
     * id is 0.
     */
    public MemberItemRelation(long relationshipSKey,
                                CPItemTypeEnum parentItemType, long parentItemId,
                                    CPItemTypeEnum childItemType, long childItemId) {
        this.relationshipSKey = relationshipSKey;

        this.parentItemType = parentItemType;
        this.parentItemId = parentItemId;

        this.childItemType = childItemType;
        this.childItemId = childItemId;
    }

    /**
     * The stored ids stay 0 here, so the id getters read the items' current ids. For example, if
     * the parent's id is later set to 42, getParentItemId returns 42.
     */
    public MemberItemRelation(IRelatableItem parentCareplanItem, IRelatableItem childCareplanItem) {
        setRelatedItems(parentCareplanItem, childCareplanItem);
    }

    public void setRelatedItems(IRelatableItem parentCareplanItem, IRelatableItem childCareplanItem) {
        setParentCareplanItem(parentCareplanItem);
        setChildCareplanItem(childCareplanItem);
    }

    public long getRelationshipSKey() {
        return relationshipSKey;
    }

    public void setRelationshipSKey(long relationshipSKey) {
        this.relationshipSKey = relationshipSKey;
    }

    public IRelatableItem getParentCareplanItem() {
        return parentCareplanItem;
    }

    /**
     * Copies the item's type at the moment of the call; a later change to the item's type is not
     * reflected. A null argument throws NullPointerException at getItemType.
     */
    protected void setParentCareplanItem(IRelatableItem parentCareplanItem) {
        this.parentCareplanItem = parentCareplanItem;
        this.parentItemType = this.parentCareplanItem.getItemType();
    }

    public IRelatableItem getChildCareplanItem() {
        return childCareplanItem;
    }

    protected void setChildCareplanItem(IRelatableItem childCareplanItem) {
        this.childCareplanItem = childCareplanItem;
        this.childItemType = this.childCareplanItem.getItemType();
    }

    public CPItemTypeEnum getParentItemType() {
        return parentItemType;
    }

    public long getParentItemId() {
        // A stored nonzero id wins; otherwise the id is read from the linked item.
        if(this.parentItemId != 0) { return this.parentItemId; }
        return this.parentCareplanItem.getCarePlanItemId();
    }

    public CPItemTypeEnum getChildItemType() {
        return childItemType;
    }

    public long getChildItemId() {
        // Same rule as getParentItemId, applied to the child side.
        if(this.childItemId != 0) { return this.childItemId; }
        return this.childCareplanItem.getCarePlanItemId();
    }


}
