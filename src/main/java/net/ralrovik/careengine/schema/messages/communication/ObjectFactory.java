package net.ralrovik.careengine.schema.messages.communication;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the net.ralrovik.careengine.schema.messages.communication package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _ValidateKeyPassCode_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/communication", "validateKeyPassCode");
    private final static QName _GetCommDetailByTrackingIdResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/communication", "getCommDetailByTrackingIdResponse");
    private final static QName _ValidateKeyPassCodeResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/communication", "validateKeyPassCodeResponse");
    private final static QName _GetCommDetailByTrackingId_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/communication", "getCommDetailByTrackingId");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: net.ralrovik.careengine.schema.messages.communication
     *
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link GetCommDetailByTrackingId }
     *
     */
    public GetCommDetailByTrackingId createGetCommDetailByTrackingId()
    {
        // The no-argument creators return empty beans. These classes carry no @XmlRootElement, so
        // a bean marshals as a document root only through the JAXBElement overloads.
        return new GetCommDetailByTrackingId();
    }

    /**
     * Create an instance of {@link GetCommDetailByTrackingIdResponse }
     *
     */
    public GetCommDetailByTrackingIdResponse createGetCommDetailByTrackingIdResponse()
    {
        return new GetCommDetailByTrackingIdResponse();
    }

    /**
     * Create an instance of {@link ValidateKeyPassCode }
     *
     */
    public ValidateKeyPassCode createValidateKeyPassCode()
    {
        return new ValidateKeyPassCode();
    }

    /**
     * Create an instance of {@link ValidateKeyPassCodeResponse }
     *
     */
    public ValidateKeyPassCodeResponse createValidateKeyPassCodeResponse()
    {
        return new ValidateKeyPassCodeResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidateKeyPassCode }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/communication", name = "validateKeyPassCode")
    public JAXBElement<ValidateKeyPassCode> createValidateKeyPassCode(ValidateKeyPassCode value)
    {
        // A null scope declares a global element, so this wrapper can be a document root. The
        // declared type tells unmarshalling which class to build for validateKeyPassCode.
        return new JAXBElement<ValidateKeyPassCode>(_ValidateKeyPassCode_QNAME, ValidateKeyPassCode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCommDetailByTrackingIdResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/communication", name = "getCommDetailByTrackingIdResponse")
    public JAXBElement<GetCommDetailByTrackingIdResponse> createGetCommDetailByTrackingIdResponse(GetCommDetailByTrackingIdResponse value)
    {
        // The response wrapper pairs the getCommDetailByTrackingIdResponse name with its class. A
        // root element of that name unmarshals to GetCommDetailByTrackingIdResponse.
        return new JAXBElement<GetCommDetailByTrackingIdResponse>(_GetCommDetailByTrackingIdResponse_QNAME, GetCommDetailByTrackingIdResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidateKeyPassCodeResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/communication", name = "validateKeyPassCodeResponse")
    public JAXBElement<ValidateKeyPassCodeResponse> createValidateKeyPassCodeResponse(ValidateKeyPassCodeResponse value)
    {
        // A global element with null scope; validateKeyPassCodeResponse roots unmarshal to
        // ValidateKeyPassCodeResponse.
        return new JAXBElement<ValidateKeyPassCodeResponse>(_ValidateKeyPassCodeResponse_QNAME, ValidateKeyPassCodeResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCommDetailByTrackingId }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/communication", name = "getCommDetailByTrackingId")
    public JAXBElement<GetCommDetailByTrackingId> createGetCommDetailByTrackingId(GetCommDetailByTrackingId value)
    {
        // A global element with null scope; getCommDetailByTrackingId roots unmarshal to
        // GetCommDetailByTrackingId.
        return new JAXBElement<GetCommDetailByTrackingId>(_GetCommDetailByTrackingId_QNAME, GetCommDetailByTrackingId.class, null, value);
    }

}
