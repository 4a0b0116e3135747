/*
 * Pairs a product patient status with the date it applied. Both are null until set, and the class
 * only stores them and can be serialized.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.dvo.ProductPatientStatus;

public class CarePlanPatientStatus implements Serializable {
	private static final long serialVersionUID = 2L;
	/**
	 * These fields are package-private, so code in this package can read and write them without
	 * going through the accessors.
	 */
	ProductPatientStatus patientStatus = null;
	Date statusDate = null;

	public ProductPatientStatus getPatientStatus() {
		return patientStatus;
	}

	public void setPatientStatus(ProductPatientStatus patientStatus) {
		this.patientStatus = patientStatus;
	}

	public Date getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Date statusDate) {
		this.statusDate = statusDate;
	}

}
