package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>CarePlanItem reference.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarePlanItemRef")
public class CarePlanItemRef implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required only in the schema. A null itemType is not rejected here and is left out when
     * marshalled.
     */
    @XmlAttribute(name = "itemType", required = true)
    protected ItemTypeEnum itemType;

    /**
     * This is a primitive, so a missing attribute yields 0.
     */
    @XmlAttribute(name = "itemId", required = true)
    protected long itemId;

    /**
     * Gets the value of the itemType property.
     */
    public ItemTypeEnum getItemType() {
        return itemType;
    }

    /**
     * Sets the value of the itemType property.
     */
    public void setItemType(ItemTypeEnum value) {
        this.itemType = value;
    }

    /**
     * Gets the value of the itemId property.
     */
    public long getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the itemId property.
     */
    public void setItemId(long value) {
        this.itemId = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
