/*
 * Recognizes a strength unit from the end of a strength string and turns the number in front of it
 * into milligrams. endsWithAny picks the unit. stripStrengthInMgFromUnit then removes whitespace
 * and that suffix, parses the remaining decimal and scales microgram-based units by 0.001.
 */
package net.ralrovik.careengine.domain.impl.drug;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public enum DrugStrengthUnits {

    /**
     * The descriptions are the suffixes that get matched, and inMg decides whether
     * stripStrengthInMgFromUnit converts from micrograms.
     */
    MG("MG", true, true), MCG("MCG", true, false), MGML("MG/ML", false, true), MCGML("MCG/ML", false, false);

    private String description;

    private boolean solid = true;

    private boolean inMg = true;

    /**
     * Digits with an optional fractional part, with no sign, leading dot or thousands separator,
     * so "-1", ".5" and "1,000" are rejected.
     */
    static Pattern doublePattern = Pattern.compile("^\\d+(\\.\\d+)?");

    private DrugStrengthUnits(String description, boolean solid, boolean inMg) {
        this.description = description;
        this.solid = solid;
        this.inMg = inMg;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSolid() {
        return solid;
    }

    public boolean isInMg() {
        return inMg;
    }

    public static DrugStrengthUnits valueOfCode(String code) {
        DrugStrengthUnits[] units = DrugStrengthUnits.values();
        for (DrugStrengthUnits unit : units) {
            if (unit.getDescription().equalsIgnoreCase(code)) {
                return unit;
            }
        }
        return null;
    }

    /**
     * Trims the text and compares case-insensitively, returning the first unit in declaration
     * order whose description ends it. Null or unmatched text gives null.
     */
    public static DrugStrengthUnits endsWithAny(String description) {
        DrugStrengthUnits[] units = DrugStrengthUnits.values();
        for (DrugStrengthUnits unit : units) {
            if (StringUtils.endsWithIgnoreCase(StringUtils.trim(description), unit.getDescription())) {
                return unit;
            }
        }
        return null;
    }

    public static double convertMcgToMg(double valueInMcg) {
        return valueInMcg * 0.001;
    }

    public static double stripStrengthInMgFromUnit(String dosageStrength, DrugStrengthUnits unit) {
        double result = 0.0;
        if (StringUtils.isNotBlank(dosageStrength)) {
            // Removing whitespace lets "2.5 mcg" become "2.5", which then parses to 0.0025 mg.
            // Text that is not a plain decimal yields 0.0.
            String strippedOfftheUnit = StringUtils.removeEndIgnoreCase(StringUtils.deleteWhitespace(dosageStrength), unit.getDescription());
            Matcher m = doublePattern.matcher(strippedOfftheUnit);
            if (m.matches()) {
                Double strength = Double.valueOf(strippedOfftheUnit);
                if (!unit.isInMg()) {
                    return convertMcgToMg(strength);
                }
                return strength;
            }
        }
        return result;
    }
}
