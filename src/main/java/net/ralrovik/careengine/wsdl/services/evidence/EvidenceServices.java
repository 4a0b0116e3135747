/*
 * JAX-WS client service for the evidence service: it holds the WSDL location, the service name and
 * the one port name, and hands out EvidenceManager proxies. The static block resolves the default
 * WSDL location once, at class load. The no-argument constructor uses that default, while the
 * other constructors take the caller's location. Each getEvidenceManagerPort call asks the base
 * Service for a proxy on EvidenceManagerPort, optionally with WebServiceFeature settings.
 */
package net.ralrovik.careengine.wsdl.services.evidence;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EvidenceServices", 
                  wsdlLocation = "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/evidence.wsdl",
                  targetNamespace = "http://services.example/wsdl/services/evidence/") 
public class EvidenceServices extends Service {

    /**
     * Null when the built-in location string cannot be parsed; the failure is only logged at INFO
     * level.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Both QNames use the namespace with the trailing slash and must match the WSDL's service and
     * port elements.
     */
    public final static QName SERVICE = new QName("http://services.example/wsdl/services/evidence/", "EvidenceServices");
    public final static QName EvidenceManagerPort = new QName("http://services.example/wsdl/services/evidence/", "EvidenceManagerPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/evidence.wsdl");
        } catch (MalformedURLException e) {
            java.util.logging.Logger.getLogger(EvidenceServices.class.getName())
                .log(java.util.logging.Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/evidence.wsdl");
        }
        // A single assignment after the try sets the blank final on both paths; assigning it
        // separately in try and catch would not compile.
        WSDL_LOCATION = url;
    }

    public EvidenceServices(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * The caller's service name replaces SERVICE; the client main passes an equal QName.
     */
    public EvidenceServices(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public EvidenceServices() {
        super(WSDL_LOCATION, SERVICE);
    }




    /**
     * 
     * @return
     *     returns EvidenceManager
     */
    @WebEndpoint(name = "EvidenceManagerPort")
    public EvidenceManager getEvidenceManagerPort() {
        // The proxy's endpoint address comes from the WSDL port unless the caller changes it
        // through the request context.
        return super.getPort(EvidenceManagerPort, EvidenceManager.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns EvidenceManager
     */
    @WebEndpoint(name = "EvidenceManagerPort")
    public EvidenceManager getEvidenceManagerPort(WebServiceFeature... features) {
        // Does the same lookup as the no-argument form and applies the given features to the
        // proxy.
        return super.getPort(EvidenceManagerPort, EvidenceManager.class, features);
    }

}
