package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SourceTypeEnum.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SourceTypeEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ME"/&gt;
 *     &lt;enumeration value="RULE"/&gt;
 *     &lt;enumeration value="CUST"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "SourceTypeEnum")
@XmlEnum
public enum SourceTypeEnum
{
  ME, RULE, CUST;

  /**
   * The XML value is the constant name, because no constant is renamed; renaming a constant
   * changes the accepted XML.
   */
  public String value()
  {
    return name();
  }

  /**
   * valueOf matches case-sensitively and throws on unknown or null input.
   */
  public static SourceTypeEnum fromValue(String v)
  {
    return valueOf(v);
  }
}
