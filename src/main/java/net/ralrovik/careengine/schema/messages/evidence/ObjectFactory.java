package net.ralrovik.careengine.schema.messages.evidence;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This marks the class as the factory JAXB scans for this package's types and element declarations
 * when building a context.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetClaimDetail_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/evidence", "getClaimDetail");
    private final static QName _GetClaimDetailResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/evidence", "getClaimDetailResponse");
    private final static QName _GetProgramEvidenceResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/evidence", "getProgramEvidenceResponse");
    private final static QName _GetProgramEvidence_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/evidence", "getProgramEvidence");
    private final static QName _GetEvidenceResponse_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/evidence", "getEvidenceResponse");
    private final static QName _GetEvidence_QNAME = new QName("http://careengine.ralrovik.net/schema/messages/evidence", "getEvidence");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.ralrovik.careengine.schema.messages.evidence
     * 
     */
    public ObjectFactory() {
    	// Do nothing
    }

    /**
     * Create an instance of {@link GetClaimDetail }
     * 
     */
    public GetClaimDetail createGetClaimDetail() {
        // New instances hold Java defaults: 0 for longs, false for the flag, and null for the
        // claim number.
        return new GetClaimDetail();
    }

    /**
     * Create an instance of {@link GetEvidence }
     * 
     */
    public GetEvidence createGetEvidence() {
        // Both keys start at 0.
        return new GetEvidence();
    }

    /**
     * Create an instance of {@link GetProgramEvidence }
     * 
     */
    public GetProgramEvidence createGetProgramEvidence() {
        return new GetProgramEvidence();
    }

    /**
     * Create an instance of {@link GetProgramEvidenceResponse }
     * 
     */
    public GetProgramEvidenceResponse createGetProgramEvidenceResponse() {
        // The responseItems list stays null until its getter is called.
        return new GetProgramEvidenceResponse();
    }

    /**
     * Create an instance of {@link GetEvidenceResponse }
     * 
     */
    public GetEvidenceResponse createGetEvidenceResponse() {
        return new GetEvidenceResponse();
    }

    /**
     * Create an instance of {@link GetClaimDetailResponse }
     * 
     */
    public GetClaimDetailResponse createGetClaimDetailResponse() {
        return new GetClaimDetailResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetClaimDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/evidence", name = "getClaimDetail")
    public JAXBElement<GetClaimDetail> createGetClaimDetail(GetClaimDetail value) {
        // The message classes have @XmlType but no @XmlRootElement, so marshalling one on its own
        // needs this JAXBElement wrapper to supply the element name. The null scope makes it a
        // global element.
        return new JAXBElement<GetClaimDetail>(_GetClaimDetail_QNAME, GetClaimDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetClaimDetailResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/evidence", name = "getClaimDetailResponse")
    public JAXBElement<GetClaimDetailResponse> createGetClaimDetailResponse(GetClaimDetailResponse value) {
        // This has the same wrapping role for the response. It overloads the no-arg creator by
        // parameter type only.
        return new JAXBElement<GetClaimDetailResponse>(_GetClaimDetailResponse_QNAME, GetClaimDetailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetProgramEvidenceResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/evidence", name = "getProgramEvidenceResponse")
    public JAXBElement<GetProgramEvidenceResponse> createGetProgramEvidenceResponse(GetProgramEvidenceResponse value) {
        return new JAXBElement<GetProgramEvidenceResponse>(_GetProgramEvidenceResponse_QNAME, GetProgramEvidenceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetProgramEvidence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/evidence", name = "getProgramEvidence")
    public JAXBElement<GetProgramEvidence> createGetProgramEvidence(GetProgramEvidence value) {
        return new JAXBElement<GetProgramEvidence>(_GetProgramEvidence_QNAME, GetProgramEvidence.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetEvidenceResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/evidence", name = "getEvidenceResponse")
    public JAXBElement<GetEvidenceResponse> createGetEvidenceResponse(GetEvidenceResponse value) {
        return new JAXBElement<GetEvidenceResponse>(_GetEvidenceResponse_QNAME, GetEvidenceResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetEvidence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/messages/evidence", name = "getEvidence")
    public JAXBElement<GetEvidence> createGetEvidence(GetEvidence value) {
        return new JAXBElement<GetEvidence>(_GetEvidence_QNAME, GetEvidence.class, null, value);
    }
}
