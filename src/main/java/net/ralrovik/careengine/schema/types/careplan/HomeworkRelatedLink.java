package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Homework Related Link
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HomeworkRelatedLink", propOrder = {
    "education",
    "media",
    "news",
    "externalLinkMaster"
})
public class HomeworkRelatedLink implements Serializable {
	
	// The four unannotated fields become child elements in propOrder sequence. Adding an element
	// field without listing it there makes JAXB context creation fail, while attributes are not
	// part of that order. Java serialization also writes the nested link objects, so each of them
	// has to stay Serializable.
	private static final long serialVersionUID = 1L;

	/** The education. */
    protected EducationLinkInfo education;

    /** The media. */
    protected MediaInfo media;

    /** The news. */
    protected NewsInfo news;

    /** The external link master. */
    protected ExternalLinkMasterInfo externalLinkMaster;

    /** The related link type. */
    @XmlAttribute(name = "relatedLinkType", required = true)
    protected HomeworkRelLinkTypeEnum relatedLinkType;

    /** The related link id. */
    @XmlAttribute(name = "relatedLinkId", required = true)
    protected long relatedLinkId;

    /** The resolved url. */
    @XmlAttribute(name = "resolvedURL")
    protected String resolvedURL;

    /**
     * Gets the value of the education property.
     *
     * @return the education
     */
    public EducationLinkInfo getEducation() {
        // Any of the nested objects may be null, and its element is then left out. Nothing here
        // ties relatedLinkType to which of education, media or news is set.
        return education;
    }

    /**
     * Sets the value of the education property.
     *
     * @param value the new education
     */
    public void setEducation(EducationLinkInfo value) {
        this.education = value;
    }

    /**
     * Gets the value of the media property.
     *
     * @return the media
     */
    public MediaInfo getMedia() {
        return media;
    }

    /**
     * Sets the value of the media property.
     *
     * @param value the new media
     */
    public void setMedia(MediaInfo value) {
        this.media = value;
    }

    /**
     * Gets the value of the news property.
     *
     * @return the news
     */
    public NewsInfo getNews() {
        return news;
    }

    /**
     * Sets the value of the news property.
     *
     * @param value the new news
     */
    public void setNews(NewsInfo value) {
        this.news = value;
    }

    /**
     * Gets the value of the externalLinkMaster property.
     *
     * @return the external link master
     */
    public ExternalLinkMasterInfo getExternalLinkMaster() {
        return externalLinkMaster;
    }

    /**
     * Sets the value of the externalLinkMaster property.
     *
     * @param value the new external link master
     */
    public void setExternalLinkMaster(ExternalLinkMasterInfo value) {
        this.externalLinkMaster = value;
    }

	/**
	 * @return the relatedLinkType
	 */
	public HomeworkRelLinkTypeEnum getRelatedLinkType() {
		// This is null when unset despite required=true; the attribute is then omitted on output
		// rather than rejected.
		return relatedLinkType;
	}

	/**
	 * @param relatedLinkType the relatedLinkType to set
	 */
	public void setRelatedLinkType(HomeworkRelLinkTypeEnum relatedLinkType) {
		this.relatedLinkType = relatedLinkType;
	}

	/**
	 * @return the relatedLinkId
	 */
	public long getRelatedLinkId() {
		// This is a primitive, so 0 stands for both unset and absent on input.
		return relatedLinkId;
	}

	/**
	 * @param relatedLinkId the relatedLinkId to set
	 */
	public void setRelatedLinkId(long relatedLinkId) {
		this.relatedLinkId = relatedLinkId;
	}

	/**
	 * @return the resolvedURL
	 */
	public String getResolvedURL() {
		// This attribute is optional, and null leaves it out.
		return resolvedURL;
	}

	/**
	 * @param resolvedURL the resolvedURL to set
	 */
	public void setResolvedURL(String resolvedURL) {
		this.resolvedURL = resolvedURL;
	}

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Nested objects are printed through their own toString, so one call shows the whole link.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    } 
	


}
