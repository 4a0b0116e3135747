/**
 * Places this package's types in the cepayload namespace and qualifies their child elements as
 * well.
 */
@XmlSchema(namespace = "http://careengine.example/schema/types/cepayload", elementFormDefault = XmlNsForm.QUALIFIED)
package net.ralrovik.careengine.schema.types.cepayload;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
