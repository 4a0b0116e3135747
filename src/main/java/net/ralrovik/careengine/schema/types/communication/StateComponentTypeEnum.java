package net.ralrovik.careengine.schema.types.communication;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StateComponentTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StateComponentTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ME"/>
 *     &lt;enumeration value="MK"/>
 *     &lt;enumeration value="UNDEFINED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StateComponentTypeEnum")
@XmlEnum
public enum StateComponentTypeEnum {

    /**
     * The constant names double as the values of the stateComponentType attribute, so renaming one
     * changes the wire format.
     */
    ME,
    MK,
    UNDEFINED;

    public String value() {
        return name();
    }

    /**
     * Unmatched text, including other casing, throws IllegalArgumentException and null throws
     * NullPointerException. It never falls back to UNDEFINED.
     */
    public static StateComponentTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
