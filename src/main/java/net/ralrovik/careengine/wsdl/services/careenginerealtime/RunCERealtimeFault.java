package net.ralrovik.careengine.wsdl.services.careenginerealtime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>
 * Java class for runCERealtimeFault element declaration.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;element name="runCERealtimeFault" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "runCERealtimeFault" })
@XmlRootElement(name = "runCERealtimeFault")
public class RunCERealtimeFault {

    // FIELD access binds this field directly, bypassing the getter and setter. XmlValue maps the
    // element's text content to this field.
    @XmlValue
    protected String runCERealtimeFault;

    /**
     * Gets the value of the runCERealtimeFault property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRunCERealtimeFault() {
        return runCERealtimeFault;
    }

    /**
     * Sets the value of the runCERealtimeFault property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRunCERealtimeFault(String value) {
        this.runCERealtimeFault = value;
    }

    @Override
    public String toString() {
        // Reflection output in short-prefix style, e.g.
        // "RunCERealtimeFault[runCERealtimeFault=text]".
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
