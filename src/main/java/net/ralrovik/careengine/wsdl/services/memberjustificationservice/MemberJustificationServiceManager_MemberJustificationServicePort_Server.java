/*
 * Publishes a MemberJustificationServiceManagerImpl at a fixed address on localhost port 9000 via
 * Endpoint.publish, keeps the process up for a fixed time and then exits.
 */
package net.ralrovik.careengine.wsdl.services.memberjustificationservice;

import javax.xml.ws.Endpoint;

public class MemberJustificationServiceManager_MemberJustificationServicePort_Server{

    protected MemberJustificationServiceManager_MemberJustificationServicePort_Server() throws Exception {
        System.out.println("Starting Server");
        Object implementor = new MemberJustificationServiceManagerImpl();
        String address = "http://localhost:9000/MemberJustificationServicePort";
        Endpoint.publish(address, implementor);
    }
    
    public static void main(String args[]) throws Exception { 
        new MemberJustificationServiceManager_MemberJustificationServicePort_Server();
        System.out.println("Server ready...");
        
        // 5 * 60 * 1000 = 300000 ms, i.e. five minutes; the endpoint serves requests only during
        // this sleep.
        Thread.sleep(5 * 60 * 1000); 
        System.out.println("Server exiting");
        System.exit(0);
    }
}
