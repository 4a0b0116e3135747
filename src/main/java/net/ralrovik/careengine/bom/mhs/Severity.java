/*
 * Grades severity as low, medium or high. Each one-letter code and display name is paired with a
 * score of 1.0, 2.0 or 3.0 that rises with severity, and the display name is presented through
 * getDisplayValue.
 */
package net.ralrovik.careengine.bom.mhs;

import net.ralrovik.baseutil.util.Displayable;

public enum Severity implements Displayable<Severity> {
    L("L", "Low",1.0d), M("M", "Medium",2.0d), H("H", "High",3.0d);
    private String code;
    private String displayName;
    private double severityScore;

    Severity(String code, String displayName,double severityScore) {
        this.code = code;
        this.displayName = displayName;
        this.severityScore = severityScore;
    }

    public static Severity getSeverityByCode(String code) {
        for (Severity severity : Severity.values()) {
            if (severity.code.equals(code))
                return severity;
        }
        return null;
    }

    /**
     * Matches the display name, such as Medium, not the code. Like getSeverityByCode, it returns
     * null when nothing matches.
     */
    public static Severity getSeverityByName(String name) {
        for (Severity severity : Severity.values()) {
            if (severity.displayName.equals(name))
                return severity;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Scores follow declaration order, so for every constant the score equals ordinal() + 1. For
     * example, H has ordinal 2 and score 3.0.
     */
    public double getSeverityScore() {
        return severityScore;
    }

    @Override
    public Severity getActualValue() {
        return this;
    }

    public String getDisplayValue() {
        return getDisplayName();
    }
}
