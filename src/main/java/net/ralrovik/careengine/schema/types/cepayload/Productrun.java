/*
 * Maps one productrun element, which has no child content and only attributes: the required
 * operationalproduct text and an optional cermaid number.
 */
package net.ralrovik.careengine.schema.types.cepayload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productrun")
public class Productrun
{
  /**
   * Required only in the mapping; the setter does not check it, so it can still be set to null.
   */
  @XmlAttribute(name = "operationalproduct", required = true)
  protected String operationalproduct;
  /**
   * Boxed Long, so an absent attribute stays null and is left out on marshalling.
   */
  @XmlAttribute(name = "cermaid")
  protected Long cermaid;

  public String getOperationalproduct()
  {
    return operationalproduct;
  }

  public void setOperationalproduct(String value)
  {
    this.operationalproduct = value;
  }

  public Long getCermaid()
  {
    return cermaid;
  }

  public void setCermaid(Long value)
  {
    this.cermaid = value;
  }

  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
