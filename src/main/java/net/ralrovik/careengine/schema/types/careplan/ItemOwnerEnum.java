/*
 * Binds the XML type ItemOwnerEnum to two constants, and their XML text is their exact names.
 */
package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ItemOwnerEnum")
@XmlEnum
public enum ItemOwnerEnum {

    CE, USER;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive, so "user" throws IllegalArgumentException.
     */
    public static ItemOwnerEnum fromValue(String v) {
        return valueOf(v);
    }

}
