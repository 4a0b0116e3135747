/*
 * JAX-WS client-side Service for the care-plan WSDL. It resolves a default WSDL location once when
 * the class loads and lets callers override the location and service name. It hands out typed
 * CarePlanManager proxies for the CarePlanManagerPort port.
 */
package net.ralrovik.careengine.wsdl.services.careplan;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CarePlanServices", targetNamespace = "http://careengine.ralrovik.net/wsdl/services/careplan", wsdlLocation = "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/careplan.wsdl")
public class CarePlanServices
    extends Service
{

    /**
     * Set once in the static block below; it stays null if the built-in location fails to parse,
     * and the no-argument constructor then passes that null to Service.
     */
    public final static URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://careengine.ralrovik.net/wsdl/services/careplan", "CarePlanServices");
    public final static QName CarePlanManagerPort = new QName("http://careengine.ralrovik.net/wsdl/services/careplan", "CarePlanManagerPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/careplan.wsdl");
        } catch (MalformedURLException e) {
            // A parse failure is only logged at INFO, so the class still loads and the failure
            // shows up later, when a Service is built from the null location.
            Logger.getLogger(CarePlanServices.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/u01/app/dev/Jenkins-Data/workspace/Quarterly_Release_contracts/cecontracts/src/main/resources/wsdl/careplan.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public CarePlanServices(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * serviceName must name a service in the WSDL at wsdlLocation; the client driver passes a
     * QName equal to SERVICE.
     */
    public CarePlanServices(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the default location resolved at class load, so it inherits a null location if that
     * parse failed.
     */
    public CarePlanServices() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns CarePlanManager
     */
    @WebEndpoint(name = "CarePlanManagerPort")
    public CarePlanManager getCarePlanManagerPort() {
        // The port QName and the interface select the endpoint description in the loaded WSDL, and
        // the Service returns a proxy bound to it.
        return super.getPort(CarePlanManagerPort, CarePlanManager.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CarePlanManager
     */
    @WebEndpoint(name = "CarePlanManagerPort")
    public CarePlanManager getCarePlanManagerPort(WebServiceFeature... features) {
        return super.getPort(CarePlanManagerPort, CarePlanManager.class, features);
    }

}
