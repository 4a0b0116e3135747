package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This type is attributes only and mapped by field. newstopicid is a required primitive that reads
 * 0 when absent, and the other three fields are optional and omitted when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NewsInfo")
public class NewsInfo implements Serializable{

	/**
	 * Kept at 1 so that added fields stay compatible with earlier serialized forms.
	 */
	private static final long serialVersionUID = 1L;

	/** The newstopicid. */
    @XmlAttribute(name = "newstopicid", required = true)
    protected long newstopicid;

    /** The newstopicdesc. */
    @XmlAttribute(name = "newstopicdesc")
    protected String newstopicdesc;

    /** The externallinkmasterid. */
    @XmlAttribute(name = "externallinkmasterid")
    protected Long externallinkmasterid;

    /** The newstopiccd. */
    @XmlAttribute(name = "newstopiccd")
    protected String newstopiccd;

    

    /**
     * Gets the newstopicid.
     *
     * @return the newstopicid
     */
    public long getNewstopicid() {
        return newstopicid;
    }

    /**
     * Sets the newstopicid.
     *
     * @param value the new newstopicid
     */
    public void setNewstopicid(long value) {
        this.newstopicid = value;
    }

    /**
     * Gets the newstopicdesc.
     *
     * @return the newstopicdesc
     */
    public String getNewstopicdesc() {
        return newstopicdesc;
    }

    /**
     * Sets the newstopicdesc.
     *
     * @param value the new newstopicdesc
     */
    public void setNewstopicdesc(String value) {
        this.newstopicdesc = value;
    }

    /**
     * Gets the externallinkmasterid.
     *
     * @return the externallinkmasterid
     */
    public Long getExternallinkmasterid() {
        // Null means no external link master, so check this before unboxing.
        return externallinkmasterid;
    }

    /**
     * Sets the externallinkmasterid.
     *
     * @param value the new externallinkmasterid
     */
    public void setExternallinkmasterid(Long value) {
        this.externallinkmasterid = value;
    }

    /**
     * Gets the newstopiccd.
     *
     * @return the newstopiccd
     */
    public String getNewstopiccd() {
        return newstopiccd;
    }

    /**
     * Sets the newstopiccd.
     *
     * @param value the new newstopiccd
     */
    public void setNewstopiccd(String value) {
        this.newstopiccd = value;
    }

   
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Reflection picks up all instance fields, so this needs no edits when fields change.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    } 

}
