package net.ralrovik.careengine.schema.types.evidence.program;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for HistEvidence complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HistEvidence">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistEvidence", propOrder = {
    "reason"
})
public class HistEvidence implements Serializable {

  // Fixed at 1, so older serialized streams still load after fields are added or removed.
  private static final long serialVersionUID = 1L;

  // required only shapes the schema. Without schema validation on the marshaller or unmarshaller,
  // JAXB neither rejects a null reason on output nor a missing one on input, so callers must
  // handle null.
  @XmlElement(required = true)
  protected String reason;

  /**
   * Gets the value of the reason property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getReason() {
    return reason;
  }

  /**
   * Sets the value of the reason property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setReason(String value) {
    this.reason = value;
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
