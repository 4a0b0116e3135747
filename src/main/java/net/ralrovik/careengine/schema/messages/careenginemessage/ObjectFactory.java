package net.ralrovik.careengine.schema.messages.careenginemessage;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ralrovik.careengine.schema.messages.careenginemessage
 * package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 * 
 * @generated
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CeResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careenginemessage", "ceResponse");
    private final static QName _CeRequest_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/careenginemessage", "ceRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.ralrovik.careengine.schema.messages.careenginemessage
     * 
     * @generated
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CeResponse }
     * 
     * @generated
     */
    public CeResponse createCeResponse() {
        return new CeResponse();
    }

    /**
     * Create an instance of {@link CeRequest }
     * 
     * @generated
     */
    public CeRequest createCeRequest() {
        return new CeRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CeResponse }{@code >}}
     * 
     * @generated
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careenginemessage", name = "ceResponse")
    public JAXBElement<CeResponse> createCeResponse(CeResponse value) {
        return new JAXBElement<CeResponse>(_CeResponse_QNAME, CeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CeRequest }{@code >}}
     * 
     * @generated
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/careenginemessage", name = "ceRequest")
    public JAXBElement<CeRequest> createCeRequest(CeRequest value) {
        return new JAXBElement<CeRequest>(_CeRequest_QNAME, CeRequest.class, null, value);
    }

}
