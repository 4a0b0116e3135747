package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.CarePlanItemRef;
import net.ralrovik.careengine.schema.types.careplan.ItemStatusEnum;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for UpdateStatus complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateStatus", propOrder = {
    "itemRef",
    "status"
})
public class UpdateStatus
    extends EditCarePlanRequest
	implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1L;
	// Unlike the other update messages, no namespace is given here. Under the package's QUALIFIED
	// form, itemRef and status are therefore written in the messages careplan namespace. They
	// appear in propOrder order, itemRef first.
	@XmlElement(required = true)
    protected CarePlanItemRef itemRef;
    // required = true shapes the generated schema only. Without schema validation, a missing
    // status unmarshals as null.
    @XmlElement(required = true)
    protected ItemStatusEnum status;

    /**
     * Gets the value of the itemRef property.
     *
     * @return
     *     possible object is
     *     {@link CarePlanItemRef }
     *
     */
    public CarePlanItemRef getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value
     *     allowed object is
     *     {@link CarePlanItemRef }
     *
     */
    public void setItemRef(CarePlanItemRef value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link ItemStatusEnum }
     *
     */
    public ItemStatusEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link ItemStatusEnum }
     *
     */
    public void setStatus(ItemStatusEnum value) {
        this.status = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
            // Reflection output also lists inherited EditCarePlanRequest fields, and leaves out
            // static and transient ones.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
