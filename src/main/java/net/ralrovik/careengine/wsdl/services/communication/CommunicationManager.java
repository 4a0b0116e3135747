/*
 * Declares the SOAP contract for the communication service as a JAX-WS endpoint interface. It has
 * two operations; each takes one request message, returns one response message and can report
 * failure through CareEngineException. The annotations fix the namespaces, SOAP actions and
 * element names that go on the wire, so the implementation, the proxy handed out by
 * CommunicationServices and any outside caller must all agree on them. Bare parameter style makes
 * the request object the whole SOAP body, with no operation wrapper element around it.
 */
package net.ralrovik.careengine.wsdl.services.communication;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingId;
import net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingIdResponse;
import net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCode;
import net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCodeResponse;
import net.ralrovik.careengine.schema.types.error.ObjectFactory;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

/**
 * XmlSeeAlso registers the error, common and communication object factories with JAXB, so their
 * types can be bound even where no method signature names them.
 */
@WebService(targetNamespace = "http://services.example/wsdl/services/communication", name = "CommunicationManager")
@XmlSeeAlso({ObjectFactory.class, net.ralrovik.careengine.schema.messages.communication.ObjectFactory.class, net.ralrovik.careengine.schema.types.common.ObjectFactory.class, net.ralrovik.careengine.schema.types.communication.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CommunicationManager {

    // The action string goes out as the SOAP action for this call. The result and parameter
    // element names and namespaces must match the WSDL's message parts, or requests and responses
    // will not map onto these methods.
    @WebMethod(action = "services.example/communication/getCommDetailByTrackingId")
    @WebResult(name = "getCommDetailByTrackingIdResponse", targetNamespace = "http://services.example/schema/messages/communication", partName = "response")
    public GetCommDetailByTrackingIdResponse getCommDetailByTrackingId(
        @WebParam(partName = "request", name = "getCommDetailByTrackingId", targetNamespace = "http://services.example/schema/messages/communication")
        GetCommDetailByTrackingId request)throws CareEngineException;

    // Uses the same namespace and bare style as the call above; only the action and the element
    // names differ.
    @WebMethod(action = "services.example/communication/validateKeyPassCode")
    @WebResult(name = "validateKeyPassCodeResponse", targetNamespace = "http://services.example/schema/messages/communication", partName = "response")
    public ValidateKeyPassCodeResponse validateKeyPassCode(
        @WebParam(partName = "request", name = "validateKeyPassCode", targetNamespace = "http://services.example/schema/messages/communication")
        ValidateKeyPassCode request)throws CareEngineException;
}
