package net.ralrovik.careengine.schema.types.evidence;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.ralrovik.careengine.schema.types.evidence package. 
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
public class ObjectFactory {

    /**
     * Each QName must match the namespace and name in its XmlElementDecl below, since this is the
     * element name written on marshal.
     */
    private final static QName _DrugEvidence_QNAME = new QName("http://careengine.ralrovik.net/schema/types/evidence", "drugEvidence");
    /**
     * evidence is the substitution head. drugEvidence, encounterEvidence and procedureEvidence may
     * each appear wherever evidence is allowed.
     */
    private final static QName _Evidence_QNAME = new QName("http://careengine.ralrovik.net/schema/types/evidence", "evidence");
    private final static QName _EncounterEvidence_QNAME = new QName("http://careengine.ralrovik.net/schema/types/evidence", "encounterEvidence");
    private final static QName _ProcedureEvidence_QNAME = new QName("http://careengine.ralrovik.net/schema/types/evidence", "procedureEvidence");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.ralrovik.careengine.schema.types.evidence
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EncounterEvidence }
     * 
     */
    public EncounterEvidence createEncounterEvidence() {
        // The no-argument creators build bare beans, and the overloads taking a value wrap an
        // existing bean in its element.
        return new EncounterEvidence();
    }

    /**
     * Create an instance of {@link ProcedureEvidence }
     * 
     */
    public ProcedureEvidence createProcedureEvidence() {
        return new ProcedureEvidence();
    }

    /**
     * Create an instance of {@link Code }
     * 
     */
    public Code createCode() {
        return new Code();
    }

    /**
     * Create an instance of {@link DrugEvidence }
     * 
     */
    public DrugEvidence createDrugEvidence() {
        return new DrugEvidence();
    }

    /**
     * Create an instance of {@link Org }
     * 
     */
    public Org createOrg() {
        return new Org();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DrugEvidence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence", name = "drugEvidence", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/types/evidence", substitutionHeadName = "evidence")
    public JAXBElement<DrugEvidence> createDrugEvidence(DrugEvidence value) {
        // A null scope makes this a global element, declared as a substitute for evidence.
        return new JAXBElement<DrugEvidence>(_DrugEvidence_QNAME, DrugEvidence.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Evidence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence", name = "evidence")
    public JAXBElement<Evidence> createEvidence(Evidence value) {
        // Evidence is abstract, so the value is always a subclass instance, and JAXB marks its
        // concrete type with xsi:type on output.
        return new JAXBElement<Evidence>(_Evidence_QNAME, Evidence.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EncounterEvidence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence", name = "encounterEvidence", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/types/evidence", substitutionHeadName = "evidence")
    public JAXBElement<EncounterEvidence> createEncounterEvidence(EncounterEvidence value) {
        return new JAXBElement<EncounterEvidence>(_EncounterEvidence_QNAME, EncounterEvidence.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProcedureEvidence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence", name = "procedureEvidence", substitutionHeadNamespace = "http://careengine.ralrovik.net/schema/types/evidence", substitutionHeadName = "evidence")
    public JAXBElement<ProcedureEvidence> createProcedureEvidence(ProcedureEvidence value) {
        return new JAXBElement<ProcedureEvidence>(_ProcedureEvidence_QNAME, ProcedureEvidence.class, null, value);
    }

}
