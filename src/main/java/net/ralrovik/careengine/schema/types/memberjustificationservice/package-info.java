/**
 * Puts the JAXB types and declared elements of this package in the member justification service
 * XML namespace.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/schema/types/memberjustificationservice")
package net.ralrovik.careengine.schema.types.memberjustificationservice;

import javax.xml.bind.annotation.XmlSchema;
