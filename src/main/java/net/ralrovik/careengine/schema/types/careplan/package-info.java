/**
 * Puts this package's XML types in the careplan namespace and qualifies their local elements as
 * well.
 */
@XmlSchema(namespace = "http://careengine.example/schema/types/careplan", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
