/**
 * Places this package's JAXB bindings in the evidence namespace, so child elements like
 * serviceDate are qualified too.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/types/evidence", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.evidence;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
