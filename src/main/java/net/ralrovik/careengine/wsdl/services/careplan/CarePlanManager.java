/*
 * Declares the SOAP web-service contract that reads and changes care plans: retrieving,
 * previewing, adding, updating and deleting plan elements, relations, homework and links, and
 * running a batch of requests. The interface holds no state and no code. Each operation takes
 * exactly one JAXB request message and returns one JAXB response message, both from the care plan
 * messages schema namespace. A JAX-WS implementation or client proxy supplies the behaviour, and
 * calls are dispatched by SOAP action and by the name of the request element. The service's own
 * namespace differs from the namespace of its message elements, so clients need both to address an
 * operation.
 */
package net.ralrovik.careengine.wsdl.services.careplan;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.ralrovik.careengine.schema.messages.careplan.AddAction;
import net.ralrovik.careengine.schema.messages.careplan.AddActionResponse;
import net.ralrovik.careengine.schema.messages.careplan.AddGoal;
import net.ralrovik.careengine.schema.messages.careplan.AddGoalResponse;
import net.ralrovik.careengine.schema.messages.careplan.AddHomework;
import net.ralrovik.careengine.schema.messages.careplan.AddHomeworkRelatedLinks;
import net.ralrovik.careengine.schema.messages.careplan.AddHomeworkRelatedLinksResponse;
import net.ralrovik.careengine.schema.messages.careplan.AddHomeworkResponse;
import net.ralrovik.careengine.schema.messages.careplan.AddProblem;
import net.ralrovik.careengine.schema.messages.careplan.AddProblemResponse;
import net.ralrovik.careengine.schema.messages.careplan.AddRelation;
import net.ralrovik.careengine.schema.messages.careplan.AddRelationResponse;
import net.ralrovik.careengine.schema.messages.careplan.AddVision;
import net.ralrovik.careengine.schema.messages.careplan.AddVisionResponse;
import net.ralrovik.careengine.schema.messages.careplan.DeleteHomework;
import net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkRelatedLinks;
import net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkRelatedLinksResponse;
import net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkResponse;
import net.ralrovik.careengine.schema.messages.careplan.DeleteRelation;
import net.ralrovik.careengine.schema.messages.careplan.DeleteRelationResponse;
import net.ralrovik.careengine.schema.messages.careplan.ExecuteBatch;
import net.ralrovik.careengine.schema.messages.careplan.ExecuteBatchResponse;
import net.ralrovik.careengine.schema.messages.careplan.GetCarePlanEncounterSummary;
import net.ralrovik.careengine.schema.messages.careplan.GetCarePlanEncounterSummaryResponse;
import net.ralrovik.careengine.schema.messages.careplan.GetCarePlanHomeworkActions;
import net.ralrovik.careengine.schema.messages.careplan.GetCarePlanHomeworkActionsResponse;
import net.ralrovik.careengine.schema.messages.careplan.MoveRelation;
import net.ralrovik.careengine.schema.messages.careplan.MoveRelationResponse;
import net.ralrovik.careengine.schema.messages.careplan.PreviewCarePlan;
import net.ralrovik.careengine.schema.messages.careplan.PreviewCarePlanResponse;
import net.ralrovik.careengine.schema.messages.careplan.RetrieveCarePlan;
import net.ralrovik.careengine.schema.messages.careplan.RetrieveCarePlanResponse;
import net.ralrovik.careengine.schema.messages.careplan.RetrieveUpdatedCarePlan;
import net.ralrovik.careengine.schema.messages.careplan.RetrieveUpdatedCarePlanResponse;
import net.ralrovik.careengine.schema.messages.careplan.SetPended;
import net.ralrovik.careengine.schema.messages.careplan.SetPendedResponse;
import net.ralrovik.careengine.schema.messages.careplan.UpdateAction;
import net.ralrovik.careengine.schema.messages.careplan.UpdateActionResponse;
import net.ralrovik.careengine.schema.messages.careplan.UpdateCarePlan;
import net.ralrovik.careengine.schema.messages.careplan.UpdateCarePlanResponse;
import net.ralrovik.careengine.schema.messages.careplan.UpdateGoal;
import net.ralrovik.careengine.schema.messages.careplan.UpdateGoalResponse;
import net.ralrovik.careengine.schema.messages.careplan.UpdateHomework;
import net.ralrovik.careengine.schema.messages.careplan.UpdateHomeworkResponse;
import net.ralrovik.careengine.schema.messages.careplan.UpdateProblem;
import net.ralrovik.careengine.schema.messages.careplan.UpdateProblemResponse;
import net.ralrovik.careengine.schema.messages.careplan.UpdateStatus;
import net.ralrovik.careengine.schema.messages.careplan.UpdateStatusResponse;
import net.ralrovik.careengine.schema.messages.careplan.UpdateVision;
import net.ralrovik.careengine.schema.messages.careplan.UpdateVisionResponse;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

