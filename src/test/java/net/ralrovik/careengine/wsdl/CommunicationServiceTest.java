/*
 * Publishes CommunicationManagerImpl at its service path, builds the client from what publish
 * returns, and has callEveryOperation invoke each CommunicationManager operation through the port.
 */
package net.ralrovik.careengine.wsdl;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.wsdl.services.communication.CommunicationManager;
import net.ralrovik.careengine.wsdl.services.communication.CommunicationManagerImpl;
import net.ralrovik.careengine.wsdl.services.communication.CommunicationServices;

class CommunicationServiceTest extends PublishedService {

    @Test
    void everyOperationReachesTheImpl() throws Exception {
        CommunicationServices services = new CommunicationServices(publish(new CommunicationManagerImpl(), "/careengine/services/communication"), CommunicationServices.SERVICE);
        callEveryOperation(CommunicationManager.class, services.getCommunicationManagerPort(), 2);
    }
}
