/*
 * Publishes EvidenceManagerImpl as a SOAP endpoint at a fixed local HTTP address on port 9000,
 * keeps it up for five minutes, then exits.
 */
package net.ralrovik.careengine.wsdl.services.evidence;

import javax.xml.ws.Endpoint;

public class EvidenceManager_EvidenceManagerPort_Server {

    protected EvidenceManager_EvidenceManagerPort_Server() throws Exception {
        System.out.println("Starting Server");
        Object implementor = new EvidenceManagerImpl();
        String address = "http://localhost:9000/careengine/services/evidence";
        Endpoint.publish(address, implementor);
    }
    
    public static void main(String args[]) throws Exception {
        new EvidenceManager_EvidenceManagerPort_Server();
        System.out.println("Server ready...");
        
        // 5 * 60 * 1000 = 300000 ms, five minutes. System.exit then ends the endpoint along with
        // the JVM.
        Thread.sleep(5 * 60 * 1000); 
        System.out.println("Server exiting");
        System.exit(0);
    }
}
