/*
 * A goal item whose type is GOAL. It offers typed views of its parents as problems, its children
 * as actions and its reference item as a Goal. It also holds five free-text parts of the goal and
 * a list of earlier goals. That list is created lazily, on the first add or get.
 */
package net.ralrovik.careengine.careplan.bom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.ref.Goal;

/**
 * Captures data related to a MemberGoal
 *  - a particular generic concept (Goal) adopted to a member
 */
public class MemberGoal extends AbstractRelatableItem {

    private static final long serialVersionUID = 1L;

    /**
     * Five separate text parts, each plain and nullable.
     */
    private String specificText;
    private String measurableText;
    private String achievableText;
    private String resultFocusedText;
    private String timeboundText;

    /**
     * Stays null until addPrevMemberGoal, addPrevMemberGoals or getPrevMemberGoals runs.
     */
    private List<MemberGoal> prevMemberGoals;

    @Override
    public CPItemTypeEnum getItemType() { return CPItemTypeEnum.GOAL; }

    public Set<MemberProblem> getParentProblems() {
        return getParentProblemRelations().keySet();
    }

    public Map<MemberProblem, MemberItemRelation> getParentProblemRelations() {
        // Unchecked cast of the shared parent map. Parents are not checked to be MemberProblem
        // until a key is read as one.
        return (Map<MemberProblem, MemberItemRelation>) (Map<?, ?>) getParentRelations();
    }

    public Set<MemberAction> getChildActions() {
        return getChildActionRelations().keySet();
    }

    public Map<MemberAction, MemberItemRelation> getChildActionRelations() {
        // Same unchecked view of the child map, typed as actions.
        return (Map<MemberAction, MemberItemRelation>) (Map<?, ?>) getChildRelations();
    }

    public Goal getReferenceGoal() {
        return (Goal) super.getReferenceCarePlanItem();
    }

    public String getSpecificText() {
        return specificText;
    }
    public void setSpecificText(String specificText) {
        this.specificText = specificText;
    }

    public String getMeasurableText() {
        return measurableText;
    }
    public void setMeasurableText(String measurableText) {
        this.measurableText = measurableText;
    }

    public String getAchievableText() {
        return achievableText;
    }
    public void setAchievableText(String achievableText) {
        this.achievableText = achievableText;
    }

    public String getResultFocusedText() {
        return resultFocusedText;
    }
    public void setResultFocusedText(String resultFocusedText) {
        this.resultFocusedText = resultFocusedText;
    }

    public String getTimeboundText() {
        return timeboundText;
    }
    public void setTimeboundText(String timeboundText) {
        this.timeboundText = timeboundText;
    }

    public void addPrevMemberGoal(MemberGoal prevGoal) {
        // A null goal is ignored. Duplicates are not checked, so adding the same goal twice stores
        // it twice.
        if(prevGoal == null) { return;}
        if(this.prevMemberGoals == null) { this.prevMemberGoals = new ArrayList<>(); }
        this.prevMemberGoals.add(prevGoal);
    }

    public void addPrevMemberGoals(List<MemberGoal> prevGoals) {
        // A null list is ignored, but null elements inside a non-null list are added as they are.
        if(prevGoals == null) { return;}
        if(this.prevMemberGoals == null) { this.prevMemberGoals = new ArrayList<>(); }
        this.prevMemberGoals.addAll(prevGoals);
    }

    public List<MemberGoal> getPrevMemberGoals() {
        // Creating the list here means this never returns null. The caller gets the live list, so
        // changes made through it stick.
        if(this.prevMemberGoals == null) { this.prevMemberGoals = new ArrayList<>(); }
        return this.prevMemberGoals;
    }


}
