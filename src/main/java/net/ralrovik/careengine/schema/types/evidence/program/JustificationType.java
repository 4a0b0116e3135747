package net.ralrovik.careengine.schema.types.evidence.program;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JustificationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="JustificationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Recommendation"/>
 *     &lt;enumeration value="Intensity"/>
 *     &lt;enumeration value="Impactible"/>
 *     &lt;enumeration value="Both"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "JustificationType")
@XmlEnum
public enum JustificationType {

  @XmlEnumValue("Recommendation")
  RECOMMENDATION("Recommendation"),
  @XmlEnumValue("Intensity")
  INTENSITY("Intensity"),
  @XmlEnumValue("Impactible")
  IMPACTIBLE("Impactible"),
  @XmlEnumValue("Both")
  BOTH("Both");
  private final String value;

  JustificationType(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * The match is exact and case-sensitive on the XML string, not the constant name. "Both" gives
   * BOTH, while "both" or "BOTH" throws IllegalArgumentException. Null also throws, since
   * equals(null) is false for every constant.
   */
  public static JustificationType fromValue(String v) {
    for (JustificationType c: JustificationType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
