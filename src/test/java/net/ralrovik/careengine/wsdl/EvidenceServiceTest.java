/*
 * Publishes EvidenceManagerImpl at its service path and has callEveryOperation invoke each
 * EvidenceManager operation through the client port.
 */
package net.ralrovik.careengine.wsdl;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.wsdl.services.evidence.EvidenceManager;
import net.ralrovik.careengine.wsdl.services.evidence.EvidenceManagerImpl;
import net.ralrovik.careengine.wsdl.services.evidence.EvidenceServices;

class EvidenceServiceTest extends PublishedService {

    @Test
    void everyOperationReachesTheImpl() throws Exception {
        EvidenceServices services = new EvidenceServices(publish(new EvidenceManagerImpl(), "/careengine/services/evidence"), EvidenceServices.SERVICE);
        callEveryOperation(EvidenceManager.class, services.getEvidenceManagerPort(), 3);
    }
}
