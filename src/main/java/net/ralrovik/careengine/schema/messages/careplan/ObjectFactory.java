package net.ralrovik.careengine.schema.messages.careplan;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ralrovik.careengine.schema.messages.careplan package.
 * 
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PreviewCarePlanResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "previewCarePlanResponse");
    private final static QName _DeleteHomeworkRelatedLinksResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "deleteHomeworkRelatedLinksResponse");
    private final static QName _RetrieveCarePlan_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "retrieveCarePlan");
    private final static QName _DeleteHomework_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "deleteHomework");
    private final static QName _GetCarePlanHomeworkActionsResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "getCarePlanHomeworkActionsResponse");
    private final static QName _DeleteHomeworkResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "deleteHomeworkResponse");
    private final static QName _AddRelationResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addRelationResponse");
    private final static QName _MoveRelation_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "moveRelation");
    /**
     * The local name "batchRequest" is also written out as the string substitutionHeadName =
     * "batchRequest" in 18 annotations. Changing it here alone breaks the tie between this element
     * and those members.
     */
    private final static QName _BatchRequest_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "batchRequest");
    private final static QName _AddGoalResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addGoalResponse");
    private final static QName _RetrieveUpdatedCarePlanResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "retrieveUpdatedCarePlanResponse");
    private final static QName _UpdateAction_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateAction");
    private final static QName _PreviewCarePlan_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "previewCarePlan");
    private final static QName _SetPendedResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "setPendedResponse");
    private final static QName _UpdateHomework_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateHomework");
    private final static QName _UpdateGoal_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateGoal");
    private final static QName _AddHomeworkRelatedLinks_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addHomeworkRelatedLinks");
    private final static QName _UpdateProblemResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateProblemResponse");
    private final static QName _UpdateCarePlan_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateCarePlan");
    private final static QName _ExecuteBatchResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "executeBatchResponse");
    private final static QName _UpdateGoalResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateGoalResponse");
    private final static QName _DeleteHomeworkRelatedLinks_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "deleteHomeworkRelatedLinks");
    private final static QName _UpdateCarePlanResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateCarePlanResponse");
    private final static QName _AddActionResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addActionResponse");
    private final static QName _AddHomework_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addHomework");
    /**
     * The local name "batchResponse" is repeated as substitutionHeadName in 18 reply annotations,
     * so those strings must change together with this one.
     */
    private final static QName _BatchResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "batchResponse");
    private final static QName _AddHomeworkResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addHomeworkResponse");
    private final static QName _UpdateActionResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateActionResponse");
    private final static QName _UpdateVisionResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateVisionResponse");
    private final static QName _AddRelation_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addRelation");
    private final static QName _GetCarePlanEncounterSummary_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "getCarePlanEncounterSummary");
    private final static QName _DeleteRelation_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "deleteRelation");
    private final static QName _GetCarePlanEncounterSummaryResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "getCarePlanEncounterSummaryResponse");
    private final static QName _AddAction_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addAction");
    private final static QName _AddGoal_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addGoal");
    private final static QName _UpdateVision_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateVision");
    private final static QName _UpdateHomeworkResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateHomeworkResponse");
    private final static QName _SetPended_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "setPended");
    private final static QName _UpdateStatusResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateStatusResponse");
    private final static QName _GetCarePlanHomeworkActions_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "getCarePlanHomeworkActions");
    private final static QName _MoveRelationResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "moveRelationResponse");
    private final static QName _AddHomeworkRelatedLinksResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addHomeworkRelatedLinksResponse");
    private final static QName _ExecuteBatch_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "executeBatch");
    private final static QName _RetrieveUpdatedCarePlan_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "retrieveUpdatedCarePlan");
    private final static QName _DeleteRelationResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "deleteRelationResponse");
    private final static QName _AddVision_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addVision");
    private final static QName _AddVisionResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addVisionResponse");
    private final static QName _RetrieveCarePlanResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "retrieveCarePlanResponse");
    private final static QName _UpdateStatus_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateStatus");
    private final static QName _AddProblem_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addProblem");
    private final static QName _AddProblemResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "addProblemResponse");
    /**
     * The only state in this class is these static final QName constants, and QName is immutable.
     * One ObjectFactory instance can therefore be shared, and creating many of them costs nothing
     * beyond the object itself.
     */
    private final static QName _UpdateProblem_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careplan", "updateProblem");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.ralrovik.careengine.schema.messages.careplan
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UpdateStatusResponse }
     * 
     */
    public UpdateStatusResponse createUpdateStatusResponse() {
        // Each no-argument factory returns a fresh, empty object on every call and keeps no
        // reference to it. Any fields are left at their defaults, and the caller fills them in. To
        // get an element name from this file, the object has to be wrapped with the overload that
        // takes a value.
        return new UpdateStatusResponse();
    }

    /**
     * Create an instance of {@link EditCarePlanRequest }
     * 
     */
    public EditCarePlanRequest createEditCarePlanRequest() {
        // This creates the bare EditCarePlanRequest. It gets the element name batchRequest only
        // when passed to createBatchRequest, because no element in this class is named after the
        // class itself.
        return new EditCarePlanRequest();
    }

    /**
     * Create an instance of {@link GetCarePlanEncounterSummary }
     * 
     */
    public GetCarePlanEncounterSummary createGetCarePlanEncounterSummary() {
        return new GetCarePlanEncounterSummary();
    }

    /**
     * Create an instance of {@link UpdateProblem }
     * 
     */
    public UpdateProblem createUpdateProblem() {
        return new UpdateProblem();
    }

    /**
     * Create an instance of {@link UpdateCarePlan }
     * 
     */
    public UpdateCarePlan createUpdateCarePlan() {
        return new UpdateCarePlan();
    }

    /**
     * Create an instance of {@link DeleteRelation }
     * 
     */
    public DeleteRelation createDeleteRelation() {
        return new DeleteRelation();
    }

    /**
     * Create an instance of {@link DeleteHomeworkRelatedLinks }
     * 
     */
    public DeleteHomeworkRelatedLinks createDeleteHomeworkRelatedLinks() {
        return new DeleteHomeworkRelatedLinks();
    }

    /**
     * Create an instance of {@link DeleteHomeworkRelatedLinksResponse }
     * 
     */
    public DeleteHomeworkRelatedLinksResponse createDeleteHomeworkRelatedLinksResponse() {
        return new DeleteHomeworkRelatedLinksResponse();
    }

    /**
     * Create an instance of {@link AddHomeworkResponse }
     * 
     */
    public AddHomeworkResponse createAddHomeworkResponse() {
        return new AddHomeworkResponse();
    }

    /**
     * Create an instance of {@link GetCarePlanHomeworkActionsResponse }
     * 
     */
    public GetCarePlanHomeworkActionsResponse createGetCarePlanHomeworkActionsResponse() {
        return new GetCarePlanHomeworkActionsResponse();
    }

    /**
     * Create an instance of {@link DeleteHomeworkResponse }
     * 
     */
    public DeleteHomeworkResponse createDeleteHomeworkResponse() {
        return new DeleteHomeworkResponse();
    }

    /**
     * Create an instance of {@link AddHomeworkRelatedLinks }
     * 
     */
    public AddHomeworkRelatedLinks createAddHomeworkRelatedLinks() {
        return new AddHomeworkRelatedLinks();
    }

    /**
     * Create an instance of {@link GetCarePlanHomeworkActions }
     * 
     */
    public GetCarePlanHomeworkActions createGetCarePlanHomeworkActions() {
        return new GetCarePlanHomeworkActions();
    }

    /**
     * Create an instance of {@link AddVision }
     * 
     */
    public AddVision createAddVision() {
        return new AddVision();
    }

    /**
     * Create an instance of {@link ExecuteBatch }
     * 
     */
    public ExecuteBatch createExecuteBatch() {
        return new ExecuteBatch();
    }

    /**
     * Create an instance of {@link MoveRelationResponse }
     * 
     */
    public MoveRelationResponse createMoveRelationResponse() {
        return new MoveRelationResponse();
    }

    /**
     * Create an instance of {@link UpdateCarePlanResponse }
     * 
     */
    public UpdateCarePlanResponse createUpdateCarePlanResponse() {
        return new UpdateCarePlanResponse();
    }

    /**
     * Create an instance of {@link UpdateActionResponse }
     * 
     */
    public UpdateActionResponse createUpdateActionResponse() {
        return new UpdateActionResponse();
    }

    /**
     * Create an instance of {@link AddRelation }
     * 
     */
    public AddRelation createAddRelation() {
        return new AddRelation();
    }

    /**
     * Create an instance of {@link AddAction }
     * 
     */
    public AddAction createAddAction() {
        return new AddAction();
    }

    /**
     * Create an instance of {@link RetrieveCarePlan }
     * 
     */
    public RetrieveCarePlan createRetrieveCarePlan() {
        return new RetrieveCarePlan();
    }

    /**
     * Create an instance of {@link RetrieveUpdatedCarePlanResponse }
     * 
     */
    public RetrieveUpdatedCarePlanResponse createRetrieveUpdatedCarePlanResponse() {
        return new RetrieveUpdatedCarePlanResponse();
    }

    /**
     * Create an instance of {@link SetPendedResponse }
     * 
     */
    public SetPendedResponse createSetPendedResponse() {
        return new SetPendedResponse();
    }

    /**
     * Create an instance of {@link EditCarePlanResponse }
     * 
     */
    public EditCarePlanResponse createEditCarePlanResponse() {
        // This creates the bare EditCarePlanResponse. It gets the element name batchResponse only
        // when passed to createBatchResponse.
        return new EditCarePlanResponse();
    }

    /**
     * Create an instance of {@link PreviewCarePlan }
     * 
     */
    public PreviewCarePlan createPreviewCarePlan() {
        return new PreviewCarePlan();
    }

    /**
     * Create an instance of {@link UpdateStatus }
     * 
     */
    public UpdateStatus createUpdateStatus() {
        return new UpdateStatus();
    }

    /**
     * Create an instance of {@link UpdateHomeworkResponse }
     * 
     */
    public UpdateHomeworkResponse createUpdateHomeworkResponse() {
        return new UpdateHomeworkResponse();
    }

    /**
     * Create an instance of {@link MoveRelation }
     * 
     */
    public MoveRelation createMoveRelation() {
        return new MoveRelation();
    }

    /**
     * Create an instance of {@link UpdateVisionResponse }
     * 
     */
    public UpdateVisionResponse createUpdateVisionResponse() {
        return new UpdateVisionResponse();
    }

    /**
     * Create an instance of {@link AddHomework }
     * 
     */
    public AddHomework createAddHomework() {
        return new AddHomework();
    }

    /**
     * Create an instance of {@link UpdateVision }
     * 
     */
    public UpdateVision createUpdateVision() {
        return new UpdateVision();
    }

    /**
     * Create an instance of {@link UpdateHomework }
     * 
     */
    public UpdateHomework createUpdateHomework() {
        return new UpdateHomework();
    }

    /**
     * Create an instance of {@link AddVisionResponse }
     * 
     */
    public AddVisionResponse createAddVisionResponse() {
        return new AddVisionResponse();
    }

    /**
     * Create an instance of {@link UpdateAction }
     * 
     */
    public UpdateAction createUpdateAction() {
        return new UpdateAction();
    }

    /**
     * Create an instance of {@link ExecuteBatchResponse }
     * 
     */
    public ExecuteBatchResponse createExecuteBatchResponse() {
        return new ExecuteBatchResponse();
    }

    /**
     * Create an instance of {@link UpdateGoalResponse }
     * 
     */
    public UpdateGoalResponse createUpdateGoalResponse() {
        return new UpdateGoalResponse();
    }

    /**
     * Create an instance of {@link AddHomeworkRelatedLinksResponse }
     * 
     */
    public AddHomeworkRelatedLinksResponse createAddHomeworkRelatedLinksResponse() {
        return new AddHomeworkRelatedLinksResponse();
    }

    /**
     * Create an instance of {@link AddGoalResponse }
     * 
     */
    public AddGoalResponse createAddGoalResponse() {
        return new AddGoalResponse();
    }

    /**
     * Create an instance of {@link AddProblemResponse }
     * 
     */
    public AddProblemResponse createAddProblemResponse() {
        return new AddProblemResponse();
    }

    /**
     * Create an instance of {@link DeleteRelationResponse }
     * 
     */
    public DeleteRelationResponse createDeleteRelationResponse() {
        return new DeleteRelationResponse();
    }

    /**
     * Create an instance of {@link AddGoal }
     * 
     */
    public AddGoal createAddGoal() {
        return new AddGoal();
    }

    /**
     * Create an instance of {@link AddRelationResponse }
     * 
     */
    public AddRelationResponse createAddRelationResponse() {
        return new AddRelationResponse();
    }

    /**
     * Create an instance of {@link AddProblem }
     * 
     */
    public AddProblem createAddProblem() {
        return new AddProblem();
    }

    /**
     * Create an instance of {@link DeleteHomework }
     * 
     */
    public DeleteHomework createDeleteHomework() {
        return new DeleteHomework();
    }

    /**
     * Create an instance of {@link AddActionResponse }
     * 
     */
    public AddActionResponse createAddActionResponse() {
        return new AddActionResponse();
    }

    /**
     * Create an instance of {@link GetCarePlanEncounterSummaryResponse }
     * 
     */
    public GetCarePlanEncounterSummaryResponse createGetCarePlanEncounterSummaryResponse() {
        return new GetCarePlanEncounterSummaryResponse();
    }

    /**
     * Create an instance of {@link UpdateGoal }
     * 
     */
    public UpdateGoal createUpdateGoal() {
        return new UpdateGoal();
    }

    /**
     * Create an instance of {@link RetrieveUpdatedCarePlan }
     * 
     */
    public RetrieveUpdatedCarePlan createRetrieveUpdatedCarePlan() {
        return new RetrieveUpdatedCarePlan();
    }

    /**
     * Create an instance of {@link UpdateProblemResponse }
     * 
     */
    public UpdateProblemResponse createUpdateProblemResponse() {
        return new UpdateProblemResponse();
    }

    /**
     * Create an instance of {@link PreviewCarePlanResponse }
     * 
     */
    public PreviewCarePlanResponse createPreviewCarePlanResponse() {
        return new PreviewCarePlanResponse();
    }

    /**
     * Create an instance of {@link SetPended }
     * 
     */
    public SetPended createSetPended() {
        return new SetPended();
    }

    /**
     * Create an instance of {@link RetrieveCarePlanResponse }
     * 
     */
    public RetrieveCarePlanResponse createRetrieveCarePlanResponse() {
        return new RetrieveCarePlanResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PreviewCarePlanResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "previewCarePlanResponse")
    public JAXBElement<PreviewCarePlanResponse> createPreviewCarePlanResponse(PreviewCarePlanResponse value) {
        // The null scope makes this a global element, JAXBElement.GlobalScope, which is how every
        // wrapper in this class is built. A null value is accepted, and the resulting element
        // reports isNil() as true instead of carrying content.
        return new JAXBElement<PreviewCarePlanResponse>(_PreviewCarePlanResponse_QNAME, PreviewCarePlanResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteHomeworkRelatedLinksResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "deleteHomeworkRelatedLinksResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<DeleteHomeworkRelatedLinksResponse> createDeleteHomeworkRelatedLinksResponse(DeleteHomeworkRelatedLinksResponse value) {
        // This element is a batchResponse member that answers deleteHomeworkRelatedLinks.
        return new JAXBElement<DeleteHomeworkRelatedLinksResponse>(_DeleteHomeworkRelatedLinksResponse_QNAME, DeleteHomeworkRelatedLinksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveCarePlan }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "retrieveCarePlan")
    public JAXBElement<RetrieveCarePlan> createRetrieveCarePlan(RetrieveCarePlan value) {
        // The retrieveCarePlan element is standalone, and its reply is retrieveCarePlanResponse,
        // which is also outside the batch groups.
        return new JAXBElement<RetrieveCarePlan>(_RetrieveCarePlan_QNAME, RetrieveCarePlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteHomework }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "deleteHomework", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<DeleteHomework> createDeleteHomework(DeleteHomework value) {
        // This element is a batchRequest member, and its reply, deleteHomeworkResponse, is in the
        // batchResponse group.
        return new JAXBElement<DeleteHomework>(_DeleteHomework_QNAME, DeleteHomework.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCarePlanHomeworkActionsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "getCarePlanHomeworkActionsResponse")
    public JAXBElement<GetCarePlanHomeworkActionsResponse> createGetCarePlanHomeworkActionsResponse(GetCarePlanHomeworkActionsResponse value) {
        // This reply to getCarePlanHomeworkActions is standalone.
        return new JAXBElement<GetCarePlanHomeworkActionsResponse>(_GetCarePlanHomeworkActionsResponse_QNAME, GetCarePlanHomeworkActionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteHomeworkResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "deleteHomeworkResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<DeleteHomeworkResponse> createDeleteHomeworkResponse(DeleteHomeworkResponse value) {
        // This element is a batchResponse member that answers deleteHomework.
        return new JAXBElement<DeleteHomeworkResponse>(_DeleteHomeworkResponse_QNAME, DeleteHomeworkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddRelationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addRelationResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<AddRelationResponse> createAddRelationResponse(AddRelationResponse value) {
        // This element is a batchResponse member that answers addRelation.
        return new JAXBElement<AddRelationResponse>(_AddRelationResponse_QNAME, AddRelationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MoveRelation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "moveRelation", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<MoveRelation> createMoveRelation(MoveRelation value) {
        // This element is a batchRequest member, and its reply is moveRelationResponse.
        return new JAXBElement<MoveRelation>(_MoveRelation_QNAME, MoveRelation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EditCarePlanRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "batchRequest")
    public JAXBElement<EditCarePlanRequest> createBatchRequest(EditCarePlanRequest value) {
        // The batchRequest element is declared with type EditCarePlanRequest, so this method is
        // named after the element, not the class. It is the head that every element below with
        // substitutionHeadName = "batchRequest" may stand in for. Any content model that accepts
        // batchRequest also accepts deleteHomework, addGoal, setPended and the other members, and
        // JAXB picks the member from the element name it reads. Renaming or removing this
        // declaration leaves those members without a head.
        return new JAXBElement<EditCarePlanRequest>(_BatchRequest_QNAME, EditCarePlanRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGoalResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addGoalResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<AddGoalResponse> createAddGoalResponse(AddGoalResponse value) {
        // This element is a batchResponse member that answers addGoal.
        return new JAXBElement<AddGoalResponse>(_AddGoalResponse_QNAME, AddGoalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveUpdatedCarePlanResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "retrieveUpdatedCarePlanResponse")
    public JAXBElement<RetrieveUpdatedCarePlanResponse> createRetrieveUpdatedCarePlanResponse(RetrieveUpdatedCarePlanResponse value) {
        // This reply to retrieveUpdatedCarePlan is standalone.
        return new JAXBElement<RetrieveUpdatedCarePlanResponse>(_RetrieveUpdatedCarePlanResponse_QNAME, RetrieveUpdatedCarePlanResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateAction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateAction", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<UpdateAction> createUpdateAction(UpdateAction value) {
        // This element is a batchRequest member, and its reply is updateActionResponse.
        return new JAXBElement<UpdateAction>(_UpdateAction_QNAME, UpdateAction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PreviewCarePlan }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "previewCarePlan")
    public JAXBElement<PreviewCarePlan> createPreviewCarePlan(PreviewCarePlan value) {
        // The previewCarePlan element is standalone, with no substitution head, and its reply is
        // previewCarePlanResponse.
        return new JAXBElement<PreviewCarePlan>(_PreviewCarePlan_QNAME, PreviewCarePlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetPendedResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "setPendedResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<SetPendedResponse> createSetPendedResponse(SetPendedResponse value) {
        // This element is a batchResponse member that answers setPended.
        return new JAXBElement<SetPendedResponse>(_SetPendedResponse_QNAME, SetPendedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHomework }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateHomework", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<UpdateHomework> createUpdateHomework(UpdateHomework value) {
        // This element is a batchRequest member, and its reply is updateHomeworkResponse.
        return new JAXBElement<UpdateHomework>(_UpdateHomework_QNAME, UpdateHomework.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGoal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateGoal", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<UpdateGoal> createUpdateGoal(UpdateGoal value) {
        // This element is a batchRequest member, and its reply is updateGoalResponse.
        return new JAXBElement<UpdateGoal>(_UpdateGoal_QNAME, UpdateGoal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddHomeworkRelatedLinks }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addHomeworkRelatedLinks", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<AddHomeworkRelatedLinks> createAddHomeworkRelatedLinks(AddHomeworkRelatedLinks value) {
        // This element is a batchRequest member, and its reply is addHomeworkRelatedLinksResponse.
        return new JAXBElement<AddHomeworkRelatedLinks>(_AddHomeworkRelatedLinks_QNAME, AddHomeworkRelatedLinks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateProblemResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateProblemResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<UpdateProblemResponse> createUpdateProblemResponse(UpdateProblemResponse value) {
        // This element is a batchResponse member that answers updateProblem.
        return new JAXBElement<UpdateProblemResponse>(_UpdateProblemResponse_QNAME, UpdateProblemResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCarePlan }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateCarePlan")
    public JAXBElement<UpdateCarePlan> createUpdateCarePlan(UpdateCarePlan value) {
        // updateCarePlan has no substitution head, so it is a standalone top-level element and
        // cannot appear where batchRequest is expected. This holds even though the batch
        // operations also edit a care plan.
        return new JAXBElement<UpdateCarePlan>(_UpdateCarePlan_QNAME, UpdateCarePlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExecuteBatchResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "executeBatchResponse")
    public JAXBElement<ExecuteBatchResponse> createExecuteBatchResponse(ExecuteBatchResponse value) {
        // The executeBatchResponse element is standalone, not a member of batchResponse.
        return new JAXBElement<ExecuteBatchResponse>(_ExecuteBatchResponse_QNAME, ExecuteBatchResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateGoalResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateGoalResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<UpdateGoalResponse> createUpdateGoalResponse(UpdateGoalResponse value) {
        // This element is a batchResponse member that answers updateGoal.
        return new JAXBElement<UpdateGoalResponse>(_UpdateGoalResponse_QNAME, UpdateGoalResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteHomeworkRelatedLinks }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "deleteHomeworkRelatedLinks", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<DeleteHomeworkRelatedLinks> createDeleteHomeworkRelatedLinks(DeleteHomeworkRelatedLinks value) {
        // This element is a batchRequest member, and its reply is
        // deleteHomeworkRelatedLinksResponse.
        return new JAXBElement<DeleteHomeworkRelatedLinks>(_DeleteHomeworkRelatedLinks_QNAME, DeleteHomeworkRelatedLinks.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateCarePlanResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateCarePlanResponse")
    public JAXBElement<UpdateCarePlanResponse> createUpdateCarePlanResponse(UpdateCarePlanResponse value) {
        // The updateCarePlanResponse element is standalone like its request, and it is not a
        // member of the batchResponse group.
        return new JAXBElement<UpdateCarePlanResponse>(_UpdateCarePlanResponse_QNAME, UpdateCarePlanResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddActionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addActionResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<AddActionResponse> createAddActionResponse(AddActionResponse value) {
        // This element is a batchResponse member that answers addAction.
        return new JAXBElement<AddActionResponse>(_AddActionResponse_QNAME, AddActionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddHomework }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addHomework", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<AddHomework> createAddHomework(AddHomework value) {
        // This element is a batchRequest member, and its reply is addHomeworkResponse.
        return new JAXBElement<AddHomework>(_AddHomework_QNAME, AddHomework.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EditCarePlanResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "batchResponse")
    public JAXBElement<EditCarePlanResponse> createBatchResponse(EditCarePlanResponse value) {
        // The batchResponse element is declared with type EditCarePlanResponse, and it heads the
        // reply group in the same way batchRequest heads the request group. Each of the 18
        // batchRequest members has a reply of the same name plus "Response" in this group, for
        // example deleteHomework and deleteHomeworkResponse. A new batch operation therefore needs
        // one declaration in each group.
        return new JAXBElement<EditCarePlanResponse>(_BatchResponse_QNAME, EditCarePlanResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddHomeworkResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addHomeworkResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<AddHomeworkResponse> createAddHomeworkResponse(AddHomeworkResponse value) {
        // This element is a batchResponse member that answers addHomework.
        return new JAXBElement<AddHomeworkResponse>(_AddHomeworkResponse_QNAME, AddHomeworkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateActionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateActionResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<UpdateActionResponse> createUpdateActionResponse(UpdateActionResponse value) {
        // This element is a batchResponse member that answers updateAction.
        return new JAXBElement<UpdateActionResponse>(_UpdateActionResponse_QNAME, UpdateActionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVisionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateVisionResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<UpdateVisionResponse> createUpdateVisionResponse(UpdateVisionResponse value) {
        // This element is a batchResponse member that answers updateVision.
        return new JAXBElement<UpdateVisionResponse>(_UpdateVisionResponse_QNAME, UpdateVisionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddRelation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addRelation", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<AddRelation> createAddRelation(AddRelation value) {
        // This element is a batchRequest member, and its reply is addRelationResponse.
        return new JAXBElement<AddRelation>(_AddRelation_QNAME, AddRelation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCarePlanEncounterSummary }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "getCarePlanEncounterSummary")
    public JAXBElement<GetCarePlanEncounterSummary> createGetCarePlanEncounterSummary(GetCarePlanEncounterSummary value) {
        // The getCarePlanEncounterSummary element is standalone, and its reply is
        // getCarePlanEncounterSummaryResponse.
        return new JAXBElement<GetCarePlanEncounterSummary>(_GetCarePlanEncounterSummary_QNAME, GetCarePlanEncounterSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteRelation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "deleteRelation", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<DeleteRelation> createDeleteRelation(DeleteRelation value) {
        // This element is a batchRequest member, and its reply is deleteRelationResponse.
        return new JAXBElement<DeleteRelation>(_DeleteRelation_QNAME, DeleteRelation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCarePlanEncounterSummaryResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "getCarePlanEncounterSummaryResponse")
    public JAXBElement<GetCarePlanEncounterSummaryResponse> createGetCarePlanEncounterSummaryResponse(GetCarePlanEncounterSummaryResponse value) {
        // This reply to getCarePlanEncounterSummary is standalone.
        return new JAXBElement<GetCarePlanEncounterSummaryResponse>(_GetCarePlanEncounterSummaryResponse_QNAME, GetCarePlanEncounterSummaryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddAction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addAction", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<AddAction> createAddAction(AddAction value) {
        // This element is a batchRequest member, and its reply is addActionResponse.
        return new JAXBElement<AddAction>(_AddAction_QNAME, AddAction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddGoal }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addGoal", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<AddGoal> createAddGoal(AddGoal value) {
        // This element is a batchRequest member, and its reply is addGoalResponse.
        return new JAXBElement<AddGoal>(_AddGoal_QNAME, AddGoal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateVision }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateVision", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<UpdateVision> createUpdateVision(UpdateVision value) {
        // This element is a batchRequest member, and its reply is updateVisionResponse.
        return new JAXBElement<UpdateVision>(_UpdateVision_QNAME, UpdateVision.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateHomeworkResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateHomeworkResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<UpdateHomeworkResponse> createUpdateHomeworkResponse(UpdateHomeworkResponse value) {
        // This element is a batchResponse member that answers updateHomework.
        return new JAXBElement<UpdateHomeworkResponse>(_UpdateHomeworkResponse_QNAME, UpdateHomeworkResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetPended }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "setPended", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<SetPended> createSetPended(SetPended value) {
        // This element is a batchRequest member, and its reply is setPendedResponse.
        return new JAXBElement<SetPended>(_SetPended_QNAME, SetPended.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateStatusResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateStatusResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<UpdateStatusResponse> createUpdateStatusResponse(UpdateStatusResponse value) {
        // This element is a batchResponse member that answers updateStatus.
        return new JAXBElement<UpdateStatusResponse>(_UpdateStatusResponse_QNAME, UpdateStatusResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCarePlanHomeworkActions }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "getCarePlanHomeworkActions")
    public JAXBElement<GetCarePlanHomeworkActions> createGetCarePlanHomeworkActions(GetCarePlanHomeworkActions value) {
        // The getCarePlanHomeworkActions element is standalone, and its reply is
        // getCarePlanHomeworkActionsResponse.
        return new JAXBElement<GetCarePlanHomeworkActions>(_GetCarePlanHomeworkActions_QNAME, GetCarePlanHomeworkActions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MoveRelationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "moveRelationResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<MoveRelationResponse> createMoveRelationResponse(MoveRelationResponse value) {
        // This element is a batchResponse member that answers moveRelation.
        return new JAXBElement<MoveRelationResponse>(_MoveRelationResponse_QNAME, MoveRelationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddHomeworkRelatedLinksResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addHomeworkRelatedLinksResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<AddHomeworkRelatedLinksResponse> createAddHomeworkRelatedLinksResponse(AddHomeworkRelatedLinksResponse value) {
        // This element is a batchResponse member that answers addHomeworkRelatedLinks.
        return new JAXBElement<AddHomeworkRelatedLinksResponse>(_AddHomeworkRelatedLinksResponse_QNAME, AddHomeworkRelatedLinksResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExecuteBatch }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "executeBatch")
    public JAXBElement<ExecuteBatch> createExecuteBatch(ExecuteBatch value) {
        // The executeBatch element is standalone, not a member of the batchRequest group. Nesting
        // one batch inside another as a batchRequest member is therefore not allowed by these
        // declarations.
        return new JAXBElement<ExecuteBatch>(_ExecuteBatch_QNAME, ExecuteBatch.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveUpdatedCarePlan }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "retrieveUpdatedCarePlan")
    public JAXBElement<RetrieveUpdatedCarePlan> createRetrieveUpdatedCarePlan(RetrieveUpdatedCarePlan value) {
        // The retrieveUpdatedCarePlan element is standalone, and its reply is
        // retrieveUpdatedCarePlanResponse.
        return new JAXBElement<RetrieveUpdatedCarePlan>(_RetrieveUpdatedCarePlan_QNAME, RetrieveUpdatedCarePlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteRelationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "deleteRelationResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<DeleteRelationResponse> createDeleteRelationResponse(DeleteRelationResponse value) {
        // This element is a batchResponse member that answers deleteRelation.
        return new JAXBElement<DeleteRelationResponse>(_DeleteRelationResponse_QNAME, DeleteRelationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddVision }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addVision", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<AddVision> createAddVision(AddVision value) {
        // This element is a batchRequest member, and its reply is addVisionResponse.
        return new JAXBElement<AddVision>(_AddVision_QNAME, AddVision.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddVisionResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addVisionResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<AddVisionResponse> createAddVisionResponse(AddVisionResponse value) {
        // This element is a batchResponse member that answers addVision.
        return new JAXBElement<AddVisionResponse>(_AddVisionResponse_QNAME, AddVisionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveCarePlanResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "retrieveCarePlanResponse")
    public JAXBElement<RetrieveCarePlanResponse> createRetrieveCarePlanResponse(RetrieveCarePlanResponse value) {
        // This reply to retrieveCarePlan is standalone.
        return new JAXBElement<RetrieveCarePlanResponse>(_RetrieveCarePlanResponse_QNAME, RetrieveCarePlanResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateStatus", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<UpdateStatus> createUpdateStatus(UpdateStatus value) {
        // This element is a batchRequest member, and its reply is updateStatusResponse.
        return new JAXBElement<UpdateStatus>(_UpdateStatus_QNAME, UpdateStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddProblem }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addProblem", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<AddProblem> createAddProblem(AddProblem value) {
        // This element is a batchRequest member, and its reply is addProblemResponse.
        return new JAXBElement<AddProblem>(_AddProblem_QNAME, AddProblem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddProblemResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "addProblemResponse", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchResponse")
    public JAXBElement<AddProblemResponse> createAddProblemResponse(AddProblemResponse value) {
        // This element is a batchResponse member that answers addProblem.
        return new JAXBElement<AddProblemResponse>(_AddProblemResponse_QNAME, AddProblemResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UpdateProblem }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", name = "updateProblem", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/messages/careplan", substitutionHeadName = "batchRequest")
    public JAXBElement<UpdateProblem> createUpdateProblem(UpdateProblem value) {
        // This element is a batchRequest member, and its reply is updateProblemResponse.
        return new JAXBElement<UpdateProblem>(_UpdateProblem_QNAME, UpdateProblem.class, null, value);
    }

}
