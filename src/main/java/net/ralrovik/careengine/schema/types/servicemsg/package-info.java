/**
 * Puts this package's JAXB types in the services namespace unless a mapping names another.
 */
@XmlSchema(namespace = "http://services.ralrovik.net/")
package net.ralrovik.careengine.schema.types.servicemsg;

import javax.xml.bind.annotation.XmlSchema;
