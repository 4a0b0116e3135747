package net.ralrovik.careengine.schema.types.evidence.program;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.evidence.events.AbsenceOfEvent;
import net.ralrovik.careengine.schema.types.evidence.events.CalculatorEvent;
import net.ralrovik.careengine.schema.types.evidence.events.ClaimSummary;
import net.ralrovik.careengine.schema.types.evidence.events.StratificationEvent;
import net.ralrovik.careengine.schema.types.evidence.generic.GenericEvidence;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for EvidenceHolder complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvidenceHolder", propOrder = {
    "genericEvidence",
    "absenceOfEvent",
    "stratificationEvent",
    "calculatorEvent",
    "claimSummary",
    "modelEvidence",
    "histEvidence"
})
public class EvidenceHolder implements Serializable {

  // Java serialization checks this UID. Because it stays at 1, a stream with extra or missing
  // fields still loads, and missing fields get their defaults. A changed field type fails on
  // deserialization.
  private static final long serialVersionUID = 1L;

  // FIELD access binds fields, not getters, so each field name is its element name and must stay
  // listed in propOrder; renaming one without updating propOrder stops the JAXB context from
  // building. This element and the event fields below use their own namespaces rather than the
  // package default. Incoming XML must use those namespaces, or JAXB skips the elements on
  // unmarshal instead of failing.
  @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/evidence/generic")
  protected List<GenericEvidence> genericEvidence;
  @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events")
  protected List<AbsenceOfEvent> absenceOfEvent;
  @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events")
  protected List<StratificationEvent> stratificationEvent;
  @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events")
  protected List<CalculatorEvent> calculatorEvent;
  @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events")
  protected ClaimSummary claimSummary;
  // No namespace is given, so modelEvidence and histEvidence take the package namespace from
  // package-info.
  protected List<ModelEvidence> modelEvidence;
  protected HistEvidence histEvidence;
  // As an attribute, id is left out of propOrder. A null id omits the attribute altogether.
  @XmlAttribute(name = "id")
  protected Long id;

  /**
   * Gets the value of the genericEvidence property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the genericEvidence property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getGenericEvidence().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link GenericEvidence }
   * 
   * 
   */
  public List<GenericEvidence> getGenericEvidence() {
    // The list is created on first access, so the getter never returns null, but the field stays
    // null until then. Reflective toString therefore prints null for an untouched list and []
    // after a get. An empty list marshals to no elements, the same XML as null.
    if (genericEvidence == null) {
      genericEvidence = new ArrayList<GenericEvidence>();
    }
    return this.genericEvidence;
  }

  /**
   * Gets the value of the absenceOfEvent property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the absenceOfEvent property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getAbsenceOfEvent().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link AbsenceOfEvent }
   * 
   * 
   */
  public List<AbsenceOfEvent> getAbsenceOfEvent() {
    if (absenceOfEvent == null) {
      absenceOfEvent = new ArrayList<AbsenceOfEvent>();
    }
    return this.absenceOfEvent;
  }

  /**
   * Gets the value of the stratificationEvent property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the stratificationEvent property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getStratificationEvent().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link StratificationEvent }
   * 
   * 
   */
  public List<StratificationEvent> getStratificationEvent() {
    if (stratificationEvent == null) {
      stratificationEvent = new ArrayList<StratificationEvent>();
    }
    return this.stratificationEvent;
  }

  /**
   * Gets the value of the calculatorEvent property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the calculatorEvent property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getCalculatorEvent().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link CalculatorEvent }
   * 
   * 
   */
  public List<CalculatorEvent> getCalculatorEvent() {
    if (calculatorEvent == null) {
      calculatorEvent = new ArrayList<CalculatorEvent>();
    }
    return this.calculatorEvent;
  }

  /**
   * Gets the value of the claimSummary property.
   * 
   * @return
   *     possible object is
   *     {@link ClaimSummary }
   *     
   */
  public ClaimSummary getClaimSummary() {
    return claimSummary;
  }

  /**
   * Sets the value of the claimSummary property.
   * 
   * @param value
   *     allowed object is
   *     {@link ClaimSummary }
   *     
   */
  public void setClaimSummary(ClaimSummary value) {
    this.claimSummary = value;
  }

  /**
   * Gets the value of the modelEvidence property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the modelEvidence property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getModelEvidence().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link ModelEvidence }
   * 
   * 
   */
  public List<ModelEvidence> getModelEvidence() {
    if (modelEvidence == null) {
      modelEvidence = new ArrayList<ModelEvidence>();
    }
    return this.modelEvidence;
  }

  /**
   * Gets the value of the histEvidence property.
   * 
   * @return
   *     possible object is
   *     {@link HistEvidence }
   *     
   */
  public HistEvidence getHistEvidence() {
    return histEvidence;
  }

  /**
   * Sets the value of the histEvidence property.
   * 
   * @param value
   *     allowed object is
   *     {@link HistEvidence }
   *     
   */
  public void setHistEvidence(HistEvidence value) {
    this.histEvidence = value;
  }

  /**
   * Gets the value of the id property.
   * 
   * @return
   *     possible object is
   *     {@link Long }
   *     
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param value
   *     allowed object is
   *     {@link Long }
   *     
   */
  public void setId(Long value) {
    this.id = value;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Reflection covers every non-static field and renders nested objects through their own
    // toString, giving output such as EvidenceHolder[genericEvidence=[...],...,id=7].
    return ToStringBuilder.reflectionToString(
      this,
      ToStringStyle.SHORT_PREFIX_STYLE);
  }

}
