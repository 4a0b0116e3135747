/*
 * Declares the two SOAP operations of the member justification port. With BARE parameter style,
 * each request object is the entire SOAP body, written as the element named in @WebParam, and the
 * response object is the entire reply body. Declared faults arrive as CareEngineException. Both
 * operations return the same response type, but under different element names.
 */
package net.ralrovik.careengine.wsdl.services.memberjustificationservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsRequest;
import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsRequestV2;
import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsResponse;
import net.ralrovik.careengine.schema.types.memberjustificationservice.ObjectFactory;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

@WebService(targetNamespace = "http://careengine.ralrovik.net/wsdl/services/MemberJustificationService", name = "MemberJustificationServiceManager")
@XmlSeeAlso({ObjectFactory.class, net.ralrovik.careengine.schema.types.error.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MemberJustificationServiceManager {

    @WebResult(name = "getJustificationsForMDFIdsResponse", targetNamespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice", partName = "response")
    @WebMethod
    public GetJustificationsForMDFIdsResponse getJustificationsForMDFIds(
        @WebParam(partName = "request", name = "getJustificationsForMDFIdsRequest", targetNamespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice")
        GetJustificationsForMDFIdsRequest request
    ) throws CareEngineException;

    // The V2 operation differs only in its request type and its response element name, so a client
    // reads the same GetJustificationsForMDFIdsResponse from either call.
    @WebResult(name = "getJustificationsForMDFIdsResponseV2", targetNamespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice", partName = "response")
    @WebMethod
    public GetJustificationsForMDFIdsResponse getJustificationsForMDFIdsV2(
        @WebParam(partName = "request", name = "getJustificationsForMDFIdsRequestV2", targetNamespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice")
        GetJustificationsForMDFIdsRequestV2 request
    ) throws CareEngineException;
}
