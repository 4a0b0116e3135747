/**
 * Puts every JAXB type in this package into one schema namespace, and qualifies their elements
 * with it.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/types/common", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.common;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
