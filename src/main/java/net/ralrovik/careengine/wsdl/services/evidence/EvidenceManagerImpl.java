/*
 * Answers the three evidence operations for the endpoint that the evidence server publishes. Each
 * call logs the operation name, writes the request to standard output and returns null. The
 * endpointInterface attribute takes names, namespaces and binding style from EvidenceManager, not
 * from this class.
 */
package net.ralrovik.careengine.wsdl.services.evidence;

import java.util.logging.Logger;

import javax.jws.WebService;

import net.ralrovik.careengine.schema.messages.evidence.GetClaimDetail;
import net.ralrovik.careengine.schema.messages.evidence.GetClaimDetailResponse;
import net.ralrovik.careengine.schema.messages.evidence.GetEvidence;
import net.ralrovik.careengine.schema.messages.evidence.GetEvidenceResponse;
import net.ralrovik.careengine.schema.messages.evidence.GetProgramEvidence;
import net.ralrovik.careengine.schema.messages.evidence.GetProgramEvidenceResponse;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

@WebService(serviceName = "EvidenceServices", portName = "EvidenceManagerPort", targetNamespace = "http://services.example/wsdl/services/evidence/", endpointInterface = "net.ralrovik.careengine.wsdl.services.evidence.EvidenceManager")

public class EvidenceManagerImpl implements EvidenceManager {

    /**
     * One logger is shared by all three operations and can be used from concurrent request
     * threads.
     */
    private static final Logger LOG = Logger.getLogger(EvidenceManagerImpl.class.getName());

    public GetEvidenceResponse getEvidence(GetEvidence request) throws CareEngineException { 
        LOG.info("Executing operation getEvidence");
        // println(Object) uses String.valueOf, so a null request prints null, and otherwise the
        // output is the message class's toString.
        System.out.println(request);
        GetEvidenceResponse _return = null;
        // The response is always null, which the client main prints as getEvidence.result=null.
        return _return;
    }

 
    public GetProgramEvidenceResponse getProgramEvidence(GetProgramEvidence request) throws CareEngineException { 
        LOG.info("Executing operation getProgramEvidence");
        // Same handling as getEvidence: log, print the request, answer null.
        System.out.println(request);
        GetProgramEvidenceResponse _return = null;
        return _return;
    }

 
    public GetClaimDetailResponse getClaimDetail(GetClaimDetail request) throws CareEngineException { 
        LOG.info("Executing operation getClaimDetail");
        // Same handling again. None of the three calls throws CareEngineException, so the client's
        // catch blocks never run against this implementation.
        System.out.println(request);
        GetClaimDetailResponse _return = null;
        return _return;
    }

}
