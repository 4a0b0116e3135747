package net.ralrovik.careengine.schema.messages.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for EditCarePlanResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EditCarePlanResponse">
 *   &lt;complexContent>
 *     &lt;extension base="BaseCarePlanResponse">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EditCarePlanResponse")
@XmlSeeAlso({
    // Listing these lets a JAXBContext built from this class resolve the concrete response types,
    // including the entries of an ExecuteBatchResponse.
    DeleteHomeworkResponse.class,
    DeleteHomeworkRelatedLinksResponse.class,
    AddGoalResponse.class,
    SetPendedResponse.class,
    AddRelationResponse.class,
    UpdateGoalResponse.class,
    UpdateCarePlanResponse.class,
    UpdateProblemResponse.class,
    ExecuteBatchResponse.class,
    AddActionResponse.class,
    UpdateActionResponse.class,
    UpdateVisionResponse.class,
    AddHomeworkResponse.class,
    UpdateStatusResponse.class,
    MoveRelationResponse.class,
    AddHomeworkRelatedLinksResponse.class,
    UpdateHomeworkResponse.class,
    AddVisionResponse.class,
    AddProblemResponse.class,
    DeleteRelationResponse.class
})
public class EditCarePlanResponse
    extends BaseCarePlanResponse
    implements Serializable
{

    // This class declares no fields of its own. It serves as the common supertype that bounds
    // ExecuteBatchResponse's list.
    private final static long serialVersionUID = 1L;

	/** 
	 * This method prints all properties of this object in a standard format.
	 */
	public String toString() {		
		// This prints only the fields inherited from BaseCarePlanResponse.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
