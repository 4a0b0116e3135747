/**
 * Puts this package's JAXB elements, and child elements without their own namespace, in the
 * careplan messages namespace.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/messages/careplan", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.messages.careplan;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
