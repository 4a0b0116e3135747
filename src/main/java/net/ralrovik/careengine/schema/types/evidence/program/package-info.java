/**
 * Sets the default XML namespace for this package's JAXB types and makes their local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/types/evidence/program", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.evidence.program;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
