/*
 * Binds the XML type ItemStatusEnum to three constants; value() and fromValue() convert by exact
 * name.
 */
package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ItemStatusEnum")
@XmlEnum
public enum ItemStatusEnum {

    OPEN, COMPLETED, CANCELLED;

    public String value() {
        return name();
    }

    /**
     * Unknown text throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static ItemStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
