package net.ralrovik.careengine.schema.types.retractrunservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * net.ralrovik.careengine.schema.types.retractrunservice package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _RetractRunRequest_QNAME = new QName("", "RetractRunRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * net.ralrovik.careengine.schema.types.retractrunservice
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link RetractRunRequest }
     * 
     */
    public RetractRunRequest createRetractRunRequest()
    {
        return new RetractRunRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RetractRunRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "RetractRunRequest")
    public JAXBElement<RetractRunRequest> createRetractRunRequest(RetractRunRequest value)
    {
        // A null scope declares a global element, so this wrapper can be marshalled as a document
        // root.
        return new JAXBElement<RetractRunRequest>(_RetractRunRequest_QNAME, RetractRunRequest.class, null, value);
    }

}
