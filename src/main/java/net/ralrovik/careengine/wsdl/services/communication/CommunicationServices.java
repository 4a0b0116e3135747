/*
 * JAX-WS client service for the communication service: it holds the WSDL location, the service
 * name and the one port name, and hands out CommunicationManager proxies. The static block
 * resolves the default WSDL location once, when the class loads. The no-argument constructor uses
 * that default, while the other constructors take the caller's location. Each
 * getCommunicationManagerPort call asks the base Service for a proxy on the port named here,
 * optionally with WebServiceFeature settings.
 */
package net.ralrovik.careengine.wsdl.services.communication;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CommunicationServices", 
                  wsdlLocation = "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/communication.wsdl",
                  targetNamespace = "http://services.example/wsdl/services/communication") 
public class CommunicationServices extends Service {

    /**
     * Null when the built-in location fails to parse as a URL; that failure is only logged.
     */
    public final static URL WSDL_LOCATION;

    /**
     * Both names must match the service and port elements of the WSDL, because the constructors
     * and getPort look them up by these names.
     */
    public final static QName SERVICE = new QName("http://services.example/wsdl/services/communication", "CommunicationServices");
    public final static QName CommunicationManagerPort = new QName("http://services.example/wsdl/services/communication", "CommunicationManagerPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/communication.wsdl");
        } catch (MalformedURLException e) {
            java.util.logging.Logger.getLogger(CommunicationServices.class.getName())
                .log(java.util.logging.Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/communication.wsdl");
        }
        // Assigning once after the try sets the blank final on both the success and the failure
        // path. Assigning it in both try and catch would not compile for a final field.
        WSDL_LOCATION = url;
    }

    public CommunicationServices(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * The caller's name replaces SERVICE; the client main passes an equal QName.
     */
    public CommunicationServices(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CommunicationServices() {
        super(WSDL_LOCATION, SERVICE);
    }




    /**
     * 
     * @return
     *     returns CommunicationManager
     */
    @WebEndpoint(name = "CommunicationManagerPort")
    public CommunicationManager getCommunicationManagerPort() {
        // The proxy's endpoint address comes from the WSDL port unless the caller changes it
        // through the proxy's request context.
        return super.getPort(CommunicationManagerPort, CommunicationManager.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CommunicationManager
     */
    @WebEndpoint(name = "CommunicationManagerPort")
    public CommunicationManager getCommunicationManagerPort(WebServiceFeature... features) {
        // Does the same port lookup as the no-argument form and applies the given features to the
        // returned proxy.
        return super.getPort(CommunicationManagerPort, CommunicationManager.class, features);
    }

}
