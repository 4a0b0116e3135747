package net.ralrovik.careengine.schema.types.evidence.program;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ImpactibleInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ImpactibleInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="flag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImpactibleInfo", propOrder = {
    "flag",
    "text"
})
public class ImpactibleInfo implements Serializable {

  private static final long serialVersionUID = 1L;
  
  // As a primitive, flag always marshals and is never null. A missing flag element unmarshals as
  // false, which cannot be told apart from an explicit false. propOrder writes flag before text.
  protected boolean flag;
  // required is not enforced without schema validation, so text may be null after unmarshal.
  @XmlElement(required = true)
  protected String text;

  /**
   * Gets the value of the flag property.
   * 
   */
  public boolean isFlag() {
    return flag;
  }

  /**
   * Sets the value of the flag property.
   * 
   */
  public void setFlag(boolean value) {
    this.flag = value;
  }

  /**
   * Gets the value of the text property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getText() {
    return text;
  }

  /**
   * Sets the value of the text property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setText(String value) {
    this.text = value;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(
      this,
      ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
