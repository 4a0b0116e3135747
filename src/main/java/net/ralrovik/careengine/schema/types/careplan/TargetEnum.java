package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TargetEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="MEM"/&gt;
 *     &lt;enumeration value="PROV"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "TargetEnum")
@XmlEnum
public enum TargetEnum
{
  MEM, PROV;

  /**
   * The constant name is the XML value, so renaming MEM or PROV changes what is read and written.
   */
  public String value()
  {
    return name();
  }

  /**
   * Throws IllegalArgumentException for an unknown value or a different case, and
   * NullPointerException for null.
   */
  public static TargetEnum fromValue(String v)
  {
    return valueOf(v);
  }
}
