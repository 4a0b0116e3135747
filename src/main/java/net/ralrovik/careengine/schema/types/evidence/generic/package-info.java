/**
 * Puts every JAXB type and element in this package into one XML namespace, with child elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schema.example/types/evidence/generic", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.evidence.generic;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
