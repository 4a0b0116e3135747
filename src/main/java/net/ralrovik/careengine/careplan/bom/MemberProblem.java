package net.ralrovik.careengine.careplan.bom;

import net.ralrovik.careengine.careplan.bom.enums.CPItemTypeEnum;

/**
 * Captures data related to a MemberProblem
 *  - a particular generic concept (Problem) adopted to a member
 */
public class MemberProblem extends AbstractRelatableItem {

    private static final long serialVersionUID = 1L;

    @Override
    public CPItemTypeEnum getItemType() { return CPItemTypeEnum.PROBLEM; }

}
