/*
 * Serves two SOAP operations of the member justification web service, one taking the original
 * request and one the V2 request, both answering with the same response type. Each call logs its
 * operation name at info level, prints the request to standard output and returns null; no state
 * is kept between calls.
 */
package net.ralrovik.careengine.wsdl.services.memberjustificationservice;

import java.util.logging.Logger;

import javax.jws.WebService;

import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsRequest;
import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsRequestV2;
import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsResponse;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

/**
 * endpointInterface makes the SOAP mapping come from MemberJustificationServiceManager.
 * serviceName and portName must match the WSDL.
 */
@WebService(serviceName = "MemberJustificationService", portName = "MemberJustificationServicePort", targetNamespace = "http://careengine.ralrovik.net/wsdl/services/MemberJustificationService", endpointInterface = "net.ralrovik.careengine.wsdl.services.memberjustificationservice.MemberJustificationServiceManager")
public class MemberJustificationServiceManagerImpl implements MemberJustificationServiceManager {

	/**
	 * Shared by both operations and named after this class, so logging configuration can target
	 * it.
	 */
	private static final Logger LOG = Logger
			.getLogger(MemberJustificationServiceManagerImpl.class.getName());

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.wsdl.services.memberjustificationservice.MemberJustificationServiceManager#getJustificationsForMDFIds(GetJustificationsForMDFIdsRequest request )*
	 */
	@Override
	public GetJustificationsForMDFIdsResponse getJustificationsForMDFIds(GetJustificationsForMDFIdsRequest request) throws CareEngineException    { 
        LOG.info("Executing operation getJustificationsForMDFIds");
        // Output comes from the request type's toString; a null request prints as the text null.
        System.out.println(request);
        // Left null and returned unchanged, so callers get null whatever the request holds.
        GetJustificationsForMDFIdsResponse _return = null;
        return _return;
    }

	/**
	 * Same body as the first operation apart from the logged operation name.
	 */
	@Override
	public GetJustificationsForMDFIdsResponse getJustificationsForMDFIdsV2(GetJustificationsForMDFIdsRequestV2 request)
			throws CareEngineException {
		LOG.info("Executing operation getJustificationsForMDFIdsV2");
        System.out.println(request);
        // As in the first operation, the V2 request never affects the null result.
        GetJustificationsForMDFIdsResponse _return = null;
        return _return;
	}
}
