/*
 * Server-side implementation of the real-time port, which logs each runCERealtime call and writes
 * the request to standard output.
 */
package net.ralrovik.careengine.wsdl.services.careenginerealtime;

import java.util.logging.Logger;

import javax.jws.WebService;

import net.ralrovik.careengine.schema.messages.careenginemessage.CeRequest;
import net.ralrovik.careengine.schema.messages.careenginemessage.CeResponse;
import net.ralrovik.careengine.wsdl.services.exception.CareEngineException;

/**
 * Because endpointInterface is set, the runtime takes the WSDL mapping from the
 * CareEngineRealtimeManager annotations. The serviceName and portName values name the published
 * service and its port.
 */
@WebService(serviceName = "CareEngineRealtimeServices", portName = "CareEngineRealtimePort", targetNamespace = "http://careengine.ralrovik.net/wsdl/services/careenginerealtime", endpointInterface = "net.ralrovik.careengine.wsdl.services.careenginerealtime.CareEngineRealtimeManager")
public class CareEngineRealtimeManagerImpl implements CareEngineRealtimeManager {

    private static final Logger LOG = Logger.getLogger(CareEngineRealtimeManagerImpl.class.getName());

    @Override
    public CeResponse runCERealtime(CeRequest ceRequest) throws CareEngineException {
        LOG.info("Executing operation runCERealtime");
        System.out.println(ceRequest);
        CeResponse _return = null;
        return _return;
    }
}
