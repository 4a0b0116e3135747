package net.ralrovik.careengine.schema.types.evidence.program;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.evidence.generic.GenericEvidence;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ModelEvidence complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelEvidence", propOrder = {
    "modelName",
    "modelParameter"
})
public class ModelEvidence implements Serializable {

  // Fixed at 1; the same serialization rules apply as for the other types here.
  private static final long serialVersionUID = 1L;
  
  // The XML text must equal one of ModelName's XmlEnumValue strings, not the constant name.
  // required is schema-only, so modelName may be null.
  @XmlElement(required = true)
  protected ModelName modelName;
  // Each ModelParameter becomes one modelParameter element after modelName, in list order. Order
  // is kept through marshal and unmarshal.
  protected List<ModelEvidence.ModelParameter> modelParameter;

  /**
   * Gets the value of the modelName property.
   * 
   * @return
   *     possible object is
   *     {@link ModelName }
   *     
   */
  public ModelName getModelName() {
    return modelName;
  }

  /**
   * Sets the value of the modelName property.
   * 
   * @param value
   *     allowed object is
   *     {@link ModelName }
   *     
   */
  public void setModelName(ModelName value) {
    this.modelName = value;
  }

  /**
   * Gets the value of the modelParameter property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the modelParameter property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getModelParameter().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link ModelEvidence.ModelParameter }
   * 
   * 
   */
  public List<ModelEvidence.ModelParameter> getModelParameter() {
    // Created lazily, as in EvidenceHolder. The getter never returns null, but the field is null
    // until first access, and toString shows that difference.
    if (modelParameter == null) {
      modelParameter = new ArrayList<ModelEvidence.ModelParameter>();
    }
    return this.modelParameter;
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


  /**
   * <p>Java class for anonymous complex type.
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "",
           propOrder = {
            "command",
            "calculatedValue",
            "numeratorValue",
            "denominatorValue",
            "marker",
            "monitoredEvent",
            "genericEvidence",
            "genericValue" })
  public static class ModelParameter implements Serializable {

    // The empty type name makes this an anonymous type. It exists only inside a ModelEvidence
    // element and cannot be referenced by name or marshalled as its own root.
    private static final long serialVersionUID = 1L;
    
    // command and calculatedValue are required only in the schema. Both can be null in Java and
    // are then omitted.
    @XmlElement(required = true)
    protected CommandInfo command;
    // calculatedValue is kept as text, not as a number. numeratorValue and denominatorValue are
    // separate nullable Doubles, and no relation between the three is enforced here.
    @XmlElement(required = true)
    protected String calculatedValue;
    // Unlike a primitive, a null Double is omitted on marshal and stays null when its element is
    // missing, so absence is distinguishable from 0.0.
    protected Double numeratorValue;
    protected Double denominatorValue;
    // propOrder writes every marker, then every monitoredEvent, then genericEvidence, then
    // genericValue. Order inside each list is kept, but any interleaving across lists in the
    // source XML is lost.
    protected List<Marker> marker;
    protected List<MonitoredEvent> monitoredEvent;
    // The generic namespace is used here too, matching EvidenceHolder; without it the element
    // would be expected in the package namespace.
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/evidence/generic")
    protected List<GenericEvidence> genericEvidence;
    // Each string in the list becomes one genericValue element, in list order.
    protected List<String> genericValue;

    /**
     * Gets the value of the command property.
     * 
     * @return
     *     possible object is
     *     {@link CommandInfo }
     *     
     */
    public CommandInfo getCommand() {
      return command;
    }

    /**
     * Sets the value of the command property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommandInfo }
     *     
     */
    public void setCommand(CommandInfo value) {
      this.command = value;
    }

    /**
     * Gets the value of the calculatedValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCalculatedValue() {
      return calculatedValue;
    }

    /**
     * Sets the value of the calculatedValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCalculatedValue(String value) {
      this.calculatedValue = value;
    }

    /**
     * Gets the value of the numeratorValue property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getNumeratorValue() {
      return numeratorValue;
    }

    /**
     * Sets the value of the numeratorValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setNumeratorValue(Double value) {
      this.numeratorValue = value;
    }

    /**
     * Gets the value of the denominatorValue property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getDenominatorValue() {
      return denominatorValue;
    }

    /**
     * Sets the value of the denominatorValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setDenominatorValue(Double value) {
      this.denominatorValue = value;
    }

    /**
     * Gets the value of the marker property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the marker property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMarker().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Marker }
     * 
     * 
     */
    public List<Marker> getMarker() {
      if (marker == null) {
        marker = new ArrayList<Marker>();
      }
      return this.marker;
    }

    /**
     * Gets the value of the monitoredEvent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the monitoredEvent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMonitoredEvent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MonitoredEvent }
     * 
     * 
     */
    public List<MonitoredEvent> getMonitoredEvent() {
      if (monitoredEvent == null) {
        monitoredEvent = new ArrayList<MonitoredEvent>();
      }
      return this.monitoredEvent;
    }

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
      if (genericEvidence == null) {
        genericEvidence = new ArrayList<GenericEvidence>();
      }
      return this.genericEvidence;
    }

    /**
     * Gets the value of the genericValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the genericValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGenericValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getGenericValue() {
      if (genericValue == null) {
        genericValue = new ArrayList<String>();
      }
      return this.genericValue;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
      // Prints the nested lists through their elements' own toString. A list never fetched shows
      // as null.
      return ToStringBuilder.reflectionToString(
        this,
        ToStringStyle.SHORT_PREFIX_STYLE);
    }

  }

}
