/**
 * Gives this package's JAXB classes the careenginemessage namespace by default, and qualified form
 * makes their local child elements carry a namespace too.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/messages/careenginemessage", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.messages.careenginemessage;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
