package net.ralrovik.careengine.schema.types.evidence.program;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the net.ralrovik.careengine.schema.types.evidence.program package. 
 * <p>An ObjectFactory allows you to programmatically 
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
   * A JAXBContext built on this package discovers its types and global elements through this
   * registry. Each QName must match its XmlElementDecl below, or the wrapped element marshals
   * under a name the schema does not declare.
   */
  private final static QName _ModelEvidence_QNAME = new QName(
    "http://careengine.ralrovik.net/schema/types/evidence/program",
    "modelEvidence");
  private final static QName _HistEvidence_QNAME = new QName(
    "http://careengine.ralrovik.net/schema/types/evidence/program",
    "histEvidence");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.ralrovik.careengine.schema.types.evidence.program
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link CommandInfo }
   * 
   */
  public CommandInfo createCommandInfo() {
    return new CommandInfo();
  }

  /**
   * Create an instance of {@link ImpactibleInfo }
   * 
   */
  public ImpactibleInfo createImpactibleInfo() {
    return new ImpactibleInfo();
  }

  /**
   * Create an instance of {@link MonitoredEvent }
   * 
   */
  public MonitoredEvent createMonitoredEvent() {
    return new MonitoredEvent();
  }

  /**
   * Create an instance of {@link ModelEvidence }
   * 
   */
  public ModelEvidence createModelEvidence() {
    return new ModelEvidence();
  }

  /**
   * Create an instance of {@link ProgramEvidenceResponseItem }
   * 
   */
  public ProgramEvidenceResponseItem createProgramEvidenceResponseItem() {
    return new ProgramEvidenceResponseItem();
  }

  /**
   * Create an instance of {@link Marker }
   * 
   */
  public Marker createMarker() {
    return new Marker();
  }

  /**
   * Create an instance of {@link EvidenceHolder }
   * 
   */
  public EvidenceHolder createEvidenceHolder() {
    return new EvidenceHolder();
  }

  /**
   * Create an instance of {@link HistEvidence }
   * 
   */
  public HistEvidence createHistEvidence() {
    return new HistEvidence();
  }

  /**
   * Create an instance of {@link ModelEvidence.ModelParameter }
   * 
   */
  public ModelEvidence.ModelParameter createModelEvidenceModelParameter() {
    // Even the anonymous nested type gets a factory method, named after the outer and inner class.
    return new ModelEvidence.ModelParameter();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ModelEvidence }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/program", name = "modelEvidence")
  public JAXBElement<ModelEvidence> createModelEvidence(ModelEvidence value) {
    // None of these classes carries XmlRootElement, so a ModelEvidence marshalled on its own needs
    // this wrapper. The null scope makes it a global element. This overload differs from the
    // no-argument createModelEvidence only by taking the value.
    return new JAXBElement<ModelEvidence>(_ModelEvidence_QNAME, ModelEvidence.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link HistEvidence }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://careengine.ralrovik.net/schema/types/evidence/program", name = "histEvidence")
  public JAXBElement<HistEvidence> createHistEvidence(HistEvidence value) {
    // This wraps a HistEvidence the same way, so it can be marshalled as a root histEvidence
    // element.
    return new JAXBElement<HistEvidence>(_HistEvidence_QNAME, HistEvidence.class, null, value);
  }

}
