package net.ralrovik.careengine.schema.types.evidence.program;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ProgramEvidenceResponseItem complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramEvidenceResponseItem", propOrder = {
    "justificationType",
    "marker",
    "monitoredEvent",
    "evidence"
})
public class ProgramEvidenceResponseItem implements Serializable {

  // Fixed at 1; older serialized streams still load after fields are added or removed.
  private static final long serialVersionUID = 1L;
  
  // required is schema-only, so justificationType can be null and is then omitted. On unmarshal,
  // the text must equal one of the JustificationType strings.
  @XmlElement(required = true)
  protected JustificationType justificationType;
  // marker, monitoredEvent and evidence are optional. Any of them can be null and is then left out
  // of the XML, and propOrder fixes the order of those present.
  protected Marker marker;
  protected MonitoredEvent monitoredEvent;
  // A non-null holder may still marshal as an empty element if none of its lists were filled.
  protected EvidenceHolder evidence;

  /**
   * Gets the value of the justificationType property.
   * 
   * @return
   *     possible object is
   *     {@link JustificationType }
   *     
   */
  public JustificationType getJustificationType() {
    return justificationType;
  }

  /**
   * Sets the value of the justificationType property.
   * 
   * @param value
   *     allowed object is
   *     {@link JustificationType }
   *     
   */
  public void setJustificationType(JustificationType value) {
    this.justificationType = value;
  }

  /**
   * Gets the value of the marker property.
   * 
   * @return
   *     possible object is
   *     {@link Marker }
   *     
   */
  public Marker getMarker() {
    return marker;
  }

  /**
   * Sets the value of the marker property.
   * 
   * @param value
   *     allowed object is
   *     {@link Marker }
   *     
   */
  public void setMarker(Marker value) {
    this.marker = value;
  }

  /**
   * Gets the value of the monitoredEvent property.
   * 
   * @return
   *     possible object is
   *     {@link MonitoredEvent }
   *     
   */
  public MonitoredEvent getMonitoredEvent() {
    return monitoredEvent;
  }

  /**
   * Sets the value of the monitoredEvent property.
   * 
   * @param value
   *     allowed object is
   *     {@link MonitoredEvent }
   *     
   */
  public void setMonitoredEvent(MonitoredEvent value) {
    this.monitoredEvent = value;
  }

  /**
   * Gets the value of the evidence property.
   * 
   * @return
   *     possible object is
   *     {@link EvidenceHolder }
   *     
   */
  public EvidenceHolder getEvidence() {
    return evidence;
  }

  /**
   * Sets the value of the evidence property.
   * 
   * @param value
   *     allowed object is
   *     {@link EvidenceHolder }
   *     
   */
  public void setEvidence(EvidenceHolder value) {
    this.evidence = value;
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
