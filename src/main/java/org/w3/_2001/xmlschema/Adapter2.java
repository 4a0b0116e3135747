/*
 * Converts between XML date text and Calendar by delegating both directions to the project's
 * DatatypeConverter, so JAXB fields bound with this adapter use its parsing and printing.
 */
package org.w3._2001.xmlschema;

import java.util.Calendar;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import net.ralrovik.careengine.util.schema.DatatypeConverter;

public class Adapter2 extends XmlAdapter<String, Calendar> {

    @Override
    public Calendar unmarshal(String value) {
        return (DatatypeConverter.parseDate(value));
    }

    @Override
    public String marshal(Calendar value) {
        return (DatatypeConverter.printDate(value));
    }

}
