/*
 * Command-line driver that calls twenty-five operations of the care-plan port once each, in a
 * fixed order. It first picks a WSDL location: the default from CarePlanServices, or a file path
 * or URL given as the first argument. It then builds a CarePlanServices with that location and the
 * fixed service QName and takes one CarePlanManager proxy from it. Every operation gets a null
 * request in its own try, so a CareEngineException from one call is printed and the next call
 * still runs. An exception of any other type is not caught here and ends main before System.exit.
 */
package net.ralrovik.careengine.wsdl.services.careplan;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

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

/**
 * Holds only the static entry point; the private constructor below keeps the class from being
 * instantiated.
 */
public final class CarePlanManager_CarePlanManagerPort_Client {

    /**
     * Matches CarePlanServices.SERVICE in namespace and local part; the Service built at
     * construction looks this name up in the loaded WSDL, so it must name a service element in
     * whatever document wsdlURL points to.
     */
    private static final QName SERVICE_NAME = new QName("http://careengine.ralrovik.net/wsdl/services/careplan", "CarePlanServices");

    private CarePlanManager_CarePlanManagerPort_Client() {
    }
    
    /**
     * Takes at most one meaningful argument, the WSDL location; any further arguments are ignored.
     */
    public static void main(String args[]) throws Exception { 
        // Starts from the class-wide default, which is null if CarePlanServices failed to parse
        // its built-in location at class load.
        URL wsdlURL = CarePlanServices.WSDL_LOCATION;
        // A missing, null or empty first argument keeps the default; the null check covers arrays
        // built in code rather than by the launcher.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                // An existing path wins over URL parsing. For example, a local file named
                // careplan.wsdl becomes a file: URL for its absolute path, while text naming no
                // existing file must parse as a URL with a scheme.
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    // A name with no scheme and no matching file, such as missing.wsdl, makes this
                    // constructor throw MalformedURLException.
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
              // The assignment never happened, so wsdlURL still holds the default and the run goes
              // on with it; the trace is the only sign the argument was rejected.
              e.printStackTrace();
            }
        }
      
        // The JAX-WS Service reads the WSDL while being constructed, so an unreadable location
        // fails here rather than at the first call.
        CarePlanServices ss = new CarePlanServices(wsdlURL, SERVICE_NAME);
        // One proxy serves every call below; no request depends on the result of an earlier one.
        CarePlanManager port = ss.getCarePlanManagerPort(); 
        
        {
        // Each operation sits in its own brace block so its request and result variables stay
        // local to that block; the same pattern repeats for every operation down to moveRelation.
        System.out.println("Invoking executeBatch...");
        // The request is left null and handed to the proxy unchanged; no field of the message is
        // filled in anywhere in this method.
        ExecuteBatch _executeBatch_request = null;
        try {
            ExecuteBatchResponse _executeBatch__return = port.executeBatch(_executeBatch_request);
            // String concatenation calls toString on the response, so a null return prints as
            // executeBatch.result=null instead of throwing.
            System.out.println("executeBatch.result=" + _executeBatch__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking setPended...");
        // Same shape as executeBatch; a fault here does not stop getCarePlanHomeworkActions from
        // running.
        SetPended _setPended_request = null;
        try {
            SetPendedResponse _setPended__return = port.setPended(_setPended_request);
            System.out.println("setPended.result=" + _setPended__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking getCarePlanHomeworkActions...");
        GetCarePlanHomeworkActions _getCarePlanHomeworkActions_request = null;
        try {
            // The response object is only printed, never inspected, so its content does not steer
            // which call comes next.
            GetCarePlanHomeworkActionsResponse _getCarePlanHomeworkActions__return = port.getCarePlanHomeworkActions(_getCarePlanHomeworkActions_request);
            System.out.println("getCarePlanHomeworkActions.result=" + _getCarePlanHomeworkActions__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking deleteHomeworkRelatedLinks...");
        DeleteHomeworkRelatedLinks _deleteHomeworkRelatedLinks_request = null;
        try {
            // A delete runs before any add in this sequence; since every request is null, the
            // order does not set up data for later calls.
            DeleteHomeworkRelatedLinksResponse _deleteHomeworkRelatedLinks__return = port.deleteHomeworkRelatedLinks(_deleteHomeworkRelatedLinks_request);
            System.out.println("deleteHomeworkRelatedLinks.result=" + _deleteHomeworkRelatedLinks__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking updateCarePlan...");
        UpdateCarePlan _updateCarePlan_request = null;
        try {
            // The printed line is the response's toString, so how readable it is depends on the
            // response class rather than on this driver.
            UpdateCarePlanResponse _updateCarePlan__return = port.updateCarePlan(_updateCarePlan_request);
            System.out.println("updateCarePlan.result=" + _updateCarePlan__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking updateVision...");
        UpdateVision _updateVision_request = null;
        try {
            // Fault text comes from e.toString, which gives the exception class name and its
            // message.
            UpdateVisionResponse _updateVision__return = port.updateVision(_updateVision_request);
            System.out.println("updateVision.result=" + _updateVision__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking updateHomework...");
        UpdateHomework _updateHomework_request = null;
        try {
            // The homework update runs before addHomework later in the sequence; with null
            // requests no identifier links the two calls.
            UpdateHomeworkResponse _updateHomework__return = port.updateHomework(_updateHomework_request);
            System.out.println("updateHomework.result=" + _updateHomework__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking updateGoal...");
        UpdateGoal _updateGoal_request = null;
        try {
            // Same catch pattern; an error that is not a CareEngineException, such as a transport
            // failure surfaced as a runtime exception, would propagate out of main here and skip
            // every later call.
            UpdateGoalResponse _updateGoal__return = port.updateGoal(_updateGoal_request);
            System.out.println("updateGoal.result=" + _updateGoal__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking addHomeworkRelatedLinks...");
        AddHomeworkRelatedLinks _addHomeworkRelatedLinks_request = null;
        try {
            // Result printing uses the operation name as a prefix so each output line can be
            // matched to its call.
            AddHomeworkRelatedLinksResponse _addHomeworkRelatedLinks__return = port.addHomeworkRelatedLinks(_addHomeworkRelatedLinks_request);
            System.out.println("addHomeworkRelatedLinks.result=" + _addHomeworkRelatedLinks__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking addProblem...");
        AddProblem _addProblem_request = null;
        try {
            // addProblem and updateProblem run back to back but each still gets its own null
            // request.
            AddProblemResponse _addProblem__return = port.addProblem(_addProblem_request);
            System.out.println("addProblem.result=" + _addProblem__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking updateProblem...");
        UpdateProblem _updateProblem_request = null;
        try {
            UpdateProblemResponse _updateProblem__return = port.updateProblem(_updateProblem_request);
            System.out.println("updateProblem.result=" + _updateProblem__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking updateStatus...");
        UpdateStatus _updateStatus_request = null;
        try {
            // The status update is independent of the problem calls before it; nothing from their
            // responses is carried forward.
            UpdateStatusResponse _updateStatus__return = port.updateStatus(_updateStatus_request);
            System.out.println("updateStatus.result=" + _updateStatus__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking addHomework...");
        AddHomework _addHomework_request = null;
        try {
            // The homework add runs after updateHomework and before deleteHomework, but no
            // homework identifier passes between them.
            AddHomeworkResponse _addHomework__return = port.addHomework(_addHomework_request);
            System.out.println("addHomework.result=" + _addHomework__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking addVision...");
        AddVision _addVision_request = null;
        try {
            // The vision add follows updateVision from earlier in the sequence; neither call sees
            // the other's result.
            AddVisionResponse _addVision__return = port.addVision(_addVision_request);
            System.out.println("addVision.result=" + _addVision__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking retrieveUpdatedCarePlan...");
        RetrieveUpdatedCarePlan _retrieveUpdatedCarePlan_request = null;
        try {
            // The updated-plan retrieval runs before retrieveCarePlan; both results are only
            // printed.
            RetrieveUpdatedCarePlanResponse _retrieveUpdatedCarePlan__return = port.retrieveUpdatedCarePlan(_retrieveUpdatedCarePlan_request);
            System.out.println("retrieveUpdatedCarePlan.result=" + _retrieveUpdatedCarePlan__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking deleteHomework...");
        DeleteHomework _deleteHomework_request = null;
        try {
            // A fault from deleteHomework is reported the same way as the others, then
            // retrieveCarePlan runs.
            DeleteHomeworkResponse _deleteHomework__return = port.deleteHomework(_deleteHomework_request);
            System.out.println("deleteHomework.result=" + _deleteHomework__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking retrieveCarePlan...");
        RetrieveCarePlan _retrieveCarePlan_request = null;
        try {
            // The plain care-plan retrieval sits between the homework delete and the preview; its
            // response is printed and dropped.
            RetrieveCarePlanResponse _retrieveCarePlan__return = port.retrieveCarePlan(_retrieveCarePlan_request);
            System.out.println("retrieveCarePlan.result=" + _retrieveCarePlan__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking previewCarePlan...");
        PreviewCarePlan _previewCarePlan_request = null;
        try {
            // The preview result goes only to standard output; nothing is written elsewhere.
            PreviewCarePlanResponse _previewCarePlan__return = port.previewCarePlan(_previewCarePlan_request);
            System.out.println("previewCarePlan.result=" + _previewCarePlan__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking deleteRelation...");
        DeleteRelation _deleteRelation_request = null;
        try {
            // deleteRelation runs before addRelation and moveRelation, which come later with their
            // own null requests.
            DeleteRelationResponse _deleteRelation__return = port.deleteRelation(_deleteRelation_request);
            System.out.println("deleteRelation.result=" + _deleteRelation__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking addAction...");
        AddAction _addAction_request = null;
        try {
            // addAction and updateAction run back to back, each with its own null request.
            AddActionResponse _addAction__return = port.addAction(_addAction_request);
            System.out.println("addAction.result=" + _addAction__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking updateAction...");
        UpdateAction _updateAction_request = null;
        try {
            UpdateActionResponse _updateAction__return = port.updateAction(_updateAction_request);
            System.out.println("updateAction.result=" + _updateAction__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking addGoal...");
        AddGoal _addGoal_request = null;
        try {
            // The goal add runs after updateGoal from earlier in the sequence; nothing ties the
            // two together.
            AddGoalResponse _addGoal__return = port.addGoal(_addGoal_request);
            System.out.println("addGoal.result=" + _addGoal__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking addRelation...");
        AddRelation _addRelation_request = null;
        try {
            // The relation add follows deleteRelation in this sequence; neither call sees the
            // other's result.
            AddRelationResponse _addRelation__return = port.addRelation(_addRelation_request);
            System.out.println("addRelation.result=" + _addRelation__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking getCarePlanEncounterSummary...");
        GetCarePlanEncounterSummary _getCarePlanEncounterSummary_request = null;
        try {
            // The encounter summary is the second-to-last call; its response is printed the same
            // way as the others.
            GetCarePlanEncounterSummaryResponse _getCarePlanEncounterSummary__return = port.getCarePlanEncounterSummary(_getCarePlanEncounterSummary_request);
            System.out.println("getCarePlanEncounterSummary.result=" + _getCarePlanEncounterSummary__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking moveRelation...");
        MoveRelation _moveRelation_request = null;
        try {
            // moveRelation is the last call; its catch ends the sequence, whatever happened to it.
            MoveRelationResponse _moveRelation__return = port.moveRelation(_moveRelation_request);
            System.out.println("moveRelation.result=" + _moveRelation__return);
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }

        // Exits with status 0 even when every call ended in a CareEngineException; this line is
        // reached only when no other exception left main.
        System.exit(0);
    }

}
