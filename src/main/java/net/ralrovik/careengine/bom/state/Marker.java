/*
 * Marker kind of member health profile that adds marker type, category type and clinical condition
 * code fields. Unlike its base class, it bases equality on the profile id.
 */
package net.ralrovik.careengine.bom.state;

import net.ralrovik.careengine.domain.mhs.MarkerIF;

public class Marker extends MemberHealthProfile implements MarkerIF {
	private static final long serialVersionUID = 1L;

	private String markerType;
	private String markerCatType;
	private String clinicalConditionCodeAbbrev;
	private int clinicalConditionClassCode;
	
	/**
	 * Default constructor.
	 */
	public Marker() {
		// Setting the type here makes isMarker return true. It also lets the base toString, which
		// dereferences type, run without a NullPointerException.
		this.type = MemberHealthProfileType.Marker;
	}
	public String getMarkerType() {
		return markerType;
	}
	public void setMarkerType(String markerType) {
		this.markerType = markerType;
	}
	public String getMarkerCatType() {
		return markerCatType;
	}
	public void setMarkerCatType(String markerCatType) {
		this.markerCatType = markerCatType;
	}
	@Override
	public String getClinicalConditionCodeAbbrev() {
	    return clinicalConditionCodeAbbrev;
	}
	@Override
	public void setClinicalConditionCodeAbbrev(String ccCodeAbbrv) {
	    this.clinicalConditionCodeAbbrev = ccCodeAbbrv;
	}
	@Override
	public int getClinicalConditionClassCode() {
	    return clinicalConditionClassCode;
	}
	@Override
	public void setClinicalConditionClassCode(int clinicalConditionClassCode) {
	    this.clinicalConditionClassCode = clinicalConditionClassCode;
	}
	
	  @Override
	  public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    // Only id feeds the hash, matching equals below. Markers that differ in every fact field
	    // but share an id land in the same bucket.
	    result = prime * result + id;
	    return result;
	  }

	  @Override
	  public boolean equals(Object obj) {
	    if (this == obj)
	      return true;
	    if (obj == null)
	      return false;
	    if (getClass() != obj.getClass())
	      return false;
	    Marker other = (Marker) obj;
	    // Equality on id alone replaces the base class's fact-identity comparison. Two Marker
	    // instances with id 5 are equal even if their data source or fact id differ, and a Marker
	    // never equals a MonitoredEvent.
	    if (id != other.id)
	      return false;
	    return true;
	  }

}
