/*
 * Answers the two communication operations for the endpoint that the server class publishes. Each
 * call logs the operation name, writes the request to standard output and returns null. The
 * endpointInterface attribute takes names, namespaces and binding style from CommunicationManager,
 * not from this class.
 */
package net.ralrovik.careengine.wsdl.services.communication;

import java.util.logging.Logger;

import javax.jws.WebService;

import net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingId;
import net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingIdResponse;
import net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCode;
import net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCodeResponse;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

@WebService(serviceName = "CommunicationServices", portName = "CommunicationManagerPort", targetNamespace = "http://services.example/wsdl/services/communication", endpointInterface = "net.ralrovik.careengine.wsdl.services.communication.CommunicationManager")

public class CommunicationManagerImpl implements CommunicationManager {

    /**
     * One logger is shared by all calls; java.util.logging loggers can be used from several
     * request threads at once.
     */
    private static final Logger LOG = Logger.getLogger(CommunicationManagerImpl.class.getName());

    public GetCommDetailByTrackingIdResponse getCommDetailByTrackingId(GetCommDetailByTrackingId request) throws CareEngineException { 
        LOG.info("Executing operation getCommDetailByTrackingId");
        // println(Object) goes through String.valueOf, so a null request prints the text null, and
        // otherwise the output is whatever the message class's toString yields.
        System.out.println(request);
        GetCommDetailByTrackingIdResponse _return = null;
        // The response is always null here, so the client main prints it as
        // getCommDetailByTrackingId.result=null.
        return _return;
    }

    public ValidateKeyPassCodeResponse validateKeyPassCode(ValidateKeyPassCode request) throws CareEngineException { 
        LOG.info("Executing operation validateKeyPassCode");
        // Same handling as the tracking-id call: log, print the request, answer null.
        System.out.println(request);
        ValidateKeyPassCodeResponse _return = null;
        return _return;
    }

}
