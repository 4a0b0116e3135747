package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import net.ralrovik.careengine.schema.types.careplan.HomeworkRelatedLink;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for AddHomeworkRelatedLinks complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="AddHomeworkRelatedLinks">
 *   &lt;complexContent>
 *     &lt;extension base="EditCarePlanRequest">
 *       &lt;sequence>
 *         &lt;element name="homeworkId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="relatedLink" type="HomeworkRelatedLink" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * @generated
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddHomeworkRelatedLinks", propOrder = {
"homeworkId",
"relatedLinks"
})
public  class AddHomeworkRelatedLinks
    extends EditCarePlanRequest
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected long homeworkId;
    @XmlElement(name = "relatedLink", required = true)
    protected List<HomeworkRelatedLink> relatedLinks;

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
     * Gets the value of the relatedLinks property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relatedLinks property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getRelatedLinks().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link HomeworkRelatedLink }
     * 
     * @generated
     */
    public List<HomeworkRelatedLink> getRelatedLinks() {
        if (relatedLinks == null) {
            relatedLinks = new ArrayList<HomeworkRelatedLink>();
        }
        return this.relatedLinks;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
