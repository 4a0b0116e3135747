/*
 * An action item whose type is ACTION. It offers typed views of its parents as goals and of its
 * reference item as an Action.
 */
package net.ralrovik.careengine.careplan.bom;

import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;
import net.ralrovik.careengine.careplan.bom.ref.Action;

/**
 * Captures data related to a MemberAction
 *  - a particular generic concept (Action) adopted to a member
 */
public class MemberAction extends AbstractRelatableItem {

    private static final long serialVersionUID = 1L;

    @Override
    public CPItemTypeEnum getItemType() {
        return CPItemTypeEnum.ACTION;
    }

    public Set<MemberGoal> getParentGoals() {
        return getParentGoalRelations().keySet();
    }

    /**
     * Unchecked cast of the same parent map with no copy or check. A parent that is not a
     * MemberGoal causes a ClassCastException only when a key is read as MemberGoal.
     */
    public Map<MemberGoal, MemberItemRelation> getParentGoalRelations() {
        return (Map<MemberGoal, MemberItemRelation>) (Map<?, ?>) getParentRelations();
    }

    public Action getReferenceAction() {
        // A reference that is not an Action throws ClassCastException; null passes through.
        return (Action) super.getReferenceCarePlanItem();
    }


}
