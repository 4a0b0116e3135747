/*
 * Binds the XML type GoalDurationTypeEnum to two constants, and each one's XML text is its exact
 * name.
 */
package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GoalDurationTypeEnum")
@XmlEnum
public enum GoalDurationTypeEnum {

    LONGTERM,
    SHORTTERM;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive, and unknown text throws IllegalArgumentException.
     */
    public static GoalDurationTypeEnum fromValue(String v) {
        return valueOf(v);
    }
}
