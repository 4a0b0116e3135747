/*
 * Command-line smoke test for the member justification port. It picks a WSDL location and builds
 * the service and proxy. It then calls getJustificationsForMDFIds and getJustificationsForMDFIdsV2
 * in turn, printing each result or any CareEngineException, and finally exits the JVM.
 */
package net.ralrovik.careengine.wsdl.services.memberjustificationservice;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsRequest;
import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsRequestV2;
import net.ralrovik.careengine.schema.types.memberjustificationservice.GetJustificationsForMDFIdsResponse;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

public final class MemberJustificationServiceManager_MemberJustificationServicePort_Client {

    private static final QName SERVICE_NAME = new QName("http://careengine.ralrovik.net/wsdl/services/MemberJustificationService", "MemberJustificationService");

    /**
     * Private, so the class is used only through main.
     */
    private MemberJustificationServiceManager_MemberJustificationServicePort_Client() {
    }

    public static void main(String args[]) throws Exception { 
        // An optional first argument names a local WSDL file or a WSDL URL
        URL wsdlURL = MemberJustificationService.WSDL_LOCATION;
        // A non-empty argument is first tried as a file path, and is parsed as a URL only if no
        // such file exists. So a "service.wsdl" in the working directory is read as a local file.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) { 
            File wsdlFile = new File(args[0]);
            try {
                if (wsdlFile.exists()) {
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // A malformed URL is only reported; wsdlURL keeps the built-in WSDL_LOCATION and
                // the run continues.
                e.printStackTrace();
            }
        }
      
        // SERVICE_NAME equals MemberJustificationService.SERVICE, so this behaves like the no-arg
        // constructor apart from where the WSDL comes from.
        MemberJustificationService ss = new MemberJustificationService(wsdlURL, SERVICE_NAME);
        MemberJustificationServiceManager port = ss.getMemberJustificationServicePort();
        
        {
        System.out.println("Invoking getJustificationsForMDFIds...");
        // Requests are left null here. Each call sits in its own block, so a CareEngineException
        // from the first does not stop the second.
        GetJustificationsForMDFIdsRequest _getJustificationsForMDFIds_request = null;
        try {
            GetJustificationsForMDFIdsResponse _getJustificationsForMDFIds__return = port.getJustificationsForMDFIds(_getJustificationsForMDFIds_request);
            System.out.println("getJustificationsForMDFIds.result=" + _getJustificationsForMDFIds__return);


        } catch (CareEngineException e) { 
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }
        {
        System.out.println("Invoking getJustificationsForMDFIdsV2...");
        GetJustificationsForMDFIdsRequestV2 _getJustificationsForMDFIdsV2_request = null;
        try {
            GetJustificationsForMDFIdsResponse _getJustificationsForMDFIdsV2__return = port.getJustificationsForMDFIdsV2(_getJustificationsForMDFIdsV2_request);
            System.out.println("getJustificationsForMDFIdsV2.result=" + _getJustificationsForMDFIdsV2__return);


        } catch (CareEngineException e) { 
            System.out.println("Expected exception: CareEngineException has occurred.");
            System.out.println(e.toString());
        }
        }

        // Ends the JVM with status 0 once both calls finish, whether or not they succeeded.
        System.exit(0);
    }

}
