package org.w3._2001.xmlschema;

import java.util.Calendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import net.ralrovik.careengine.util.schema.DatatypeConverter;

/**
 * Converts schema dateTime text to Calendar and back using DatatypeConverter's dateTime methods.
 */
public class Adapter1 extends XmlAdapter<String, Calendar> {

    @Override
    public Calendar unmarshal(String value) {
        return (DatatypeConverter.parseDateTime(value));
    }

    @Override
    public String marshal(Calendar value) {
        return (DatatypeConverter.printDateTime(value));
    }

}
