package net.ralrovik.careengine.schema.types.cepayload;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * net.ralrovik.careengine.schema.types.cepayload package.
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
  public ObjectFactory()
  {
  }

  public Members createMembers()
  {
    return new Members();
  }

  /**
   * Productrun and Runmember have no root element, so they only appear nested: productrun inside
   * runmember, runmember inside members.
   */
  public Productrun createProductrun()
  {
    return new Productrun();
  }

  public Cerequest createCerequest()
  {
    return new Cerequest();
  }

  public Ceresponse createCeresponse()
  {
    return new Ceresponse();
  }

  public Realtime createRealtime()
  {
    return new Realtime();
  }

  public Mock createMock()
  {
    return new Mock();
  }

  public Runmember createRunmember()
  {
    return new Runmember();
  }
}
