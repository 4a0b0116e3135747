/**
 * Places this package's JAXB bindings in the error namespace, with local elements qualified as
 * well.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/types/error", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.error;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
