package net.ralrovik.careengine.schema.types.error;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ErrorTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SYS"/>
 *     &lt;enumeration value="APP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ErrorTypeEnum")
@XmlEnum
public enum ErrorTypeEnum {

    /**
     * Constant names are the XML text, so renaming a constant changes what is read and written.
     */
    SYS,
    APP;

    public String value() {
        return name();
    }

    /**
     * Accepts only an exact constant name. Other text throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static ErrorTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
