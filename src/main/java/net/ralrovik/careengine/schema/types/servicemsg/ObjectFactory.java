package net.ralrovik.careengine.schema.types.servicemsg;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.ralrovik.careengine.schema.types.servicemsg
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

	/**
	 * ServiceMsg is qualified with the services namespace. The response_status name below has an
	 * empty namespace URI, so it stays unqualified.
	 */
	private final static QName _ServiceMsg_QNAME = new QName("http://services.ralrovik.net/", "ServiceMsg");
	private final static QName _HeaderResponseStatus_QNAME = new QName("", "response_status");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: net.ralrovik.careengine.schema.types.servicemsg
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link Fragment }
	 * 
	 */
	public Fragment createFragment()
	{
		// Each no-argument method returns a new, empty instance, with all reference fields null.
		return new Fragment();
	}

	/**
	 * Create an instance of {@link Service }
	 * 
	 */
	public Service createService()
	{
		return new Service();
	}

	/**
	 * Create an instance of {@link Version }
	 * 
	 */
	public Version createVersion()
	{
		return new Version();
	}

	/**
	 * Create an instance of {@link Payload }
	 * 
	 */
	public Payload createPayload()
	{
		return new Payload();
	}

	/**
	 * Create an instance of {@link Sender }
	 * 
	 */
	public Sender createSender()
	{
		return new Sender();
	}

	/**
	 * Create an instance of {@link ResponseStatus }
	 * 
	 */
	public ResponseStatus createResponseStatus()
	{
		return new ResponseStatus();
	}

	/**
	 * Create an instance of {@link ServiceMsg }
	 * 
	 */
	public ServiceMsg createServiceMsg()
	{
		return new ServiceMsg();
	}

	/**
	 * Create an instance of {@link Header }
	 * 
	 */
	public Header createHeader()
	{
		return new Header();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ServiceMsg }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://services.ralrovik.net/", name = "ServiceMsg")
	public JAXBElement<ServiceMsg> createServiceMsg(ServiceMsg value)
	{
		// A null scope makes ServiceMsg a global element. The wrapper is what marshals it as the
		// document root.
		return new JAXBElement<ServiceMsg>(_ServiceMsg_QNAME, ServiceMsg.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ResponseStatus }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "response_status", scope = Header.class)
	public JAXBElement<ResponseStatus> createHeaderResponseStatus(ResponseStatus value)
	{
		// The Header.class scope limits this declaration to children of Header. The @XmlElementRef
		// on Header.responseStatus resolves through it.
		return new JAXBElement<ResponseStatus>(_HeaderResponseStatus_QNAME, ResponseStatus.class, Header.class, value);
	}

}
