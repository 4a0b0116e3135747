package net.ralrovik.careengine.schema.types.memberjustificationservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * net.ralrovik.careengine.schema.types.memberjustificationservice package.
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

    private final static QName _GetJustificationsForMDFIdsResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/types/memberjustificationservice",
            "getJustificationsForMDFIdsResponse");
    private final static QName _GetJustificationsForMDFIdsRequestV2_QNAME = new QName("http://careengine.ralrovik.net/schema/types/memberjustificationservice",
            "getJustificationsForMDFIdsRequestV2");
    private final static QName _GetJustificationsForMDFIdsRequest_QNAME = new QName("http://careengine.ralrovik.net/schema/types/memberjustificationservice",
            "getJustificationsForMDFIdsRequest");
    /**
     * The V2 response name is declared for the same GetJustificationsForMDFIdsResponse class as
     * the V1 name. Only the element name tells them apart.
     */
    private final static QName _GetJustificationsForMDFIdsResponseV2_QNAME = new QName("http://careengine.ralrovik.net/schema/types/memberjustificationservice",
            "getJustificationsForMDFIdsResponseV2");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * net.ralrovik.careengine.schema.types.memberjustificationservice
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link JustificationMDF }
     * 
     */
    public JustificationMDF createJustificationMDF()
    {
        // JAXB finds this package's classes through this @XmlRegistry. Each no-argument method
        // returns a new, empty instance.
        return new JustificationMDF();
    }

    /**
     * Create an instance of {@link GetJustificationsForMDFIdsResponse }
     * 
     */
    public GetJustificationsForMDFIdsResponse createGetJustificationsForMDFIdsResponse()
    {
        return new GetJustificationsForMDFIdsResponse();
    }

    /**
     * Create an instance of {@link GetJustificationsForMDFIdsResponse.Return }
     * 
     */
    public GetJustificationsForMDFIdsResponse.Return createGetJustificationsForMDFIdsResponseReturn()
    {
        return new GetJustificationsForMDFIdsResponse.Return();
    }

    /**
     * Create an instance of {@link GetJustificationsForMDFIdsRequestV2 }
     * 
     */
    public GetJustificationsForMDFIdsRequestV2 createGetJustificationsForMDFIdsRequestV2()
    {
        return new GetJustificationsForMDFIdsRequestV2();
    }

    /**
     * Create an instance of {@link GetJustificationsForMDFIdsResponse.Return.Entry }
     * 
     */
    public GetJustificationsForMDFIdsResponse.Return.Entry createGetJustificationsForMDFIdsResponseReturnEntry()
    {
        return new GetJustificationsForMDFIdsResponse.Return.Entry();
    }

    /**
     * Create an instance of {@link GetJustificationsForMDFIdsRequest }
     * 
     */
    public GetJustificationsForMDFIdsRequest createGetJustificationsForMDFIdsRequest()
    {
        return new GetJustificationsForMDFIdsRequest();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJustificationsForMDFIdsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice", name = "getJustificationsForMDFIdsResponse")
    public JAXBElement<GetJustificationsForMDFIdsResponse> createGetJustificationsForMDFIdsResponse(
            GetJustificationsForMDFIdsResponse value)
    {
        // A null scope makes this a global element. The wrapper supplies the element name needed
        // to marshal the value at the document root.
        return new JAXBElement<GetJustificationsForMDFIdsResponse>(_GetJustificationsForMDFIdsResponse_QNAME, GetJustificationsForMDFIdsResponse.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJustificationsForMDFIdsRequestV2 }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice", name = "getJustificationsForMDFIdsRequestV2")
    public JAXBElement<GetJustificationsForMDFIdsRequestV2> createGetJustificationsForMDFIdsRequestV2(
            GetJustificationsForMDFIdsRequestV2 value)
    {
        // The V2 request wraps GetJustificationsForMDFIdsRequestV2, which carries JustificationMDF
        // entries instead of bare ids.
        return new JAXBElement<GetJustificationsForMDFIdsRequestV2>(_GetJustificationsForMDFIdsRequestV2_QNAME, GetJustificationsForMDFIdsRequestV2.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJustificationsForMDFIdsRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice", name = "getJustificationsForMDFIdsRequest")
    public JAXBElement<GetJustificationsForMDFIdsRequest> createGetJustificationsForMDFIdsRequest(GetJustificationsForMDFIdsRequest value)
    {
        // This produces the getJustificationsForMDFIdsRequest element, whose content is a list of
        // xs:long ids.
        return new JAXBElement<GetJustificationsForMDFIdsRequest>(_GetJustificationsForMDFIdsRequest_QNAME, GetJustificationsForMDFIdsRequest.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetJustificationsForMDFIdsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice", name = "getJustificationsForMDFIdsResponseV2")
    public JAXBElement<GetJustificationsForMDFIdsResponse> createGetJustificationsForMDFIdsResponseV2(GetJustificationsForMDFIdsResponse value)
    {
        // This takes and returns the same Java type as createGetJustificationsForMDFIdsResponse.
        // Calling the wrong one changes only the element name written.
        return new JAXBElement<GetJustificationsForMDFIdsResponse>(_GetJustificationsForMDFIdsResponseV2_QNAME,
                GetJustificationsForMDFIdsResponse.class, null, value);
    }

}
