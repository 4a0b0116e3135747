/*
 * Serves the care plan operations as a SOAP web service endpoint, with one public method per
 * operation that the JAX-WS runtime calls after unmarshalling the incoming request message. Every
 * method follows the same path: it writes an INFO record naming its operation, prints the request
 * object to standard output, and hands back its response variable. The class has no instance
 * fields, so its methods share only the static logger and the standard output stream. No operation
 * depends on another having been called first.
 */
package net.ralrovik.careengine.wsdl.services.careplan;

import java.util.logging.Logger;

import javax.jws.WebService;

import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

/**
 * The JAX-WS runtime takes the operations, message types and fault from the CarePlanManager
 * interface named in endpointInterface, so changes to the service contract belong on that
 * interface rather than here. The namespace, service name and port name given here must match
 * those declared in the WSDL. The runtime builds the WSDL from these annotations and serves it
 * at the published address with ?wsdl.
 */
@WebService(
targetNamespace = "http://careengine.ralrovik.net/wsdl/services/careplan", 
portName = "CarePlanManagerPort", 
serviceName = "CarePlanServices", 
endpointInterface = "net.ralrovik.careengine.wsdl.services.careplan.CarePlanManager")
public class CarePlanManagerImpl implements CarePlanManager {

    /**
     * There is one logger per class, named by the fully qualified class name, so its level can be
     * set for this endpoint alone through java.util.logging configuration. The single static
     * instance is shared by all calls, and java.util.logging loggers can be used from many threads
     * at once.
     */
    private static final Logger LOG = Logger.getLogger(CarePlanManagerImpl.class.getName());

