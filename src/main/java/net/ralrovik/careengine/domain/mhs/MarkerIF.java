/*
 * Extends the member health profile contract for markers with marker and category type strings,
 * plus a clinical condition abbreviation and class code that both have setters.
 */
package net.ralrovik.careengine.domain.mhs;

import java.io.Serializable;

public interface MarkerIF extends MemberHealthProfileIF, Serializable {

	/**
	 * This redeclares getId from MemberHealthProfileIF with the same signature.
	 */
	int getId();

	String getMarkerType();

	String getMarkerCatType();

	String getClinicalConditionCodeAbbrev();

	void setClinicalConditionCodeAbbrev(String ccCodeAbbrv);

	public int getClinicalConditionClassCode();

	public void setClinicalConditionClassCode(int clinicalConditionClassCode);

}
