package net.ralrovik.careengine.schema.types.evidence;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataSource.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DataSource">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CLAIM"/>
 *     &lt;enumeration value="CLINICAL"/>
 *     &lt;enumeration value="PATIENT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DataSource")
@XmlEnum
public enum DataSource {

    /**
     * Constant names are the XML values, so renaming one changes what is read and written.
     */
    CLAIM,
    CLINICAL,
    PATIENT;

    public String value() {
        return name();
    }

    /**
     * Unknown text throws IllegalArgumentException and null throws NullPointerException, exactly
     * as valueOf does.
     */
    public static DataSource fromValue(String v) {
        return valueOf(v);
    }

}
