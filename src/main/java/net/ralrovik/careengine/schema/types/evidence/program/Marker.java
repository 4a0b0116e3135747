package net.ralrovik.careengine.schema.types.evidence.program;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for Marker complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Marker">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="severity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mhsSkey" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="impactible" type="ImpactibleInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Marker", propOrder = {
    "id",
    "title",
    "date",
    "severity",
    "mhsSkey",
    "impactible"
})
public class Marker implements Serializable {

  private static final long serialVersionUID = 1L;
  
  // id and mhsSkey are primitives, so both always marshal. A missing element unmarshals as 0,
  // which looks the same as a real 0.
  protected long id;
  @XmlElement(required = true)
  protected String title;
  // The Calendar is written as text through Adapter1, and type = String.class tells JAXB that the
  // XML side is a string, so the adapter and this declaration must change together. required is
  // not enforced without validation, so date may be null, and a null date is omitted on marshal.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1 .class)
  @XmlSchemaType(name = "dateTime")
  protected Calendar date;
  // severity is free text, not an enum, so any string passes through unchecked.
  @XmlElement(required = true)
  protected String severity;
  protected long mhsSkey;
  // Despite required, a null impactible is simply left out on marshal. Its flag then cannot be
  // read from the XML.
  @XmlElement(required = true)
  protected ImpactibleInfo impactible;

  /**
   * Gets the value of the id property.
   * 
   */
  public long getId() {
    return id;
  }

  /**
   * Sets the value of the id property.
   * 
   */
  public void setId(long value) {
    this.id = value;
  }

  /**
   * Gets the value of the title property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getTitle() {
    return title;
  }

  /**
   * Sets the value of the title property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setTitle(String value) {
    this.title = value;
  }

  /**
   * Gets the value of the date property.
   * 
   * @return
   *     possible object is
   *     {@link Calendar }
   *     
   */
  public Calendar getDate() {
    return date;
  }

  /**
   * Sets the value of the date property.
   * 
   * @param value
   *     allowed object is
   *     {@link Calendar }
   *     
   */
  public void setDate(Calendar value) {
    this.date = value;
  }

  /**
   * Gets the value of the severity property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getSeverity() {
    return severity;
  }

  /**
   * Sets the value of the severity property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setSeverity(String value) {
    this.severity = value;
  }

  /**
   * Gets the value of the mhsSkey property.
   * 
   */
  public long getMhsSkey() {
    return mhsSkey;
  }

  /**
   * Sets the value of the mhsSkey property.
   * 
   */
  public void setMhsSkey(long value) {
    this.mhsSkey = value;
  }

  /**
   * Gets the value of the impactible property.
   * 
   * @return
   *     possible object is
   *     {@link ImpactibleInfo }
   *     
   */
  public ImpactibleInfo getImpactible() {
    return impactible;
  }

  /**
   * Sets the value of the impactible property.
   * 
   * @param value
   *     allowed object is
   *     {@link ImpactibleInfo }
   *     
   */
  public void setImpactible(ImpactibleInfo value) {
    this.impactible = value;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Output includes the nested ImpactibleInfo and the full Calendar toString, which is long.
    return ToStringBuilder.reflectionToString(
      this,
      ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
