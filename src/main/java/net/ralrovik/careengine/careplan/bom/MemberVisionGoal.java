package net.ralrovik.careengine.careplan.bom;

import java.io.Serializable;

/**
 * Captures data related to a member's vision goal
 */
public class MemberVisionGoal implements Serializable {

    private static final long serialVersionUID = 1L;

}
