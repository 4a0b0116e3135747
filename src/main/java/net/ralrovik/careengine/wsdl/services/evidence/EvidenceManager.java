/*
 * Declares the SOAP contract for the evidence service as a JAX-WS endpoint interface. It has three
 * operations; each takes one request message, returns one response message and reports failure
 * through CareEngineException. The annotations set the wire-level names: the target namespace, the
 * SOAP action of each call, and the element names and namespaces of requests and responses. The
 * implementation, server, client proxy and WSDL all rely on these values matching, so a change
 * here changes the contract for every caller.
 */
package net.ralrovik.careengine.wsdl.services.evidence;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.ralrovik.careengine.schema.messages.evidence.GetClaimDetail;
import net.ralrovik.careengine.schema.messages.evidence.GetClaimDetailResponse;
import net.ralrovik.careengine.schema.messages.evidence.GetEvidence;
import net.ralrovik.careengine.schema.messages.evidence.GetEvidenceResponse;
import net.ralrovik.careengine.schema.messages.evidence.GetProgramEvidence;
import net.ralrovik.careengine.schema.messages.evidence.GetProgramEvidenceResponse;
import net.ralrovik.careengine.schema.types.error.ObjectFactory;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

/**
 * This target namespace ends with a slash, unlike the schema message namespace used for the
 * elements below. Code that compares namespaces as strings must keep the slash. XmlSeeAlso makes
 * the generic, program, events, evidence, messages and error types known to JAXB even where no
 * method signature names them.
 */
@WebService(targetNamespace = "http://services.example/wsdl/services/evidence/", name = "EvidenceManager")
@XmlSeeAlso({ObjectFactory.class, net.ralrovik.careengine.schema.types.evidence.generic.ObjectFactory.class, net.ralrovik.careengine.schema.types.evidence.program.ObjectFactory.class, net.ralrovik.careengine.schema.types.evidence.ObjectFactory.class, net.ralrovik.careengine.schema.messages.evidence.ObjectFactory.class, net.ralrovik.careengine.schema.types.evidence.events.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EvidenceManager {

    // These actions carry the full namespace as a prefix, unlike the communication contract; each
    // must equal the soapAction in the WSDL binding for the call to be routed.
    @WebMethod(action = "http://services.example/wsdl/services/evidence/getEvidence")
    @WebResult(name = "getEvidenceResponse", targetNamespace = "http://services.example/schema/messages/evidence", partName = "response")
    public GetEvidenceResponse getEvidence(
        @WebParam(partName = "request", name = "getEvidence", targetNamespace = "http://services.example/schema/messages/evidence")
        GetEvidence request)throws CareEngineException;

    // Request and response elements share the messages namespace with the other two calls; only
    // the element names tell them apart.
    @WebMethod(action = "http://services.example/wsdl/services/evidence/getProgramEvidence")
    @WebResult(name = "getProgramEvidenceResponse", targetNamespace = "http://services.example/schema/messages/evidence", partName = "response")
    public GetProgramEvidenceResponse getProgramEvidence(
        @WebParam(partName = "request", name = "getProgramEvidence", targetNamespace = "http://services.example/schema/messages/evidence")
        GetProgramEvidence request)throws CareEngineException;

    // In bare style the getClaimDetail element is the whole body, so a caller's payload must use
    // this exact name and namespace.
    @WebMethod(action = "http://services.example/wsdl/services/evidence/getClaimDetail")
    @WebResult(name = "getClaimDetailResponse", targetNamespace = "http://services.example/schema/messages/evidence", partName = "response")
    public GetClaimDetailResponse getClaimDetail(
        @WebParam(partName = "request", name = "getClaimDetail", targetNamespace = "http://services.example/schema/messages/evidence")
        GetClaimDetail request)throws CareEngineException;
}
