/*
 * Publishes MemberJustificationServiceManagerImpl and has callEveryOperation invoke each
 * MemberJustificationServiceManager operation through the client port. Unlike the other services,
 * it is published at the root path /MemberJustificationServicePort rather than under
 * /careengine/services.
 */
package net.ralrovik.careengine.wsdl;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.wsdl.services.memberjustificationservice.MemberJustificationServiceManager;
import net.ralrovik.careengine.wsdl.services.memberjustificationservice.MemberJustificationServiceManagerImpl;
import net.ralrovik.careengine.wsdl.services.memberjustificationservice.MemberJustificationService;

class MemberJustificationServiceTest extends PublishedService {

    @Test
    void everyOperationReachesTheImpl() throws Exception {
        MemberJustificationService services = new MemberJustificationService(publish(new MemberJustificationServiceManagerImpl(), "/MemberJustificationServicePort"), MemberJustificationService.SERVICE);
        callEveryOperation(MemberJustificationServiceManager.class, services.getMemberJustificationServicePort(), 2);
    }
}
