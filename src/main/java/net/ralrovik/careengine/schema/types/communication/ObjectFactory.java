package net.ralrovik.careengine.schema.types.communication;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.ralrovik.careengine.schema.types.communication package. 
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
     * This namespace and local name must stay equal to the XmlElementDecl on
     * createMhsCommunication, since together they name the document root element.
     */
    private final static QName _MhsCommunication_QNAME = new QName("http://careengine.ralrovik.net/schema/types/communication", "mhsCommunication");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.ralrovik.careengine.schema.types.communication
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FeedbackOption }
     * 
     */
    public FeedbackOption createFeedbackOption() {
        return new FeedbackOption();
    }

    /**
     * Create an instance of {@link MHSCommunication }
     * 
     */
    public MHSCommunication createMHSCommunication() {
        return new MHSCommunication();
    }

    /**
     * Create an instance of {@link MHSFeedback }
     * 
     */
    public MHSFeedback createMHSFeedback() {
        return new MHSFeedback();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MHSCommunication }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/communication", name = "mhsCommunication")
    public JAXBElement<MHSCommunication> createMhsCommunication(MHSCommunication value) {
        // MHSCommunication has no XmlRootElement, so it is wrapped in this JAXBElement to be
        // marshalled as a root. The null scope marks the element as global.
        return new JAXBElement<MHSCommunication>(_MhsCommunication_QNAME, MHSCommunication.class, null, value);
    }

}
