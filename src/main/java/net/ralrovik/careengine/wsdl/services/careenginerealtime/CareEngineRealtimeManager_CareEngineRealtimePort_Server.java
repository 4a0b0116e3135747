/*
 * Stand-alone launcher that publishes a CareEngineRealtimeManagerImpl at a fixed local HTTP
 * address, keeps it running for a while, then exits the JVM.
 */
package net.ralrovik.careengine.wsdl.services.careenginerealtime;

import javax.xml.ws.Endpoint;

public class CareEngineRealtimeManager_CareEngineRealtimePort_Server {

    protected CareEngineRealtimeManager_CareEngineRealtimePort_Server() throws Exception {
        System.out.println("Starting Server");
        Object implementor = new CareEngineRealtimeManagerImpl();
        String address = "http://localhost:9000/careengine/services/careenginerealtime";
        Endpoint.publish(address, implementor);
    }
    
    public static void main(String args[]) throws Exception { 
        new CareEngineRealtimeManager_CareEngineRealtimePort_Server();
        System.out.println("Server ready..."); 
        
        // 5 * 60 * 1000 gives 300000 ms, which is five minutes. System.exit then ends the JVM
        // together with the published endpoint.
        Thread.sleep(5 * 60 * 1000); 
        System.out.println("Server exiting");
        System.exit(0);
    }
}
