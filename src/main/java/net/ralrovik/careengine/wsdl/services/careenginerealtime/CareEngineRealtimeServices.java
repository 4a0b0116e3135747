/*
 * Client-side JAX-WS service for the real-time care engine, which names the service and its port
 * and hands out proxies that implement CareEngineRealtimeManager. A static block builds the
 * default WSDL URL once, when the class loads. The no-argument constructor uses that default,
 * while the other constructors let callers supply their own WSDL location and service name. Each
 * getCareEngineRealtimePort call asks the Service base class for a port proxy, and one overload
 * also configures the proxy with features.
 */
package net.ralrovik.careengine.wsdl.services.careenginerealtime;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CareEngineRealtimeServices", 
                  wsdlLocation = "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/careenginerealtime.wsdl",
                  targetNamespace = "http://careengine.ralrovik.net/wsdl/services/careenginerealtime") 
public class CareEngineRealtimeServices extends Service {

    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://careengine.ralrovik.net/wsdl/services/careenginerealtime", "CareEngineRealtimeServices");
    /**
     * The port's local name has to match a port in the WSDL, because getPort looks up the endpoint
     * by this QName.
     */
    public final static QName CareEngineRealtimePort = new QName("http://careengine.ralrovik.net/wsdl/services/careenginerealtime", "CareEngineRealtimePort");
    static {
        // If the URL string is malformed, the catch block only logs the problem, so WSDL_LOCATION
        // stays null and the default constructor passes null to Service.
        URL url = null;
        try {
            url = new URL("file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/careenginerealtime.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(CareEngineRealtimeServices.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/careenginerealtime.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public CareEngineRealtimeServices(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public CareEngineRealtimeServices(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CareEngineRealtimeServices() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     *
     * @return
     *     returns CareEngineRealtimeManager
     */
    @WebEndpoint(name = "CareEngineRealtimePort")
    public CareEngineRealtimeManager getCareEngineRealtimePort() {
        // The returned proxy turns runCERealtime calls into SOAP messages for the endpoint that
        // the WSDL gives for this port.
        return super.getPort(CareEngineRealtimePort, CareEngineRealtimeManager.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CareEngineRealtimeManager
     */
    @WebEndpoint(name = "CareEngineRealtimePort")
    public CareEngineRealtimeManager getCareEngineRealtimePort(WebServiceFeature... features) {
        return super.getPort(CareEngineRealtimePort, CareEngineRealtimeManager.class, features);
    }

}
