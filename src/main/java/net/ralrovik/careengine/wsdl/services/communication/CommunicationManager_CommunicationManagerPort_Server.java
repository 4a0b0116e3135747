/*
 * Publishes CommunicationManagerImpl as a SOAP endpoint at a fixed local HTTP address on port
 * 9000, keeps it up for five minutes, then exits the process.
 */
package net.ralrovik.careengine.wsdl.services.communication;

import javax.xml.ws.Endpoint;

public class CommunicationManager_CommunicationManagerPort_Server {

    protected CommunicationManager_CommunicationManagerPort_Server() throws Exception {
        System.out.println("Starting Server");
        Object implementor = new CommunicationManagerImpl();
        String address = "http://localhost:9000/careengine/services/communication";
        Endpoint.publish(address, implementor);
    }
    
    public static void main(String args[]) throws Exception {
        new CommunicationManager_CommunicationManagerPort_Server();
        System.out.println("Server ready...");
        
        // 5 * 60 * 1000 = 300000 ms. The endpoint answers requests only while this sleep runs,
        // because System.exit then ends it with the JVM.
        Thread.sleep(5 * 60 * 1000); 
        System.out.println("Server exiting");
        System.exit(0);
    }
}
