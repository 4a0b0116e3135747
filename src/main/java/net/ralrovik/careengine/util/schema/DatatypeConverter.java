/*
 * Wraps the JAXB DatatypeConverter parse and print calls for xsd:dateTime and xsd:date, so a null
 * argument returns null instead of reaching the JAXB method.
 */
package net.ralrovik.careengine.util.schema;

import java.util.Calendar;

public class DatatypeConverter {

	public static Calendar parseDateTime(String lexicalXSDDateTime) {
		
		// The same null check opens each of the four methods, so null maps to null in both
		// directions.
		if (lexicalXSDDateTime == null) return null;
		return javax.xml.bind.DatatypeConverter.parseDateTime(lexicalXSDDateTime);
	}	
	
	public static String printDateTime(Calendar val) {
		if (val == null) return null;
		return javax.xml.bind.DatatypeConverter.printDateTime(val);
	}
	
	public static Calendar parseDate(String lexicalXSDDate) {

		if (lexicalXSDDate == null) return null;
		return javax.xml.bind.DatatypeConverter.parseDate(lexicalXSDDate);
	}	
	
	public static String printDate(Calendar val) {
		if (val == null) return null;
		return javax.xml.bind.DatatypeConverter.printDate(val);
	}
}
