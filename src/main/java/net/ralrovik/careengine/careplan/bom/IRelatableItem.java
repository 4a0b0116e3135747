/*
 * Contract for care plan items that form a parent-child graph through MemberItemRelation objects.
 * Each item exposes its parent and child maps so that another item can register or remove the
 * shared relation on this side. It also carries the item's id, type, owner, creator, reference
 * item, pending flag, encounter id and objective type id.
 */
package net.ralrovik.careengine.careplan.bom;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.careplan.bom.enums.CPItemCreatorEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPItemOwnerEnum;
import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.ref.ICarePlanItem;

public interface IRelatableItem extends Serializable {

    CPItemOwnerEnum getItemOwner();
    CPItemCreatorEnum getItemCreator();

    /**
     * addChild and addParent return the relation that ends up stored, which may be one already
     * present.
     */
    MemberItemRelation addChild(IRelatableItem child);
    MemberItemRelation addChildRelation(MemberItemRelation relation);
    MemberItemRelation removeChild(IRelatableItem child);
    List<MemberItemRelation> removeAllChildren();
    /**
     * Returns a mutable map that the other item of a relation writes into directly when linking or
     * unlinking.
     */
    Map<IRelatableItem, MemberItemRelation> getChildRelations();

    MemberItemRelation addParent(IRelatableItem parent);
    MemberItemRelation addParentRelation(MemberItemRelation relation);
    MemberItemRelation removeParent(IRelatableItem parent);
    List<MemberItemRelation> removeAllParents();
    Map<IRelatableItem, MemberItemRelation> getParentRelations();

    /**
     * Removes every parent and child link and returns the removed relations.
     */
    List<MemberItemRelation> removeAllRelations();

    void setItemOwner(CPItemOwnerEnum itemOwner);
    void setItemCreator(CPItemCreatorEnum itemCreator);

    long getCarePlanItemId();
    CPItemTypeEnum getItemType();

    void setCarePlanItemId(long carePlanItemId);

    ICarePlanItem getReferenceCarePlanItem();
    void setReferenceCarePlanItem(ICarePlanItem referenceCarePlanItem);

    /**
     * A null result means the flag is unset.
     */
    Boolean isPended();
    void setPended(Boolean pended);

    void setEncounterId(long encounterId);
    long getEncounterId();

    void setObjectiveTypeId(long objectiveTypeId);
    long getObjectiveTypeId();

}
