/*
 * Command-line driver that builds a proxy for the communication service and calls each of its two
 * operations once, printing what comes back. The WSDL comes from
 * CommunicationServices.WSDL_LOCATION unless the first argument names an existing file or parses
 * as a URL. One proxy from that service serves both calls. Each call sends a null request and
 * prints either the result or the CareEngineException, and the program ends with System.exit.
 */
package net.ralrovik.careengine.wsdl.services.communication;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

public final class CommunicationManager_CommunicationManagerPort_Client {

    /**
     * Must equal the service name in the WSDL, because the Service constructor looks the service
     * up by this name and fails if the WSDL lacks it.
     */
    private static final QName SERVICE_NAME = new QName("http://services.example/wsdl/services/communication", "CommunicationServices");

    private CommunicationManager_CommunicationManagerPort_Client() {
    }

    public static void main(String args[]) throws java.lang.Exception {
        URL wsdlURL = CommunicationServices.WSDL_LOCATION;
        // An absent or empty first argument keeps the default. An existing path becomes a file
        // URL, and anything else is tried as a URL; for example, x.wsdl that is not on disk
        // reaches new URL and throws MalformedURLException because it has no protocol.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // The error is only printed; wsdlURL keeps the default location and the run goes
                // on.
                e.printStackTrace();
            }
        }
      
        // Building the service reads the WSDL at wsdlURL, so a bad location fails here, before
        // either call.
        CommunicationServices ss = new CommunicationServices(wsdlURL, SERVICE_NAME);
        CommunicationManager port = ss.getCommunicationManagerPort();  
        
        {
        System.out.println("Invoking getCommDetailByTrackingId...");
        net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingId _getCommDetailByTrackingId_request = null;
        // Only CareEngineException is caught. A runtime failure such as a transport error leaves
        // main, so the second call and the exit are skipped.
        try {
            net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingIdResponse _getCommDetailByTrackingId__return = port.getCommDetailByTrackingId(_getCommDetailByTrackingId_request);
            System.out.println("getCommDetailByTrackingId.result=" + _getCommDetailByTrackingId__return);           
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }

        }
        {
        System.out.println("Invoking validateKeyPassCode...");
        net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCode _validateKeyPassCode_request = null;
        try {
            net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCodeResponse _validateKeyPassCode__return = port.validateKeyPassCode(_validateKeyPassCode_request);
            System.out.println("validateKeyPassCode.result=" + _validateKeyPassCode__return);           
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }

        }

        // Exits with status 0 whatever the calls returned, including after a printed
        // CareEngineException.
        System.exit(0);
    }

}
