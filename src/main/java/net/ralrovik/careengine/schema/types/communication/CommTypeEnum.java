package net.ralrovik.careengine.schema.types.communication;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CommTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CommTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CC"/>
 *     &lt;enumeration value="PSA"/>
 *     &lt;enumeration value="POB"/>
 *     &lt;enumeration value="INCV"/>
 *     &lt;enumeration value="DISC"/>
 *     &lt;enumeration value="UNDEFINED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CommTypeEnum")
@XmlEnum
public enum CommTypeEnum {

    /**
     * Each constant name is the XML value as it stands, so renaming one changes the wire value.
     * UNDEFINED is an ordinary value here, not a fallback.
     */
    CC,
    PSA,
    POB,
    INCV,
    DISC,

    UNDEFINED;

    public String value() {
        return name();
    }

    /**
     * Unmatched or differently cased text throws IllegalArgumentException rather than mapping to
     * UNDEFINED. Null throws NullPointerException.
     */
    public static CommTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
