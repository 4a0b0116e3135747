/*
 * Maps the mock section of a request: the members to run, a run-settings payload and an optional
 * executionMode attribute. Unlike the realtime section, executionMode has no default here and
 * stays null when absent.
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
@XmlType(name = "mock", propOrder = {
    "members", "runsettings"
})
public class Mock
{
  @XmlElement(required = true)
  protected Members members;
  // Typed as plain Object, so the content is not tied to one class and callers must check its
  // runtime type before casting.
  @XmlElement(required = true)
  protected Object runsettings;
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

  public Object getRunsettings()
  {
    return runsettings;
  }

  public void setRunsettings(Object value)
  {
    this.runsettings = value;
  }

  public String getExecutionMode()
  {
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
