package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlan;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for BaseCarePlanResponse complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="BaseCarePlanResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="carePlan" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="relatedRequestId" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseCarePlanResponse", propOrder = {
"carePlan"
})
@XmlSeeAlso({
    PreviewCarePlanResponse.class,
    RetrieveUpdatedCarePlanResponse.class,
    RetrieveCarePlanResponse.class,
    EditCarePlanResponse.class
})
public abstract class BaseCarePlanResponse implements Serializable{

    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan")
    protected CarePlan carePlan;
    @XmlAttribute(name = "relatedRequestId")
    protected Integer relatedRequestId;

    /**
     * Gets the value of the carePlan property.
     * 
     * @return possible object is {@link CarePlan }
     * 
     * @generated
     */
    public CarePlan getCarePlan() {
        return carePlan;
    }

    /**
     * Sets the value of the carePlan property.
     * 
     * @param value allowed object is {@link CarePlan }
     * 
     * @generated
     */
    public void setCarePlan(CarePlan value) {
        this.carePlan = value;
    }

    /**
     * Gets the value of the relatedRequestId property.
     * 
     */
    public int getRelatedRequestId() {
        if (relatedRequestId == null) {
            return  0;
        } else {
            return relatedRequestId;
        }
    }

    /**
     * Sets the value of the relatedRequestId property.
     * 
     */
    public void setRelatedRequestId(Integer value) {
        this.relatedRequestId = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
