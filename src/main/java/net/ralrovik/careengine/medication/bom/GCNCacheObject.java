/*
 * Serializable holder for a GCN, its sequence number and a drug strength, filled through setters;
 * the GCN starts as null and the sequence number as zero until they are set.
 */
package net.ralrovik.careengine.medication.bom;

import java.io.Serializable;

public final class GCNCacheObject implements Serializable{
	private static final long serialVersionUID = 1L;
	private String gcn = null;
	private long gcnSequenceNumber;
	private String drugStrength;

	public String getGcn() {
		return gcn;
	}
	
	public void setGcn(String gcn) {
		this.gcn = gcn;
	}

	public long getGcnSequenceNumber() {
		return gcnSequenceNumber;
	}

	public void setGcnSequenceNumber(long gcnSequenceNumber) {
		this.gcnSequenceNumber = gcnSequenceNumber;
	}

	public String getDrugStrength() {
		return drugStrength;
	}

	public void setDrugStrength(String drugStrength) {
		this.drugStrength = drugStrength;
	}
}
