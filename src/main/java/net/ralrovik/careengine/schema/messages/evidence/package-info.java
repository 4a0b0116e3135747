/**
 * Gives this package's JAXB types the evidence messages namespace and namespace-qualified child
 * elements.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/messages/evidence", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.messages.evidence;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