    /**
     * Every operation below has the same shape: log the operation name at INFO, print the request
     * to standard output, then return the response variable. The throws clause mirrors the
     * interface; this body never raises CareEngineException itself. The operation name in the log
     * text is a literal, so renaming a method means editing its message too.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.ExecuteBatchResponse executeBatch(net.ralrovik.careengine.schema.messages.careplan.ExecuteBatch request) throws CareEngineException    { 
        // With the default java.util.logging setup, INFO records reach the console handler, so
        // each call leaves one record naming the operation.
        LOG.info("Executing operation executeBatch");
        // println(Object) goes through String.valueOf, so a null request prints "null" instead of
        // throwing. Otherwise the output is whatever the request class's toString returns. This
        // write goes straight to standard output and ignores the logger's level settings.
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.ExecuteBatchResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.SetPendedResponse setPended(net.ralrovik.careengine.schema.messages.careplan.SetPended request) throws CareEngineException    { 
        // The message is a constant string with no parameters, so nothing is formatted when INFO
        // is disabled; Logger.info checks the level and drops the record before any handler sees
        // it.
        LOG.info("Executing operation setPended");
        // If the request class does not override toString, this line shows only the class name
        // followed by an @ and a hexadecimal hash code, not the contents of the setPended message.
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.SetPendedResponse _return = null;
        return _return;
    }

    /**
     * Parameter and return types are written with fully qualified names from the schema messages
     * package, so no import lines are needed, but moving that package means editing every
     * signature in this class.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.GetCarePlanHomeworkActionsResponse getCarePlanHomeworkActions(net.ralrovik.careengine.schema.messages.careplan.GetCarePlanHomeworkActions request) throws CareEngineException    { 
        LOG.info("Executing operation getCarePlanHomeworkActions");
        // Any runtime exception thrown by the request's toString is not caught here and leaves the
        // method before the response variable is declared.
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.GetCarePlanHomeworkActionsResponse _return = null;
        return _return;
    }

    /**
     * Nothing is stored between calls, so a deleteHomeworkRelatedLinks request takes the same path
     * whether or not a matching addHomeworkRelatedLinks call came before it.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkRelatedLinksResponse deleteHomeworkRelatedLinks(net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkRelatedLinks request) throws CareEngineException    { 
        LOG.info("Executing operation deleteHomeworkRelatedLinks");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkRelatedLinksResponse _return = null;
        return _return;
    }

    /**
     * Because the endpoint holds no instance state, concurrent updateCarePlan calls on different
     * threads need no locking in this class; each call works only with its own parameter and local
     * variable.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.UpdateCarePlanResponse updateCarePlan(net.ralrovik.careengine.schema.messages.careplan.UpdateCarePlan request) throws CareEngineException    { 
        LOG.info("Executing operation updateCarePlan");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.UpdateCarePlanResponse _return = null;
        return _return;
    }

    /**
     * updateVision and addVision differ only in their message types and logged name, so keep each
     * literal in step with its method, or log searches for one operation will miss its calls.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.UpdateVisionResponse updateVision(net.ralrovik.careengine.schema.messages.careplan.UpdateVision request) throws CareEngineException    { 
        LOG.info("Executing operation updateVision");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.UpdateVisionResponse _return = null;
        return _return;
    }

    /**
     * Adding an operation to the interface means adding a matching method here with the same log,
     * print and return steps, since this class must implement every abstract method of
     * CarePlanManager to compile.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.UpdateHomeworkResponse updateHomework(net.ralrovik.careengine.schema.messages.careplan.UpdateHomework request) throws CareEngineException    { 
        LOG.info("Executing operation updateHomework");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.UpdateHomeworkResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.UpdateGoalResponse updateGoal(net.ralrovik.careengine.schema.messages.careplan.UpdateGoal request) throws CareEngineException    { 
        LOG.info("Executing operation updateGoal");
        // With the default console handler, log records go to standard error while this print goes
        // to standard output, so the two lines for one updateGoal call can appear in separate
        // streams.
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.UpdateGoalResponse _return = null;
        return _return;
    }

    /**
     * If the runtime passes a null request, the method still logs, prints "null" and returns
     * normally, since nothing here dereferences the parameter.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.AddHomeworkRelatedLinksResponse addHomeworkRelatedLinks(net.ralrovik.careengine.schema.messages.careplan.AddHomeworkRelatedLinks request) throws CareEngineException    { 
        LOG.info("Executing operation addHomeworkRelatedLinks");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.AddHomeworkRelatedLinksResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.AddProblemResponse addProblem(net.ralrovik.careengine.schema.messages.careplan.AddProblem request) throws CareEngineException    { 
        // The logged name is the Java method name; whether it equals the WSDL operation name
        // depends on the annotations on the interface.
        LOG.info("Executing operation addProblem");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.AddProblemResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.UpdateProblemResponse updateProblem(net.ralrovik.careengine.schema.messages.careplan.UpdateProblem request) throws CareEngineException    { 
        LOG.info("Executing operation updateProblem");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.UpdateProblemResponse _return = null;
        return _return;
    }

    /**
     * One INFO record is written per call, so three updateStatus calls leave three records, unless
     * a filter or level setting drops them.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.UpdateStatusResponse updateStatus(net.ralrovik.careengine.schema.messages.careplan.UpdateStatus request) throws CareEngineException    { 
        LOG.info("Executing operation updateStatus");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.UpdateStatusResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.AddHomeworkResponse addHomework(net.ralrovik.careengine.schema.messages.careplan.AddHomework request) throws CareEngineException    { 
        LOG.info("Executing operation addHomework");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.AddHomeworkResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.AddVisionResponse addVision(net.ralrovik.careengine.schema.messages.careplan.AddVision request) throws CareEngineException    { 
        LOG.info("Executing operation addVision");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.AddVisionResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.RetrieveUpdatedCarePlanResponse retrieveUpdatedCarePlan(net.ralrovik.careengine.schema.messages.careplan.RetrieveUpdatedCarePlan request) throws CareEngineException    { 
        LOG.info("Executing operation retrieveUpdatedCarePlan");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.RetrieveUpdatedCarePlanResponse _return = null;
        return _return;
    }

    /**
     * deleteHomework takes the same steps as addHomework, so this class keeps no count or list of
     * homework items that a delete could remove from.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkResponse deleteHomework(net.ralrovik.careengine.schema.messages.careplan.DeleteHomework request) throws CareEngineException    { 
        LOG.info("Executing operation deleteHomework");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.DeleteHomeworkResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.RetrieveCarePlanResponse retrieveCarePlan(net.ralrovik.careengine.schema.messages.careplan.RetrieveCarePlan request) throws CareEngineException    { 
        LOG.info("Executing operation retrieveCarePlan");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.RetrieveCarePlanResponse _return = null;
        return _return;
    }

    /**
     * Nothing is written anywhere but the log and standard output, so a previewCarePlan call
     * changes no stored data here, the same as every other operation in this class.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.PreviewCarePlanResponse previewCarePlan(net.ralrovik.careengine.schema.messages.careplan.PreviewCarePlan request) throws CareEngineException    { 
        LOG.info("Executing operation previewCarePlan");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.PreviewCarePlanResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.DeleteRelationResponse deleteRelation(net.ralrovik.careengine.schema.messages.careplan.DeleteRelation request) throws CareEngineException    { 
        LOG.info("Executing operation deleteRelation");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.DeleteRelationResponse _return = null;
        return _return;
    }

    /**
     * Each call declares its own local _return variable, so a value from one addAction call cannot
     * carry over into another.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.AddActionResponse addAction(net.ralrovik.careengine.schema.messages.careplan.AddAction request) throws CareEngineException    { 
        LOG.info("Executing operation addAction");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.AddActionResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.UpdateActionResponse updateAction(net.ralrovik.careengine.schema.messages.careplan.UpdateAction request) throws CareEngineException    { 
        LOG.info("Executing operation updateAction");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.UpdateActionResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.AddGoalResponse addGoal(net.ralrovik.careengine.schema.messages.careplan.AddGoal request) throws CareEngineException    { 
        LOG.info("Executing operation addGoal");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.AddGoalResponse _return = null;
        return _return;
    }

    @Override
    public net.ralrovik.careengine.schema.messages.careplan.AddRelationResponse addRelation(net.ralrovik.careengine.schema.messages.careplan.AddRelation request) throws CareEngineException    { 
        LOG.info("Executing operation addRelation");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.AddRelationResponse _return = null;
        return _return;
    }

    /**
     * The request for getCarePlanEncounterSummary is printed in full on every call, so whatever
     * its toString includes ends up in standard output.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.GetCarePlanEncounterSummaryResponse getCarePlanEncounterSummary(net.ralrovik.careengine.schema.messages.careplan.GetCarePlanEncounterSummary request) throws CareEngineException    { 
        LOG.info("Executing operation getCarePlanEncounterSummary");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.GetCarePlanEncounterSummaryResponse _return = null;
        return _return;
    }

    /**
     * Method order in this class has no effect on which method a request reaches; moveRelation is
     * dispatched the same way whether it is declared first or last.
     */
    @Override
    public net.ralrovik.careengine.schema.messages.careplan.MoveRelationResponse moveRelation(net.ralrovik.careengine.schema.messages.careplan.MoveRelation request) throws CareEngineException    { 
        LOG.info("Executing operation moveRelation");
        System.out.println(request);
        net.ralrovik.careengine.schema.messages.careplan.MoveRelationResponse _return = null;
        return _return;
    }

}
