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
 * <p>Java class for MonitoredEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MonitoredEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="title" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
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
@XmlType(name = "MonitoredEvent", propOrder = {
    "id",
    "title",
    "date",
    "mhsSkey",
    "impactible"
})
public class MonitoredEvent implements Serializable {

  // The shape is the same as Marker without severity, but the two are separate types, so a change
  // to one does not carry over.
  private static final long serialVersionUID = 1L;
  
  // id and mhsSkey are primitives and always marshal. A missing element unmarshals as 0, which
  // cannot be told apart from a real 0.
  protected long id;
  @XmlElement(required = true)
  protected String title;
  // The Calendar is converted to and from text through Adapter1, and type = String.class declares
  // the XML side as a string, so both must change together. required is not enforced, so date may
  // be null and is then omitted.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1 .class)
  @XmlSchemaType(name = "dateTime")
  protected Calendar date;
  protected long mhsSkey;
  // A null impactible is left out on marshal even though the schema requires it.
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
    return ToStringBuilder.reflectionToString(
      this,
      ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
