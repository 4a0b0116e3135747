package net.ralrovik.careengine.schema.types.evidence.program;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ModelName.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ModelName">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CCP predictive model for Medicare"/>
 *     &lt;enumeration value="ASCVD 10 yr Risk calculator"/>
 *     &lt;enumeration value="Readmission risk predictive model for Medicare"/>
 *     &lt;enumeration value="Knee surgery predictive model"/>
 *     &lt;enumeration value="Hip surgery predictive model"/>
 *     &lt;enumeration value="Spine surgery predictive model"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ModelName")
@XmlEnum
public enum ModelName {

  /**
   * Each XmlEnumValue and its constructor string must stay identical: JAXB reads the annotation,
   * while value() and fromValue read the field.
   */
  @XmlEnumValue("CCP predictive model for Medicare")
  CCP_PREDICTIVE_MODEL_FOR_MEDICARE("CCP predictive model for Medicare"),
  @XmlEnumValue("ASCVD 10 yr Risk calculator")
  ASCVD_10_YR_RISK_CALCULATOR("ASCVD 10 yr Risk calculator"),
  @XmlEnumValue("Readmission risk predictive model for Medicare")
  READMISSION_RISK_PREDICTIVE_MODEL_FOR_MEDICARE("Readmission risk predictive model for Medicare"),
  @XmlEnumValue("Knee surgery predictive model")
  KNEE_SURGERY_PREDICTIVE_MODEL("Knee surgery predictive model"),
  @XmlEnumValue("Hip surgery predictive model")
  HIP_SURGERY_PREDICTIVE_MODEL("Hip surgery predictive model"),
  @XmlEnumValue("Spine surgery predictive model")
  SPINE_SURGERY_PREDICTIVE_MODEL("Spine surgery predictive model");
  private final String value;

  ModelName(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Lookup uses the full display string, including spaces and case. "Hip surgery predictive model"
   * gives HIP_SURGERY_PREDICTIVE_MODEL, while the constant name, a case change or extra whitespace
   * throws IllegalArgumentException. Null throws too.
   */
  public static ModelName fromValue(String v) {
    for (ModelName c: ModelName.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
