package net.ralrovik.careengine.schema.types.error;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.ralrovik.careengine.schema.types.error package. 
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
     * Must stay identical to the namespace and name in the XmlElementDecl on
     * createCareengineException, because this QName is the element name written on marshal.
     */
    private final static QName _CareengineException_QNAME = new QName("http://careengine.ralrovik.net/schema/types/error", "careengineException");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.ralrovik.careengine.schema.types.error
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ErrorDetail }
     * 
     */
    public ErrorDetail createErrorDetail() {
        return new ErrorDetail();
    }

    /**
     * Create an instance of {@link ErrorDetails }
     * 
     */
    public ErrorDetails createErrorDetails() {
        return new ErrorDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ErrorDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/error", name = "careengineException")
    public JAXBElement<ErrorDetails> createCareengineException(ErrorDetails value) {
        // A null scope makes careengineException a global element, so it can be the document root
        // wrapping an ErrorDetails value.
        return new JAXBElement<ErrorDetails>(_CareengineException_QNAME, ErrorDetails.class, null, value);
    }

}
