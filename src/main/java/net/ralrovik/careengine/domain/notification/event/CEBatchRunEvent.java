/*
 * Publishable event that describes one batch run: its id, account, master supplier, status text,
 * yearQtr and the set of supplier ids it covers.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.util.HashSet;
import java.util.Set;

public class CEBatchRunEvent implements CareEnginePublishableEvent {

	private long batchRunId;
	private long accountId;
	private int masterSupplierId;
	private String batchStatus;
	private long yearQtr;
	/**
	 * A HashSet, so adding the same supplier id twice keeps one entry, and iteration does not
	 * follow insertion order.
	 */
	private Set<Integer> suppliers = new HashSet<>();

	public long getBatchRunId() {
		return batchRunId;
	}

	public void setBatchRunId(long batchRunId) {
		this.batchRunId = batchRunId;
	}

	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public int getMasterSupplierId() {
		return masterSupplierId;
	}

	public void setMasterSupplierId(int masterSupplierId) {
		this.masterSupplierId = masterSupplierId;
	}

	public String getBatchStatus() {
		return batchStatus;
	}

	public void setBatchStatus(String batchStatus) {
		this.batchStatus = batchStatus;
	}

	/**
	 * Returns the live set, so changes the caller makes to it change this event.
	 */
	public Set<Integer> getSuppliers() {
		return suppliers;
	}

	/**
	 * Replaces the set outright; after passing null, a later addSupplier throws
	 * NullPointerException.
	 */
	public void setSuppliers(Set<Integer> suppliers) {
		this.suppliers = suppliers;
	}

	public void addSupplier(int supplierId) {
		suppliers.add(supplierId);
	}

	public long getYearQtr() {
		return yearQtr;
	}

	public void setYearQtr(long yearQtr) {
		this.yearQtr = yearQtr;
	}

	@Override
	public String toString() {
		// Prints every field, including the supplier set.
		return "CEBatchRunEvent [batchRunId=" + batchRunId + ", accountId=" + accountId + ", masterSupplierId=" + masterSupplierId + ", batchStatus=" + batchStatus + ", yearQtr=" + yearQtr + ", suppliers=" + suppliers + "]";
	}

}
