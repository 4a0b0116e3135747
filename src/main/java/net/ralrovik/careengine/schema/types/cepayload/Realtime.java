/*
 * Maps the realtime section of a request: the members to run, a required system name, and an
 * executionMode attribute that reads as REALTIME when unset.
 */
package net.ralrovik.careengine.schema.types.cepayload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "realtime", propOrder = { "members", "system" })
public class Realtime
{
  @XmlElement(required = true)
  protected Members members;
  @XmlElement(required = true)
  protected String system;
  // Because access is by field, JAXB writes this attribute only when it was set; the REALTIME
  // default comes only from the getter.
  @XmlAttribute(name = "executionMode")
  protected String executionMode;

  public Members getMembers()
  {
    return members;
  }

  public void setMembers(Members value)
  {
    this.members = value;
  }

  public String getSystem()
  {
    return system;
  }

  public void setSystem(String value)
  {
    this.system = value;
  }

  public String getExecutionMode()
  {
    // Returns REALTIME for a null value without storing it, so a later marshal still leaves the
    // attribute out.
    if (executionMode == null)
    {
      return "REALTIME";
    }
    return executionMode;
  }

  public void setExecutionMode(String value)
  {
    this.executionMode = value;
  }

  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
