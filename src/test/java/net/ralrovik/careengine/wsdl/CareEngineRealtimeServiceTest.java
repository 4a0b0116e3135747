/*
 * Publishes CareEngineRealtimeManagerImpl at its service path through PublishedService.publish and
 * builds the client from what publish returns and the SERVICE name. callEveryOperation then
 * invokes each CareEngineRealtimeManager operation through the client port.
 */
package net.ralrovik.careengine.wsdl;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.wsdl.services.careenginerealtime.CareEngineRealtimeManager;
import net.ralrovik.careengine.wsdl.services.careenginerealtime.CareEngineRealtimeManagerImpl;
import net.ralrovik.careengine.wsdl.services.careenginerealtime.CareEngineRealtimeServices;

class CareEngineRealtimeServiceTest extends PublishedService {

    @Test
    void everyOperationReachesTheImpl() throws Exception {
        CareEngineRealtimeServices services = new CareEngineRealtimeServices(publish(new CareEngineRealtimeManagerImpl(), "/careengine/services/careenginerealtime"), CareEngineRealtimeServices.SERVICE);
        callEveryOperation(CareEngineRealtimeManager.class, services.getCareEngineRealtimePort(), 1);
    }
}
