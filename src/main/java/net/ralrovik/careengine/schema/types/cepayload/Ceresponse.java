/*
 * Maps the ceresponse root element: a required members block that lists the run members, plus
 * optional type and id attributes. Values are set through plain setters and read back either by
 * the getters or by JAXB directly through the fields.
 */
package net.ralrovik.careengine.schema.types.cepayload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = "members")
@XmlRootElement(name = "ceresponse")
public class Ceresponse
{
  /**
   * Marked required only in the mapping; the setter takes null without any check.
   */
  @XmlElement(required = true)
  protected Members members;
  @XmlAttribute(name = "type")
  protected String type;
  /**
   * Boxed Long, so a missing id attribute unmarshals to null instead of 0.
   */
  @XmlAttribute(name = "id")
  protected Long id;

  public Members getMembers()
  {
    return members;
  }

  public void setMembers(Members value)
  {
    this.members = value;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String value)
  {
    this.type = value;
  }

  public Long getId()
  {
    return id;
  }

  public void setId(Long value)
  {
    this.id = value;
  }

  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
