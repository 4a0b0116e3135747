/*
 * Declares the SOAP port type for the real-time care engine service. Its one operation takes a
 * ceRequest element and returns a ceResponse element, both in the careenginemessage namespace, and
 * may fail with CareEngineException. The BARE parameter style makes the request element itself the
 * message body, with no wrapper element named after the operation. The XmlSeeAlso list registers
 * the JAXB object factories, so the types they create are known to the binding context for this
 * interface.
 */
package net.ralrovik.careengine.wsdl.services.careenginerealtime;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.ralrovik.careengine.schema.messages.careenginemessage.CeRequest;
import net.ralrovik.careengine.schema.messages.careenginemessage.CeResponse;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

@WebService(targetNamespace = "http://careengine.ralrovik.net/wsdl/services/careenginerealtime", name = "CareEngineRealtimeManager")
@XmlSeeAlso({net.ralrovik.careengine.schema.types.error.ObjectFactory.class, net.ralrovik.careengine.schema.types.common.ObjectFactory.class, net.ralrovik.careengine.schema.messages.careenginemessage.ObjectFactory.class, net.ralrovik.careengine.schema.types.cepayload.ObjectFactory.class, net.ralrovik.careengine.wsdl.services.careenginerealtime.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CareEngineRealtimeManager {


    /**
     * 
     * @param ceRequest
     * @return
     *     returns net.ralrovik.careengine.schema.messages.careenginemessage.CeResponse
     * @throws CareEngineException
     */
    @WebMethod
    @WebResult(name = "ceResponse", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careenginemessage", partName = "response")
    public CeResponse runCERealtime(
        @WebParam(partName = "request", name = "ceRequest", targetNamespace = "http://careengine.ralrovik.net/schema/messages/careenginemessage")
        CeRequest ceRequest)
        throws CareEngineException
    ;

}
