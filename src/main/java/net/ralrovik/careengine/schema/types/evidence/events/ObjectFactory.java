package net.ralrovik.careengine.schema.types.evidence.events;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ralrovik.careengine.schema.types.evidence.events package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName calculatorEventQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "calculatorEvent");
    private final static QName claimEventQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "claimEvent");
    private final static QName medicalClaimEventQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "medicalClaimEvent");
    private final static QName prescriptionClaimEventQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "prescriptionClaimEvent");
    private final static QName absenceOfEventQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "absenceOfEvent");
    private final static QName stratificationEventQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "stratificationEvent");
    private final static QName claimEventSummaryQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "claimEventSummary");
    private final static QName claimSummaryQName = new QName("http://careengine.ralrovik.net/schema/types/evidence/events", "claimSummary");
    
	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: net.ralrovik.careengine.schema.types.evidence.events
	 * 
	 */
	public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PrescriptionClaimEvent }
     * 
     */
    public PrescriptionClaimEvent createPrescriptionClaimEvent() {
        // Returns a fresh, empty instance; list properties start null and are created by their
        // getters.
        return new PrescriptionClaimEvent();
    }

    /**
     * Create an instance of {@link StratificationEvent }
     * 
     */
    public StratificationEvent createStratificationEvent() {
        return new StratificationEvent();
    }

    /**
     * Create an instance of {@link CalculatorEvent }
     * 
     */
    public CalculatorEvent createCalculatorEvent() {
        return new CalculatorEvent();
    }

    /**
     * Create an instance of {@link ClaimEvent }
     * 
     */
    public ClaimEvent createClaimEvent() {
        return new ClaimEvent();
    }

    /**
     * Create an instance of {@link ClaimSummary }
     * 
     */
    public ClaimSummary createClaimSummary() {
        return new ClaimSummary();
    }

    /**
     * Create an instance of {@link ClaimEventSummary }
     * 
     */
    public ClaimEventSummary createClaimEventSummary() {
        return new ClaimEventSummary();
    }

    /**
     * Create an instance of {@link MedicalClaimEvent }
     * 
     */
    public MedicalClaimEvent createMedicalClaimEvent() {
        return new MedicalClaimEvent();
    }

    /**
     * Create an instance of {@link AbsenceOfEvent }
     * 
     */
    public AbsenceOfEvent createAbsenceOfEvent() {
        return new AbsenceOfEvent();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CalculatorEvent }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "calculatorEvent")
    public JAXBElement<CalculatorEvent> createCalculatorEvent(CalculatorEvent value) {
        // None of these classes carries @XmlRootElement, so marshalling one as a document root
        // needs this wrapper. The null scope makes it a global element, not one local to an
        // enclosing type.
        return new JAXBElement<CalculatorEvent>(calculatorEventQName, CalculatorEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimEvent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "claimEvent")
    public JAXBElement<ClaimEvent> createClaimEvent(ClaimEvent value) {
        // Same pattern: the QName fixes the element name and ClaimEvent.class the declared type
        // used when unmarshalling.
        return new JAXBElement<ClaimEvent>(claimEventQName, ClaimEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MedicalClaimEvent }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "medicalClaimEvent")
    public JAXBElement<MedicalClaimEvent> createMedicalClaimEvent(MedicalClaimEvent value) {
        // Wraps a MedicalClaimEvent as the global medicalClaimEvent element.
        return new JAXBElement<MedicalClaimEvent>(medicalClaimEventQName, MedicalClaimEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrescriptionClaimEvent }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "prescriptionClaimEvent")
    public JAXBElement<PrescriptionClaimEvent> createPrescriptionClaimEvent(PrescriptionClaimEvent value) {
        // Wraps a PrescriptionClaimEvent as the global prescriptionClaimEvent element.
        return new JAXBElement<PrescriptionClaimEvent>(prescriptionClaimEventQName, PrescriptionClaimEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AbsenceOfEvent }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "absenceOfEvent")
    public JAXBElement<AbsenceOfEvent> createAbsenceOfEvent(AbsenceOfEvent value) {
        // Wraps an AbsenceOfEvent as the global absenceOfEvent element.
        return new JAXBElement<AbsenceOfEvent>(absenceOfEventQName, AbsenceOfEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StratificationEvent }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "stratificationEvent")
    public JAXBElement<StratificationEvent> createStratificationEvent(StratificationEvent value) {
        // Wraps a StratificationEvent as the global stratificationEvent element.
        return new JAXBElement<StratificationEvent>(stratificationEventQName, StratificationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimEventSummary }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "claimEventSummary")
    public JAXBElement<ClaimEventSummary> createClaimEventSummary(ClaimEventSummary value) {
        // Wraps a single ClaimEventSummary as a root element, separate from its use inside
        // ClaimSummary.
        return new JAXBElement<ClaimEventSummary>(claimEventSummaryQName, ClaimEventSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimSummary }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", name = "claimSummary")
    public JAXBElement<ClaimSummary> createClaimSummary(ClaimSummary value) {
        // Wraps a ClaimSummary as the global claimSummary element.
        return new JAXBElement<ClaimSummary>(claimSummaryQName, ClaimSummary.class, null, value);
    }

}
