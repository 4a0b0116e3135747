/*
 * Maps the cerequest root element, a request wrapper that carries an optional realtime section and
 * an optional mock section, each bound to its own class in this package.
 */
package net.ralrovik.careengine.schema.types.cepayload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * With field access JAXB reads and writes the fields directly. A section left null is not written
 * to the XML, and realtime always comes before mock.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "realtime", "mock" })
@XmlRootElement(name = "cerequest")
public class Cerequest
{
  protected Realtime realtime;
  protected Mock mock;

  public Realtime getRealtime()
  {
    return realtime;
  }

  public void setRealtime(Realtime value)
  {
    this.realtime = value;
  }

  public Mock getMock()
  {
    return mock;
  }

  public void setMock(Mock value)
  {
    this.mock = value;
  }

  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
