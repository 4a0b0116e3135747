/*
 * Mutable record of one product state: product, two int case ids, track and phase, status, change
 * date, fact-identity fields and an open map of extra named attributes. Every field is set through
 * a plain setter, and nothing is validated or derived. equals and hashCode cover all twelve
 * fields, the attributes map included, so two instances match only when every field and every map
 * entry match.
 */
package net.ralrovik.careengine.dvo;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.domain.mhs.productstate.MemberProductStateIF;

public class MemberProductState implements MemberProductStateIF {
	private static final long serialVersionUID = 1L;

	private ProductType product;
	private int aaCaseId;
	private int aaCaseTrackId;
	private TrackType track;
	private TrackPhase phase;
	private ProductStatus status;
	private Date changeDate;
	private long factId;
	private String sourceSystemFactId;
	private String dataSource;
	private String factNameSpace;
	/**
	 * Created with the object and never replaced, since no setter exists for it; entries come only
	 * from setAttribute and take part in equals and hashCode.
	 */
	private Map<String, Object> attributes = new HashMap<String,Object>();

	/**
	 * @return the product
	 */
	public ProductType getProduct() {
		return product;
	}

	/**
	 * @param product the product to set
	 */
	public void setProduct(ProductType product) {
		this.product = product;
	}

	/**
	 * @return the aaCaseId
	 */
	public int getAaCaseId() {
		return aaCaseId;
	}

	/**
	 * @param aaCaseId the aaCaseId to set
	 */
	public void setAaCaseId(int aaCaseId) {
		this.aaCaseId = aaCaseId;
	}

	/**
	 * @return the aaCaseTrackId
	 */
	public int getAaCaseTrackId() {
		return aaCaseTrackId;
	}

	/**
	 * @param aaCaseTrackId the aaCaseTrackId to set
	 */
	public void setAaCaseTrackId(int aaCaseTrackId) {
		this.aaCaseTrackId = aaCaseTrackId;
	}

	/**
	 * @return the track
	 */
	public TrackType getTrack() {
		return track;
	}

	/**
	 * @param track the track to set
	 */
	public void setTrack(TrackType track) {
		this.track = track;
	}

	/**
	 * @return the phase
	 */
	public TrackPhase getPhase() {
		return phase;
	}

	/**
	 * @param phase the phase to set
	 */
	public void setPhase(TrackPhase phase) {
		this.phase = phase;
	}

	/**
	 * @return the status
	 */
	public ProductStatus getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(ProductStatus status) {
		this.status = status;
	}

	/**
	 * @return the changeDate
	 */
	public Date getChangeDate() {
		return changeDate;
	}

	/**
	 * @param changeDate the changeDate to set
	 */
	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}

	public long getFactId() {
		return factId;
	}

	public void setFactId(long factId) {
		this.factId = factId;
	}

	/**
	 * The getter and setter both spell the property factNamespace while the field is
	 * factNameSpace.
	 */
	public String getFactNamespace() {
		return factNameSpace;
	}

	public void setFactNamespace(String factNamespace) {
		this.factNameSpace = factNamespace;
	}
	

	public String getSourceSystemFactId() {

		return this.sourceSystemFactId;
	}


	public void setSourceSystemFactId(String sourceSystemFactId) {
		this.sourceSystemFactId = sourceSystemFactId;

	}

	public String getDataSource() {

		return this.dataSource;
	}

	public void setDataSource(String dataSource) {

		this.dataSource = dataSource;

	}

	/**
	 * A later call with the same name overwrites the earlier value; HashMap accepts a null name or
	 * value.
	 */
	public <T> void setAttribute(String attrName, T value) {
		this.attributes.put(attrName,value);

	}

	/**
	 * The cast is unchecked: the type comes from the caller's target, so asking for the wrong type
	 * fails with ClassCastException where the result is assigned, not here; an unknown name yields
	 * null.
	 */
	public <T> T getAttribute(String attrName) {

		return (T) this.attributes.get(attrName);
	}

	@JsonIgnore
	public Set<String> getAllAttributeKeys() {

		return this.attributes.keySet();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses a 31-multiplier hash over all twelve fields. Every field is mutable and the
		// attributes map is included, so changing any of them after the object is placed in a
		// hash-based collection leaves it filed under a stale hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + aaCaseId;
		result = prime * result + aaCaseTrackId;
		result = prime * result
				+ ((attributes == null) ? 0 : attributes.hashCode());
		result = prime * result
				+ ((changeDate == null) ? 0 : changeDate.hashCode());
		result = prime * result
				+ ((dataSource == null) ? 0 : dataSource.hashCode());
		// Folds the long into an int by XORing its high and low halves, e.g. factId 4294967301
		// (2^32 + 5) gives 1 ^ 5 = 4.
		result = prime * result + (int) (factId ^ (factId >>> 32));
		result = prime * result
				+ ((factNameSpace == null) ? 0 : factNameSpace.hashCode());
		result = prime * result + ((phase == null) ? 0 : phase.hashCode());
		result = prime * result + ((product == null) ? 0 : product.hashCode());
		result = prime
				* result
				+ ((sourceSystemFactId == null) ? 0 : sourceSystemFactId
						.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((track == null) ? 0 : track.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a MemberProductState,
		// even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		MemberProductState other = (MemberProductState) obj;
		if (aaCaseId != other.aaCaseId)
			return false;
		if (aaCaseTrackId != other.aaCaseTrackId)
			return false;
		if (attributes == null) {
			if (other.attributes != null)
				return false;
		} else if (!attributes.equals(other.attributes))
			return false;
		// Date.equals compares millisecond instants, so two dates on the same day at different
		// times differ.
		if (changeDate == null) {
			if (other.changeDate != null)
				return false;
		} else if (!changeDate.equals(other.changeDate))
			return false;
		if (dataSource == null) {
			if (other.dataSource != null)
				return false;
		} else if (!dataSource.equals(other.dataSource))
			return false;
		if (factId != other.factId)
			return false;
		if (factNameSpace == null) {
			if (other.factNameSpace != null)
				return false;
		} else if (!factNameSpace.equals(other.factNameSpace))
			return false;
		// phase, product, status and track are compared by reference, not with equals.
		if (phase != other.phase)
			return false;
		if (product != other.product)
			return false;
		if (sourceSystemFactId == null) {
			if (other.sourceSystemFactId != null)
				return false;
		} else if (!sourceSystemFactId.equals(other.sourceSystemFactId))
			return false;
		if (status != other.status)
			return false;
		if (track != other.track)
			return false;
		return true;
	}




}
