/*
 * Lists the ways a member can be engaged. Each constant has a short code, a display description
 * and a numeric database id, and lookups turn each of those three keys back into a constant.
 * Display code sees the description through getDisplayValue. The lookups treat unknown input
 * differently: valueOfByCode and getModalityByDbId return null, while getModalityByCode and
 * getModalityByDesc fall back to COACH_NAVIGATOR.
 */
package net.ralrovik.careengine.bom.mhs;

import net.ralrovik.baseutil.util.Displayable;

public enum EngagementModality implements Displayable<EngagementModality> {
    TELEPHONIC("T", "One to one Clinician", 1),
    GROUP_COACHING("GC", "Group Coaching", 2),
    DIGITAL_COACHING("DC", "Digital Coaching", 3),
    COACH_NAVIGATOR("CN", "Coach as Navigator", 4);

    private final String code;
    private final String desc;
    private final Integer dbIdNum;

    EngagementModality(String code, String desc, int dbIdNum) {
        this.code = code;
        this.desc = desc;
        this.dbIdNum = dbIdNum;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getDbIdNum() {
        return dbIdNum;
    }

    public static EngagementModality[] getValues() {
        return values();
    }


    /**
     * The loop calls equals on each stored code, so a null argument matches nothing and the method
     * returns null.
     */
    public static EngagementModality valueOfByCode(String code) {
        for (EngagementModality value : EngagementModality.values()) {
            if (value.getCode().equals(code)) return value;
        }
        return null;
    }

    /**
     * Any code other than GC, T or DC, including an unknown one, returns COACH_NAVIGATOR. A null
     * code throws NullPointerException at the first equals.
     */
    public static EngagementModality getModalityByCode(String code) {
        if (code.equals(GROUP_COACHING.getCode()))
            return GROUP_COACHING;
        else if (code.equals(TELEPHONIC.getCode())) return TELEPHONIC;
        else if (code.equals(DIGITAL_COACHING.getCode())) return DIGITAL_COACHING;
        else return COACH_NAVIGATOR;
    }

    public static EngagementModality getModalityByDesc(String desc) {
        if (desc.equals(GROUP_COACHING.getDesc()))
            return GROUP_COACHING;
        else if (desc.equals(TELEPHONIC.getDesc())) return TELEPHONIC;
        else if (desc.equals(DIGITAL_COACHING.getDesc())) return DIGITAL_COACHING;
        else return COACH_NAVIGATOR;
    }

    /**
     * getDbIdNum returns an Integer, which is unboxed for the == against the int, so the test
     * compares values. For example, 2 gives GROUP_COACHING and 5 gives null.
     */
    public static EngagementModality getModalityByDbId(int id) {
        if (GROUP_COACHING.getDbIdNum() == id)
            return GROUP_COACHING;
        else if (TELEPHONIC.getDbIdNum() == id) return TELEPHONIC;
        else if (DIGITAL_COACHING.getDbIdNum() == id) return DIGITAL_COACHING;
        else if (COACH_NAVIGATOR.getDbIdNum() == id) return COACH_NAVIGATOR;
        else return null;
    }


    @Override
    public EngagementModality getActualValue() {
        return this;
    }

    public String getDisplayValue() {
        return getDesc();
    }
}
