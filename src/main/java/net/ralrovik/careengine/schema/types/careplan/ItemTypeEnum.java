/*
 * Binds the XML type ItemTypeEnum to five constants, each written to XML under its own name.
 */
package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ItemTypeEnum")
@XmlEnum
public enum ItemTypeEnum {

    ACTION, GOAL, PROBLEM, VISION, HOMEWORK;

    public String value() {
        return name();
    }

    /**
     * For example, fromValue("GOAL") returns GOAL, while "Goal" throws IllegalArgumentException.
     */
    public static ItemTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
