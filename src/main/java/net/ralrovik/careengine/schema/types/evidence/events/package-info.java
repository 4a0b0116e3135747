/**
 * Puts every JAXB-mapped class in this package under the namespace that ObjectFactory's element
 * names use, and writes their child elements namespace-qualified.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/types/evidence/events", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.evidence.events;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
