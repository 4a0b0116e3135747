package net.ralrovik.careengine.schema.types.retractrunservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetractRunRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetractRunRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RunId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="RunType" type="{}RunType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetractRunRequest", propOrder = {
    "runId",
    "runType"
})
public class RetractRunRequest
{

    // runId is a primitive long. A missing RunId unmarshals as 0, and RunId is always written on
    // marshal.
    @XmlElement(name = "RunId")
    protected long runId;
    // Without schema validation, JAXB does not reject a null here despite required = true. It
    // omits the element, and the output then breaks the schema.
    @XmlElement(name = "RunType", required = true)
    protected RunType runType;

    /**
     * Gets the value of the runId property.
     * 
     */
    public long getRunId()
    {
        return runId;
    }

    /**
     * Sets the value of the runId property.
     * 
     */
    public void setRunId(long value)
    {
        this.runId = value;
    }

    /**
     * Gets the value of the runType property.
     * 
     * @return
     *     possible object is
     *     {@link RunType }
     *     
     */
    public RunType getRunType()
    {
        return runType;
    }

    /**
     * Sets the value of the runType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RunType }
     *     
     */
    public void setRunType(RunType value)
    {
        this.runType = value;
    }

}
