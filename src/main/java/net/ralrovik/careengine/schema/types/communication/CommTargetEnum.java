package net.ralrovik.careengine.schema.types.communication;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CommTargetEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CommTargetEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MEM"/>
 *     &lt;enumeration value="PROV"/>
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="UNDEFINED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CommTargetEnum")
@XmlEnum
public enum CommTargetEnum {

    /**
     * The constant names are the XML values, so renaming a constant changes what is read and
     * written.
     */
    MEM,
    PROV,
    ALL,
    UNDEFINED;

    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact match, case included. Unknown text throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static CommTargetEnum fromValue(String v) {
        return valueOf(v);
    }

}
