/*
 * Holds one member's care plan: its id, evaluation and dirty-flag timestamps, audit fields, and
 * five insertion-ordered item sets. Items enter through per-type add methods, or through
 * addMemberCarePlanItem, which routes an item by the type it reports. getRelatableCarePlanItem
 * finds a goal, action or problem by id. The getters hand out the live sets, so callers who change
 * them change the plan, and every add method goes through its getter.
 */
package net.ralrovik.careengine.careplan.bom;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;

/**
 * Captures data related to a MemberCarePlan
 *
 */
public class MemberCarePlan implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so it reads 0 until setCareplanId is called.
     */
    private long careplanId;

    private Date lastEvaluationDate;
    /**
     * Stored exactly as given. No method here links it to bitModifiedDate, so each setter changes
     * only its own field.
     */
    private int cpDirtyBit;
    private Date bitModifiedDate;

    /**
     * Insertion-ordered sets. Whether two items count as duplicates depends on the items' equals
     * and hashCode.
     */
    private Set<MemberVisionGoal> memberVisionGoals = new LinkedHashSet<>();
    private Set<MemberHomeworkItem> memberHomeworkItems = new LinkedHashSet<>();
    private Set<MemberProblem> memberProblems = new LinkedHashSet<>();
    private Set<MemberGoal> memberGoals = new LinkedHashSet<>();
    private Set<MemberAction> memberActions = new LinkedHashSet<>();

    private Date insertedDate;
    private String insertedBy;
    private Date updatedDate;
    private String updatedBy;

    public long getCareplanId() {
        return careplanId;
    }
    public void setCareplanId(long careplanId) {
        this.careplanId = careplanId;
    }

    public int getCpDirtyBit() {
        return cpDirtyBit;
    }
    public void setCpDirtyBit(int cpDirtyBit) {
        this.cpDirtyBit = cpDirtyBit;
    }

    public Date getBitModifiedDate() {
        return bitModifiedDate;
    }
    public void setBitModifiedDate(Date bitModifiedDate) {
        this.bitModifiedDate = bitModifiedDate;
    }

    public void setLastEvaluationDate(Date lastEvaluationDate) {
        this.lastEvaluationDate = lastEvaluationDate;
    }
    public Date getLastEvaluationDate() {
        return lastEvaluationDate;
    }

    /**
     * Returns the live set. Unlike the problem, goal and action getters, it has no null guard.
     */
    public Set<MemberVisionGoal> getMemberVisionGoals() {
        return memberVisionGoals;
    }
    /**
     * Goes through the getter. If an equal item is already present, Set.add leaves the set
     * unchanged and nothing is reported.
     */
    public void addMemberVisionGoal(MemberVisionGoal memberVisionGoal) {
        getMemberVisionGoals().add(memberVisionGoal);
    }

    public Set<MemberHomeworkItem> getMemberHomeworkItems() {
        return memberHomeworkItems;
    }
    public void addMemberHomeworkItem(MemberHomeworkItem memberHomeworkItem) {
        getMemberHomeworkItems().add(memberHomeworkItem);
    }

    public Set<MemberProblem> getMemberProblems() {
        // Recreates the set if the field is null, so callers never receive null here.
        if(memberProblems == null) {
            memberProblems = new LinkedHashSet<>();
        }
        return memberProblems;
    }

    public void addMemberProblem(MemberProblem memberProblem) {
        getMemberProblems().add(memberProblem);
    }

    public Set<MemberGoal> getMemberGoals() {
        if(memberGoals == null) {
            memberGoals = new LinkedHashSet<>();
        }
        return memberGoals;
    }

    public void addMemberGoal(MemberGoal memberGoal) {
        getMemberGoals().add(memberGoal);
    }

    public Set<MemberAction> getMemberActions() {
        if(memberActions == null) {
            memberActions = new LinkedHashSet<>();
        }
        return memberActions;
    }

    public void addMemberAction(MemberAction memberAction) {
        getMemberActions().add(memberAction);
    }

    /**
     * Accepts only GOAL and ACTION; any other type throws IllegalStateException. The cast relies
     * on getItemType matching the concrete class.
     */
    public void addMemberCarePlanItem(AbstractRelatableItem memberCarePlanItem) {
        // A null item, or an item whose getItemType returns null, throws NullPointerException
        // here. A PROBLEM item is rejected by the default branch, even though lookup by type
        // accepts PROBLEM.
        switch(memberCarePlanItem.getItemType()) {
            case GOAL:
                // If the item reports GOAL but is not a MemberGoal, this cast throws
                // ClassCastException.
                addMemberGoal((MemberGoal) memberCarePlanItem);
                break;
            case ACTION:
                addMemberAction((MemberAction) memberCarePlanItem);
                break;
            default:
                throw new IllegalStateException("Not a valid AbstractMemberCarePlanItem: " + memberCarePlanItem.getItemType());
        }
    }

    /**
     * Linear scan of the set for the given type. It returns the first item with a matching id, or
     * null if none matches. Types other than GOAL, ACTION and PROBLEM throw
     * IllegalArgumentException. Items whose id is still 0 match an itemId of 0.
     */
    public IRelatableItem getRelatableCarePlanItem(CPItemTypeEnum itemType, long itemId) {
        // Every branch below either assigns this or throws, so the loop never sees null.
        Set<? extends IRelatableItem> itemSet = null;

        switch(itemType) {
            case GOAL:
                itemSet = getMemberGoals();
                break;
            case ACTION:
                itemSet = getMemberActions();
                break;
            case PROBLEM:
                itemSet = getMemberProblems();
                break;
            default:
                throw new IllegalArgumentException("No concept of RelatableCarePlanItemIF of itemType=" + itemType);
        }

        // Scans in insertion order. For example, with goals added with ids 5, 7 and then another
        // 7, an itemId of 7 returns the first goal with id 7.
        for(IRelatableItem item : itemSet) {
            if(item.getCarePlanItemId() == itemId) {
                return item;
            }
        }
        return null;
    }

    /**
     * The audit fields are plain values. Nothing in this class fills or updates them.
     */
    public Date getInsertedDate() {
        return insertedDate;
    }
    public void setInsertedDate(Date insertedDate) {
        this.insertedDate = insertedDate;
    }

    public String getInsertedBy() {
        return insertedBy;
    }
    public void setInsertedBy(String insertedBy) {
        this.insertedBy = insertedBy;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

}
