package net.ralrovik.careengine.wsdl.services.careenginerealtime;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ralrovik.careengine.wsdl.services.careenginerealtime package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of
 * schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: net.ralrovik.careengine.wsdl.services.careenginerealtime
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RunCERealtimeFault }
     * 
     */
    public RunCERealtimeFault createRunCERealtimeFault() {
        // JAXB calls this factory through the @XmlSeeAlso registration on
        // CareEngineRealtimeManager when it builds a runCERealtimeFault element.
        return new RunCERealtimeFault();
    }

}
