/*
 * A mutable bean that holds a patient-derived drug record's status, status reason, their
 * descriptions, non-compliance flag and reason, dosage and termed flag, all as raw strings, plus
 * the PatientDerivedEventType it belongs to. Getters return exactly what the setters stored. No
 * value is parsed, checked or defaulted, so any field not set stays null.
 */
package net.ralrovik.careengine.domain.impl.pdd;

import java.io.Serializable;

import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEventType;
import net.ralrovik.careengine.domain.event.pdd.PatientDerivedDrugInfo;

public class DefaultPatientDerivedDrugInfo implements PatientDerivedDrugInfo,Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so subclasses in the same hierarchy can fill these fields directly without the
	 * setters.
	 */
	protected String status;
	protected String statusDescription;
	protected String statusReason;
	protected String statusReasonDescription;
	/**
	 * The flag-like values notCompliant and termed are kept as free text; callers must agree on
	 * the encoding, since no conversion to boolean happens here.
	 */
	protected String notCompliant;
	protected String notCompliantReason;
	protected String drugDosage;
	protected String termed;
	protected PatientDerivedEventType patientDerivedEventType;
	
	@Override
	public String getStatus() {
		return status;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	@Override
	public String getStatusReason() {
		return statusReason;
	}

	public String getStatusReasonDescription() {
		return statusReasonDescription;
	}

	public String getNotCompliant() {
		return notCompliant;
	}

	public String getNotCompliantReason() {
		return notCompliantReason;
	}

	public String getDrugDosage() {
		return drugDosage;
	}

	public String getTermed() {
		return termed;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
	}

	public void setStatusReasonDescription(String statusReasonDescription) {
		this.statusReasonDescription = statusReasonDescription;
	}

	public void setNotCompliant(String notCompliant) {
		this.notCompliant = notCompliant;
	}

	public void setNotCompliantReason(String notCompliantReason) {
		this.notCompliantReason = notCompliantReason;
	}

	public void setDrugDosage(String drugDosage) {
		this.drugDosage = drugDosage;
	}

	public void setTermed(String termed) {
		this.termed = termed;
	}
	
	public PatientDerivedEventType getPatientDerivedEventType() {
		return patientDerivedEventType;
	}

	public void setPatientDerivedEventType(PatientDerivedEventType patientDerivedEventType) {
		this.patientDerivedEventType = patientDerivedEventType;
	}
}
