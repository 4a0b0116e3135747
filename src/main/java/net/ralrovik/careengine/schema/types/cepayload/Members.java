/*
 * Maps the members block shared by the response, realtime and mock classes: a list of runmember
 * children plus an optional runClock attribute kept as raw text.
 */
package net.ralrovik.careengine.schema.types.cepayload;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "members", propOrder = { "runmember" })
public class Members
{
  // Has no annotation, so with field access it binds to child elements named runmember after the
  // field.
  protected List<Runmember> runmember;
  @XmlAttribute(name = "runClock")
  protected String runClock;

  // Creates the list on the first call and returns the live list, so callers add members through
  // it; there is no setter.
  public List<Runmember> getRunmember()
  {
    if (runmember == null)
    {
      runmember = new ArrayList<Runmember>();
    }
    return runmember;
  }

  public String getRunClock()
  {
    return runClock;
  }

  public void setRunClock(String value)
  {
    this.runClock = value;
  }

  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
