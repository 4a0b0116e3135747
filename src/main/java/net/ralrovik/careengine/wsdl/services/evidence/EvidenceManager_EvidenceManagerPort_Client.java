/*
 * Command-line driver that builds a proxy for the evidence service and calls each of its three
 * operations once, printing the results. The WSDL comes from EvidenceServices.WSDL_LOCATION unless
 * the first argument names an existing file or parses as a URL. One proxy serves all three calls,
 * in a fixed order: getEvidence, getProgramEvidence, then getClaimDetail. Each call sends a null
 * request, and a CareEngineException is printed and does not stop the following calls.
 */
package net.ralrovik.careengine.wsdl.services.evidence;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

public final class EvidenceManager_EvidenceManagerPort_Client {

    /**
     * Must match the WSDL's service name, including the slash at the end of the namespace;
     * otherwise constructing EvidenceServices fails.
     */
    private static final QName SERVICE_NAME = new QName("http://services.example/wsdl/services/evidence/", "EvidenceServices");

    private EvidenceManager_EvidenceManagerPort_Client() {
    }

    public static void main(String args[]) throws java.lang.Exception {
        URL wsdlURL = EvidenceServices.WSDL_LOCATION;
        // An absent or empty argument keeps the default. An existing path becomes a file URL, and
        // other text is tried as a URL, so x.wsdl that is not on disk throws MalformedURLException
        // for lack of a protocol.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // Only printed; wsdlURL stays at the default and the run continues.
                e.printStackTrace();
            }
        }
      
        // The WSDL is read here, so an unreachable location stops the program before any call.
        EvidenceServices ss = new EvidenceServices(wsdlURL, SERVICE_NAME);
        EvidenceManager port = ss.getEvidenceManagerPort();  
        
        {
        System.out.println("Invoking getEvidence...");
        net.ralrovik.careengine.schema.messages.evidence.GetEvidence _getEvidence_request = null;
        // Only CareEngineException is caught. Any runtime failure, such as a transport error,
        // leaves main and skips every later call and the exit.
        try {
            net.ralrovik.careengine.schema.messages.evidence.GetEvidenceResponse _getEvidence__return = port.getEvidence(_getEvidence_request);
            System.out.println("getEvidence.result=" + _getEvidence__return);           
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }

        }
        {
        System.out.println("Invoking getProgramEvidence...");
        net.ralrovik.careengine.schema.messages.evidence.GetProgramEvidence _getProgramEvidence_request = null;
        try {
            net.ralrovik.careengine.schema.messages.evidence.GetProgramEvidenceResponse _getProgramEvidence__return = port.getProgramEvidence(_getProgramEvidence_request);
            System.out.println("getProgramEvidence.result=" + _getProgramEvidence__return);           
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }

        }
        {
        System.out.println("Invoking getClaimDetail...");
        // The last call follows the same pattern; its failure is caught the same way before the
        // exit.
        net.ralrovik.careengine.schema.messages.evidence.GetClaimDetail _getClaimDetail_request = null;
        try {
            net.ralrovik.careengine.schema.messages.evidence.GetClaimDetailResponse _getClaimDetail__return = port.getClaimDetail(_getClaimDetail_request);
            System.out.println("getClaimDetail.result=" + _getClaimDetail__return);           
        } catch (CareEngineException e) {
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }

        }

        // Ends the JVM with status 0 whatever the three calls returned.
        System.exit(0);
    }

}
