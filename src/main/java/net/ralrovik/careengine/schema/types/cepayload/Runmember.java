/*
 * Maps one runmember element: the member's id and supplierId attributes plus a list of productrun
 * children.
 */
package net.ralrovik.careengine.schema.types.cepayload;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "runmember", propOrder = { "productrun" })
public class Runmember
{
  // Null until getProductrun creates it or unmarshalling fills it.
  protected List<Productrun> productrun;
  @XmlAttribute(name = "id", required = true)
  protected long id;
  @XmlAttribute(name = "supplierId", required = true)
  protected BigInteger supplierId;

  // Returns the live list and creates it on first use. Add entries through it, since there is no
  // setter.
  public List<Productrun> getProductrun()
  {
    if (productrun == null)
    {
      productrun = new ArrayList<Productrun>();
    }
    return productrun;
  }

  public long getId()
  {
    return id;
  }

  public void setId(long value)
  {
    this.id = value;
  }

  public BigInteger getSupplierId()
  {
    return supplierId;
  }

  public void setSupplierId(BigInteger value)
  {
    this.supplierId = value;
  }

  @Override
  public String toString()
  {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
