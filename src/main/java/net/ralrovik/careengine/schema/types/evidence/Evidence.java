package net.ralrovik.careengine.schema.types.evidence;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for Evidence complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Evidence">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="instanceId" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="dataSource" use="required" type="{http://careengine.ralrovik.net/schema/types/evidence}DataSource" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Evidence")
@XmlSeeAlso( { DrugEvidence.class, EncounterEvidence.class, ProcedureEvidence.class })
public abstract class Evidence implements Serializable {

    // Changing this value stops Java deserialization of instances serialized under the old one.
    private static final long serialVersionUID = 1L;

    // A primitive long cannot be absent, so an id that was never set is written as 0 rather than
    // omitted.
    @XmlAttribute(name = "instanceId", required = true)
    protected long instanceId;
    // Required by the schema, yet a null dataSource is left off the output without error unless
    // validation is configured.
    @XmlAttribute(name = "dataSource", required = true)
    protected DataSource dataSource;

    /**
     * Gets the value of the instanceId property.
     * 
     */
    public long getInstanceId() {
        return instanceId;
    }

    /**
     * Sets the value of the instanceId property.
     * 
     */
    public void setInstanceId(long value) {
        this.instanceId = value;
    }

    /**
     * Gets the value of the dataSource property.
     * 
     * @return possible object is
     *         {@link net.ralrovik.careengine.schema.types.evidence.DataSource }
     * 
     */
    public DataSource getDataSource() {
        return dataSource;
    }

    /**
     * Sets the value of the dataSource property.
     * 
     * @param value
     *            allowed object is
     *            {@link net.ralrovik.careengine.schema.types.evidence.DataSource }
     * 
     */
    public void setDataSource(DataSource value) {
        this.dataSource = value;
    }

    @Override
    public String toString() {
        // Reflects on the runtime class, so for a subclass it lists the subclass fields as well.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
