/**
 * Places this package's XML types under the communication namespace, and qualifies nested elements
 * too.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/types/communication", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.communication;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
