/*
 * Client-side JAX-WS service for the member justification endpoint. A class initializer turns the
 * fixed WSDL location into a URL once. The no-arg constructor uses that URL with the SERVICE name,
 * while the other constructors let callers supply their own WSDL and service name. Each
 * getMemberJustificationServicePort call asks the base Service for a proxy that implements
 * MemberJustificationServiceManager for the port named by MemberJustificationServicePort.
 */
package net.ralrovik.careengine.wsdl.services.memberjustificationservice;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MemberJustificationService", 
                  wsdlLocation = "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/MemberJustificationService.wsdl",
                  targetNamespace = "http://careengine.ralrovik.net/wsdl/services/MemberJustificationService") 
public class MemberJustificationService extends Service {

    /**
     * Null when the fixed location cannot be parsed; the no-arg constructor then passes that null
     * on to Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://careengine.ralrovik.net/wsdl/services/MemberJustificationService", "MemberJustificationService");
    /**
     * Has to match the port name declared in the WSDL, since getPort looks the endpoint up by this
     * name.
     */
    public final static QName MemberJustificationServicePort = new QName("http://careengine.ralrovik.net/wsdl/services/MemberJustificationService", "MemberJustificationServicePort");
    static {
        URL url = null;
        try {
            url = new URL("file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/MemberJustificationService.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(MemberJustificationService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/MemberJustificationService.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public MemberJustificationService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public MemberJustificationService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public MemberJustificationService() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     * 
     * @return
     *     returns MemberJustificationServiceManager
     */
    @WebEndpoint(name = "MemberJustificationServicePort")
    public MemberJustificationServiceManager getMemberJustificationServicePort() {
        // The returned proxy reports faults declared on the interface's operations as
        // CareEngineException.
        return super.getPort(MemberJustificationServicePort, MemberJustificationServiceManager.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns MemberJustificationServiceManager
     */
    @WebEndpoint(name = "MemberJustificationServicePort")
    public MemberJustificationServiceManager getMemberJustificationServicePort(WebServiceFeature... features) {
        return super.getPort(MemberJustificationServicePort, MemberJustificationServiceManager.class, features);
    }

}
