package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for DeleteHomework complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeleteHomework">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="homeworkId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteHomework", propOrder = {
    "homeworkId"
})
public class DeleteHomework
    extends EditCarePlanRequest
    implements Serializable
{

    // Part of the Java serialized form; changing it stops instances serialized before the change
    // from deserializing.
    private final static long serialVersionUID = 1L;
    // This is a primitive, so a message without homeworkId unmarshals as 0 and can't be told from
    // an explicit 0. FIELD access binds this field directly, not through the accessors.
    protected long homeworkId;

    /**
     * Gets the value of the homeworkId property.
     * 
     */
    public long getHomeworkId() {
        return homeworkId;
    }

    /**
     * Sets the value of the homeworkId property.
     * 
     */
    public void setHomeworkId(long value) {
        this.homeworkId = value;
    }

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// The output also lists the inherited carePlanId and leaves out the static
		// serialVersionUID.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
