/*
 * Models a patient-derived event as a codified event. It carries a result in both numeric and text
 * form, the ClaimSourceType it came from and its PatientDerivedEventType. The constructor creates
 * empty claim and HIE info holders that no setter replaces. getEventType always answers
 * EventType.UTIL. toString dumps the fields together with inherited accessor values, and the
 * deprecated setOldObj keeps a legacy object in the inherited oldObj field.
 */
package net.ralrovik.careengine.domain.impl.pdd;

import java.io.Serializable;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEventType;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.pdd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class DefaultPatientDerivedEvent extends AbstractCodifiedEvent implements PatientDerivedEvent, Serializable {

	private static final long serialVersionUID = 1L;

	private DefaultClaimBaseInfo claimInfo = null;
	private DefaultHieBaseInfo hieInfo = null;
	/**
	 * The two result forms are independent: an unset number reads as 0.0 and an unset string as
	 * null, and setting one never updates the other.
	 */
	private double resultAsNumber;
	private String resultAsString;
	private ClaimSourceType source;
	private PatientDerivedEventType patientDerivedEventType;
	
	public DefaultPatientDerivedEvent() {
		super();
		this.claimInfo = new DefaultClaimBaseInfo();
		this.hieInfo = new DefaultHieBaseInfo();
	}
	
	public double getResultAsNumber() {
		return resultAsNumber;
	}

	public String getResultAsString() {
		return resultAsString;
	}

	public PatientDerivedEventType getPatientDerivedEventType() {
		return patientDerivedEventType;
	}

	public void setResultAsNumber(double resultAsNumber) {
		this.resultAsNumber = resultAsNumber;
	}

	public void setResultAsString(String resultAsString) {
		this.resultAsString = resultAsString;
	}

	public void setPatientDerivedEventType(PatientDerivedEventType patientDerivedEventType) {
		this.patientDerivedEventType = patientDerivedEventType;
	}

	/**
	 * The type is fixed to UTIL; the finer-grained kind of this event is held separately in
	 * patientDerivedEventType.
	 */
	@Override
	public EventType getEventType() {
		return EventType.UTIL;
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return this.hieInfo;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return this.claimInfo;
	}

	public ClaimSourceType getSource() {
		return source;
	}
	
	public void setSource(ClaimSourceType source) {
		this.source = source;
	}

	@Override
	public String toString() {
		// Each value appears twice, once from the field and once from its getter. The string also
		// calls inherited getters (elements, code, encounter, dates, ids), so it reflects the full
		// codified-event state, and any failure in those getters surfaces here.
		return "DefaultPatientDerivedEvent [resultAsNumber=" + resultAsNumber + ", resultAsString=" + resultAsString
				+ ", patientDerivedEventType=" + patientDerivedEventType + ", source=" + source + ", claimInfo="
				+ claimInfo + ", hieInfo=" + hieInfo + ", getResultAsNumber()=" + getResultAsNumber()
				+ ", getPatientDerivedEventType()=" + getPatientDerivedEventType() + ", getEventType()="
				+ getEventType() + ", getHieInfo()=" + getHieInfo() + ", getClaimInfo()=" + getClaimInfo()
				+ ", getSource()=" + getSource() + ", getElements()=" + getElements() + ", getCode()=" + getCode()
				+ ", getEncounter()=" + getEncounter() + ", getEventSourceTypes()=" + getEventSourceTypes()
				+ ", getStartDate()=" + getStartDate() + ", getAuthorType()=" + getAuthorType() + ", getMood()="
				+ getMood() + ", getFactId()=" + getFactId() + ", getSourceSystemFactId()=" + getSourceSystemFactId()
				+ ", getDataSource()=" + getDataSource() + "]";
	}
	
	/**
	 * The parameter type is fully qualified because the imported domain interface has the same
	 * simple name PatientDerivedEvent; the legacy object is stored in the inherited oldObj field.
	 */
	@Deprecated
	public void setOldObj(net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent item) {
		this.oldObj = item;
	}
	
}
