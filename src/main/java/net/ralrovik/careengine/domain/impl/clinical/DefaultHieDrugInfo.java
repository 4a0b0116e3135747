/*
 * Adds the dosage and schedule details of a medication to the shared HIE fields, through plain
 * getters and setters with no validation. Quantities and intervals are ints, each paired with a
 * free-text unit string, so a number means nothing without its unit.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieDrugStatus;
import net.ralrovik.careengine.domain.event.clinical.HieDrugInfo;

public class DefaultHieDrugInfo extends DefaultHieBaseInfo implements HieDrugInfo, Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults to 0 when never set, which cannot be told apart from an explicit zero.
	 */
	protected int dosageQuantity;
	protected String dosageQuantityUOM;
	/**
	 * Also defaults to 0; its unit is kept in intervalUOM.
	 */
	protected int interval;
	protected String intervalUOM;
	protected String drugFormCode;
	protected HieDrugStatus status;
	public int getDosageQuantity() {
		return dosageQuantity;
	}
	public String getDosageQuantityUOM() {
		return dosageQuantityUOM;
	}
	public int getInterval() {
		return interval;
	}
	public String getIntervalUOM() {
		return intervalUOM;
	}
	public String getDrugFormCode() {
		return drugFormCode;
	}
	@Override
	public HieDrugStatus getStatus() {
		return status;
	}
	public void setDosageQuantity(int dosageQuantity) {
		this.dosageQuantity = dosageQuantity;
	}
	public void setDosageQuantityUOM(String dosageQuantityUOM) {
		this.dosageQuantityUOM = dosageQuantityUOM;
	}
	public void setInterval(int interval) {
		this.interval = interval;
	}
	public void setIntervalUOM(String intervalUOM) {
		this.intervalUOM = intervalUOM;
	}
	public void setDrugFormCode(String drugFormCode) {
		this.drugFormCode = drugFormCode;
	}
	public void setStatus(HieDrugStatus status) {
		this.status = status;
	}

}
