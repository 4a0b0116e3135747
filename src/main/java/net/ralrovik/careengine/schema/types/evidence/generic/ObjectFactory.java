package net.ralrovik.careengine.schema.types.evidence.generic;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ralrovik.careengine.schema.types.evidence.generic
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
public class ObjectFactory {

    /**
     * Must match the namespace in package-info. Otherwise the root element would sit in a
     * different namespace from its children.
     */
    private final static QName _GenericEvidence_QNAME = new QName("http://schema.example/types/evidence/generic", "genericEvidence");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: net.ralrovik.careengine.schema.types.evidence.generic
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Code }
     * 
     */
    public Code createCode() {
        return new Code();
    }

    /**
     * Create an instance of {@link GenericDrugEvidence }
     * 
     */
    public GenericDrugEvidence createGenericDrugEvidence() {
        return new GenericDrugEvidence();
    }

    /**
     * Create an instance of {@link DemographicInfo }
     * 
     */
    public DemographicInfo createDemographicInfo() {
        return new DemographicInfo();
    }

    /**
     * Create an instance of {@link HICLIngredient }
     * 
     */
    public HICLIngredient createHICLIngredient() {
        return new HICLIngredient();
    }

    /**
     * Create an instance of {@link GenericEvidence }
     * 
     */
    public GenericEvidence createGenericEvidence() {
        // This no-argument overload returns a bare instance. The one-argument overload below wraps
        // an instance as a root element.
        return new GenericEvidence();
    }

    /**
     * Create an instance of {@link ADTInfo }
     * 
     */
    public ADTInfo createADTInfo() {
        return new ADTInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenericEvidence }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.example/types/evidence/generic", name = "genericEvidence")
    public JAXBElement<GenericEvidence> createGenericEvidence(GenericEvidence value) {
        // GenericEvidence has no @XmlRootElement, so it can be marshalled as a document root only
        // when wrapped here under the genericEvidence name. The null scope makes this a global
        // element declaration.
        return new JAXBElement<GenericEvidence>(_GenericEvidence_QNAME, GenericEvidence.class, null, value);
    }

}
