package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanHomework;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AddHomework complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="AddHomework">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element ref="homework"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddHomework", propOrder = {
"homework"
})
public  class AddHomework
    extends EditCarePlanRequest
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://careengine.ralrovik.net/schema/types/careplan", required = true)
    protected CarePlanHomework homework;

    /**
     * Gets the value of the homework property.
     * 
     * @return possible object is {@link CarePlanHomework }
     * 
     * @generated
     */
    public CarePlanHomework getHomework() {
        return homework;
    }

    /**
     * Sets the value of the homework property.
     * 
     * @param value allowed object is {@link CarePlanHomework }
     * 
     * @generated
     */
    public void setHomework(CarePlanHomework value) {
        this.homework = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