@WebService(name = "CarePlanManager", targetNamespace = "http://careengine.ralrovik.net/wsdl/services/careplan")
@XmlSeeAlso({net.ralrovik.careengine.schema.types.careplan.ObjectFactory.class, net.ralrovik.careengine.schema.types.error.ObjectFactory.class, net.ralrovik.careengine.schema.types.common.ObjectFactory.class, net.ralrovik.careengine.schema.messages.careplan.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CarePlanManager {

    /**
     * This operation is used to retrieve a care plan.
     * 
     * @param retrieveCarePlan
     * @return returns net.ralrovik.careengine.schema.messages.careplan.RetrieveCarePlanResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "retrieveCarePlanResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/retrieveCarePlan")
    public RetrieveCarePlanResponse retrieveCarePlan(
            @WebParam(partName = "request", name = "retrieveCarePlan", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            RetrieveCarePlan retrieveCarePlan)
            throws CareEngineException;

    /**
     * This operation is used to add a care plan problem element.
     * 
     * @param addProblem
     * @return returns net.ralrovik.careengine.schema.messages.careplan.AddProblemResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "addProblemResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/addProblem")
    public AddProblemResponse addProblem(
            @WebParam(partName = "request", name = "addProblem", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            AddProblem addProblem)
            throws CareEngineException;

    /**
     * This operation is used to add a care plan vision element.
     * 
     * @param addVision
     * @return returns net.ralrovik.careengine.schema.messages.careplan.AddVisionResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "addVisionResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/addVision")
    public AddVisionResponse addVision(@WebParam(partName = "request", name = "addVision", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    AddVision addVision)
            throws CareEngineException;

	/**
	 * This operation is used to add a care plan relation element.
	 * 
	 * @param addRelation
	 * @return returns
	 *         net.ralrovik.careengine.schema.messages.careplan.AddRelationResponse
	 * @throws CareEngineException
	 */
    @WebResult(name = "addRelationResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/addRelation")
    public AddRelationResponse addRelation(@WebParam(partName = "request", name = "addRelation", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    AddRelation addRelation)
            throws CareEngineException;

    /**
     * This operation is used to add a care plan goal element.
     * 
     * @param addGoal
     * @return returns net.ralrovik.careengine.schema.messages.careplan.AddGoalResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "addGoalResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/addGoal")
    public AddGoalResponse addGoal(
            @WebParam(partName = "request", name = "addGoal", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            AddGoal addGoal)
            throws CareEngineException;

    /**
     * This operation is used to add a care plan action element.
     * 
     * @param addAction
     * @return returns net.ralrovik.careengine.schema.messages.careplan.AddActionResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "addActionResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/addAction")
    public AddActionResponse addAction(@WebParam(partName = "request", name = "addAction", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    AddAction addAction)
            throws CareEngineException;

    /**
     * This operation is used to add a care plan homework element.
     * 
     * @param addHomework
     * @return returns net.ralrovik.careengine.schema.messages.careplan.AddHomeworkResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "addHomeworkResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/addHomework")
    public AddHomeworkResponse addHomework(@WebParam(partName = "request", name = "addHomework", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    AddHomework addHomework)
            throws CareEngineException;

    /**
     * This operation is used to add related links to care plan homework.
     * 
     * @param addHomeworkRelatedLinks
     * @return returns net.ralrovik.careengine.schema.messages.careplan.AddHomeworkRelatedLinksResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "addHomeworkRelatedLinksResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/addHomeworkRelatedLinks")
    public AddHomeworkRelatedLinksResponse addHomeworkRelatedLinks(
            @WebParam(partName = "request", name = "addHomeworkRelatedLinks", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            AddHomeworkRelatedLinks addHomeworkRelatedLinks)
            throws CareEngineException;
    
    /**
     * This operation is used to retrieve an updated care plan.
     * 
     * @param retrieveUpdatedCarePlan
     * @return returns net.ralrovik.careengine.schema.messages.careplan.RetrieveUpdatedCarePlanResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "retrieveUpdatedCarePlanResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/retrieveUpdatedCarePlan")
    public RetrieveUpdatedCarePlanResponse retrieveUpdatedCarePlan(
            @WebParam(partName = "request", name = "retrieveUpdatedCarePlan", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            RetrieveUpdatedCarePlan retrieveUpdatedCarePlan)
            throws CareEngineException;
    
    /**
     * This operation is used to update a care plan.
     * 
     * @param updateCarePlan
     * @return returns net.ralrovik.careengine.schema.messages.careplan.UpdateCarePlanResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "updateCarePlanResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/updateCarePlan")
    public UpdateCarePlanResponse updateCarePlan(@WebParam(partName = "request", name = "updateCarePlan", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    UpdateCarePlan updateCarePlan)
            throws CareEngineException;
    
    /**
     * This operation is used to update a care plan goal element.
     * 
     * @param updateGoal
     * @return returns net.ralrovik.careengine.schema.messages.careplan.UpdateGoalResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "updateGoalResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/updateGoal")
    public UpdateGoalResponse updateGoal(@WebParam(partName = "request", name = "updateGoal", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    UpdateGoal updateGoal)
            throws CareEngineException;
    
    /**
     * This operation is used to update a care plan vision element.
     * 
     * @param updateVision
     * @return returns net.ralrovik.careengine.schema.messages.careplan.UpdateVisionResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "updateVisionResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/updateVision")
    public UpdateVisionResponse updateVision(@WebParam(partName = "request", name = "updateVision", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    UpdateVision updateVision)
            throws CareEngineException;
    
    /**
     * This operation is used to update a care plan action element.
     * 
     * @param updateAction
     * @return returns net.ralrovik.careengine.schema.messages.careplan.UpdateActionResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "updateActionResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/updateAction")
    public UpdateActionResponse updateAction(@WebParam(partName = "request", name = "updateAction", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    UpdateAction updateAction)
            throws CareEngineException;
    
    /**
     * This operation is used to update a care plan homework element.
     * 
     * @param updateHomework
     * @return returns net.ralrovik.careengine.schema.messages.careplan.UpdateHomeworkResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "updateHomeworkResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/updateHomework")
    public UpdateHomeworkResponse updateHomework(@WebParam(partName = "request", name = "updateHomework", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    UpdateHomework updateHomework)
            throws CareEngineException;

    /**
     * This operation is used to update a care plan status.
     * 
     * @param updateStatus
     * @return returns net.ralrovik.careengine.schema.messages.careplan.UpdateStatusResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "updateStatusResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/updateStatus")
    public UpdateStatusResponse updateStatus(@WebParam(partName = "request", name = "updateStatus", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    UpdateStatus updateStatus)
            throws CareEngineException;
    
    /**
     * This operation is used to update a care plan problem element.
     * 
     * @param updateProblem
     * @return returns net.ralrovik.careengine.schema.messages.careplan.UpdateProblemResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "updateProblemResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/updateProblem")
    public UpdateProblemResponse updateProblem(@WebParam(partName = "request", name = "updateProblem", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    UpdateProblem updateProblem)
            throws CareEngineException;

    /**
     * This operation is used to preview a care plan.
     * 
     * @param previewCarePlan
     * @return returns net.ralrovik.careengine.schema.messages.careplan.PreviewCarePlanResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "previewCarePlanResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/previewCarePlan")
    public PreviewCarePlanResponse previewCarePlan(
            @WebParam(partName = "request", name = "previewCarePlan", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            PreviewCarePlan previewCarePlan)
            throws CareEngineException;

	/**
	 * This operation is used to delete a care plan relation.
	 * 
	 * @param deleteRelation
	 * @return returns
	 *         net.ralrovik.careengine.schema.messages.careplan.DeleteRelationResponse
	 * @throws CareEngineException
	 */
    @WebResult(name = "deleteRelationResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/deleteRelation")
    public DeleteRelationResponse deleteRelation(@WebParam(partName = "request", name = "deleteRelation", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    DeleteRelation deleteRelation)
            throws CareEngineException;

    /**
     * This operation is used to delete a care plan homework element.
     * 
     * @param deleteHomework
     * @return returns net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "deleteHomeworkResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/deleteHomework")
    public DeleteHomeworkResponse deleteHomework(@WebParam(partName = "request", name = "deleteHomework", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
    DeleteHomework deleteHomework)
            throws CareEngineException;

    /**
     * This operation is used to delete related links of care plan homework.
     * 
     * @param deleteHomeworkRelatedLinks
     * @return returns net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkRelatedLinksResponse
     * @throws CareEngineException 
     */
    @WebResult(name = "deleteHomeworkRelatedLinksResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/deleteHomeworkRelatedLinks")
    public DeleteHomeworkRelatedLinksResponse deleteHomeworkRelatedLinks(
            @WebParam(partName = "request", name = "deleteHomeworkRelatedLinks", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            DeleteHomeworkRelatedLinks deleteHomeworkRelatedLinks)
            throws CareEngineException;

    /**
     * This operation is used to execute a batch request.
     *
     * @param executeBatch
     * @return returns net.ralrovik.careengine.schema.messages.careplan.ExecuteBatchResponse
     * @throws CareEngineException
     */
    @WebResult(name = "executeBatchResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
    @WebMethod(action = "careengine.ralrovik.net/careplan/executeBatch")
    ExecuteBatchResponse executeBatch(
    		@WebParam(partName = "request", name = "executeBatch", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
            ExecuteBatch executeBatch)
            throws CareEngineException;

	// Binds setPended to the SOAP action careengine.ralrovik.net/careplan/setPended, with request
	// element setPended and response element setPendedResponse, both in the care plan messages
	// namespace. Interface methods are implicitly public, so leaving out the modifier here exposes
	// the operation exactly like the documented ones above. As with every operation in this
	// contract, the request is the whole body element under the BARE style, and failures reach the
	// caller as CareEngineException.
	@WebResult(name = "setPendedResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
	@WebMethod(action = "careengine.ralrovik.net/careplan/setPended")
	SetPendedResponse setPended(@WebParam(partName = "request", name = "setPended", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
								SetPended setPended
	) throws CareEngineException;

	// Binds getCarePlanHomeworkActions to its own SOAP action, with a getCarePlanHomeworkActions
	// request element and a getCarePlanHomeworkActionsResponse result element in the messages
	// namespace. The WSDL part names request and response follow the same pattern as every other
	// operation here. Keeping that pattern means the generated WSDL stays uniform, and clients can
	// derive the element names from the operation name.
	@WebResult(name = "getCarePlanHomeworkActionsResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
	@WebMethod(action = "careengine.ralrovik.net/careplan/getCarePlanHomeworkActions")
	GetCarePlanHomeworkActionsResponse getCarePlanHomeworkActions(@WebParam(partName = "request", name = "getCarePlanHomeworkActions", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
																	GetCarePlanHomeworkActions getCarePlanHomeworkActions
	) throws CareEngineException;

	// Binds getCarePlanEncounterSummary to the action
	// careengine.ralrovik.net/careplan/getCarePlanEncounterSummary. The element names
	// getCarePlanEncounterSummary and getCarePlanEncounterSummaryResponse must match the global
	// elements that the message ObjectFactory listed in @XmlSeeAlso can create, or JAXB cannot
	// marshal the body.
	@WebResult(name = "getCarePlanEncounterSummaryResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
	@WebMethod(action = "careengine.ralrovik.net/careplan/getCarePlanEncounterSummary")
	GetCarePlanEncounterSummaryResponse getCarePlanEncounterSummary(@WebParam(partName = "request", name = "getCarePlanEncounterSummary", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
																		GetCarePlanEncounterSummary getCarePlanEncounterSummary
	) throws CareEngineException;

	// Binds moveRelation to the action careengine.ralrovik.net/careplan/moveRelation, with request
	// element moveRelation and response element moveRelationResponse in the messages namespace.
	// Like the other operations it declares CareEngineException, so an implementation reports
	// failure by throwing that exception rather than through a field of MoveRelationResponse.
	@WebResult(name = "moveRelationResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", partName = "response")
	@WebMethod(action = "careengine.ralrovik.net/careplan/moveRelation")
	MoveRelationResponse moveRelation(@WebParam(partName = "request", name = "moveRelation", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careplan")
										MoveRelation moveRelation
	) throws CareEngineException;
}
