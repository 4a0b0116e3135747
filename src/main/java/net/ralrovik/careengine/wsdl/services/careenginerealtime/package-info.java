/**
 * Sets the default XML namespace for the JAXB-bound types in this package.
 */
@XmlSchema(namespace = "http://careengine.ralrovik.net/wsdl/services/careenginerealtime")
package net.ralrovik.careengine.wsdl.services.careenginerealtime;

import javax.xml.bind.annotation.XmlSchema;
