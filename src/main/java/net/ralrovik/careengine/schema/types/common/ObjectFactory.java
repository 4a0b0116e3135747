package net.ralrovik.careengine.schema.types.common;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ralrovik.careengine.schema.types.common
 * package.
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

    private final static QName _HasFeedbackFlag_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "hasFeedbackFlag");
    private final static QName _RequesterInfo_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "requesterInfo");
    private final static QName _Severity_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "severity");
    private final static QName _TotalCount_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "totalCount");
    private final static QName _IsCompliant_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "isCompliant");
    private final static QName _UnnamedProviderFlag_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "unnamedProviderFlag");
    private final static QName _PopulationTag_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "populationTag");
    private final static QName _Supplier_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "supplier");
    private final static QName _IsSnoozed_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "isSnoozed");
    private final static QName _CountFlag_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "countFlag");
    private final static QName _FetchLastRunDate_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "fetchLastRunDate");
    private final static QName _Pcp_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "pcp");
    private final static QName _Status_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "status");
    private final static QName _Member_QNAME = new QName("http://careengine.ralrovik.net/schema/types/common", "member");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * net.ralrovik.careengine.schema.types.common
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link Member }
     * 
     */
    public Member createMember()
    {
        // Overloaded with createMember(Member), which wraps a value as the global "member"
        // element. This no-arg form only builds the bare type.
        return new Member();
    }

    /**
     * Create an instance of {@link CareEngineMember }
     * 
     */
    public CareEngineMember createCareEngineMember()
    {
        return new CareEngineMember();
    }

    /**
     * Create an instance of {@link SupplierArray }
     * 
     */
    public SupplierArray createSupplierArray()
    {
        return new SupplierArray();
    }

    /**
     * Create an instance of {@link PopulationTagArray }
     * 
     */
    public PopulationTagArray createPopulationTagArray()
    {
        return new PopulationTagArray();
    }

    /**
     * Create an instance of {@link StatusArray }
     * 
     */
    public StatusArray createStatusArray()
    {
        return new StatusArray();
    }

    /**
     * Create an instance of {@link SeverityArray }
     * 
     */
    public SeverityArray createSeverityArray()
    {
        return new SeverityArray();
    }

    /**
     * Create an instance of {@link RequesterInfo }
     * 
     */
    public RequesterInfo createRequesterInfo()
    {
        // Same overload pattern as createMember. The no-arg form builds the type, and the
        // one-argument form wraps it as the "requesterInfo" element.
        return new RequesterInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "hasFeedbackFlag")
    public JAXBElement<YesNo> createHasFeedbackFlag(YesNo value)
    {
        // A null scope marks a global element declaration. A null value makes JAXBElement.isNil()
        // true, so the element is written as nil instead of being omitted.
        return new JAXBElement<YesNo>(_HasFeedbackFlag_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * {@code <}{@link RequesterInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "requesterInfo")
    public JAXBElement<RequesterInfo> createRequesterInfo(RequesterInfo value)
    {
        return new JAXBElement<RequesterInfo>(_RequesterInfo_QNAME, RequesterInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * {@code <}{@link SeverityArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "severity")
    public JAXBElement<SeverityArray> createSeverity(SeverityArray value)
    {
        // The outer "severity" element wraps a SeverityArray whose items are also named
        // "severity". Nested same-named elements in one namespace are expected here.
        return new JAXBElement<SeverityArray>(_Severity_QNAME, SeverityArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "totalCount")
    public JAXBElement<Long> createTotalCount(Long value)
    {
        // Uses a boxed Long so that a null value can be passed, giving a nil totalCount element.
        return new JAXBElement<Long>(_TotalCount_QNAME, Long.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "isCompliant")
    public JAXBElement<YesNo> createIsCompliant(YesNo value)
    {
        return new JAXBElement<YesNo>(_IsCompliant_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "unnamedProviderFlag")
    public JAXBElement<YesNo> createUnnamedProviderFlag(YesNo value)
    {
        return new JAXBElement<YesNo>(_UnnamedProviderFlag_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * {@code <}{@link PopulationTagArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "populationTag")
    public JAXBElement<PopulationTagArray> createPopulationTag(PopulationTagArray value)
    {
        // Outer and inner elements are both "populationTag": this global element wraps a
        // PopulationTagArray of repeated populationTag items.
        return new JAXBElement<PopulationTagArray>(_PopulationTag_QNAME, PopulationTagArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * {@code <}{@link SupplierArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "supplier")
    public JAXBElement<SupplierArray> createSupplier(SupplierArray value)
    {
        // Same wrapper pattern: a global "supplier" element holding repeated "supplier" longs.
        return new JAXBElement<SupplierArray>(_Supplier_QNAME, SupplierArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "isSnoozed")
    public JAXBElement<YesNo> createIsSnoozed(YesNo value)
    {
        return new JAXBElement<YesNo>(_IsSnoozed_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "countFlag")
    public JAXBElement<YesNo> createCountFlag(YesNo value)
    {
        return new JAXBElement<YesNo>(_CountFlag_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "fetchLastRunDate")
    public JAXBElement<YesNo> createFetchLastRunDate(YesNo value)
    {
        // Typed as YesNo, like the other flag elements, not as a date value.
        return new JAXBElement<YesNo>(_FetchLastRunDate_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "pcp")
    public JAXBElement<YesNo> createPcp(YesNo value)
    {
        return new JAXBElement<YesNo>(_Pcp_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }
     * {@code <}{@link StatusArray }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "status")
    public JAXBElement<StatusArray> createStatus(StatusArray value)
    {
        return new JAXBElement<StatusArray>(_Status_QNAME, StatusArray.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Member }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/common", name = "member")
    public JAXBElement<Member> createMember(Member value)
    {
        // Declared as Member. Passing a CareEngineMember still marshals its extra fields with
        // xsi:type, because Member lists it in @XmlSeeAlso.
        return new JAXBElement<Member>(_Member_QNAME, Member.class, null, value);
    }

}
