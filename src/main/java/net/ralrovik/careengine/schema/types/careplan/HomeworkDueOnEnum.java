/*
 * Binds the XML type HomeworkDueOnEnum to four constants; with no XmlEnumValue, each XML value is
 * the constant's name.
 */
package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HomeworkDueOnEnum")
@XmlEnum
public enum HomeworkDueOnEnum {

    NEXTENCOUNTER,
    NEXTWEEK,
    NEXTMONTH,
    NEXTYEAR;

    public String value() {
        return name();
    }

    /**
     * Throws on null, or on any text that is not exactly a constant name, including lowercase.
     */
    public static HomeworkDueOnEnum fromValue(String v) {
        return valueOf(v);
    }
}
