/*
 * Publishes the care-plan implementation as an HTTP endpoint on local port 9000, keeps it up for
 * five minutes and then ends the JVM.
 */
package net.ralrovik.careengine.wsdl.services.careplan;

import javax.xml.ws.Endpoint;

public class CarePlanManager_CarePlanManagerPort_Server{

    protected CarePlanManager_CarePlanManagerPort_Server() throws Exception{
        System.out.println("Starting Server");
        Object implementor = new CarePlanManagerImpl();
        String address = "http://localhost:9000/careengine/services/careplan";
        // Publishing starts serving at once, so the endpoint is live before main prints that the
        // server is ready.
        Endpoint.publish(address, implementor);
    }
    
    public static void main(String args[]) throws Exception { 
        new CarePlanManager_CarePlanManagerPort_Server();
        System.out.println("Server ready..."); 
        
        // 5 * 60 * 1000 = 300000 ms. The endpoint serves requests only during this sleep, and
        // System.exit then stops it along with the process.
        Thread.sleep(5 * 60 * 1000); 
        System.out.println("Server exiting");
        System.exit(0);
    }
}
