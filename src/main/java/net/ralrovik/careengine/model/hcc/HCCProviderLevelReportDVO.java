/*
 * Groups a provider id with a set of HCCs for provider-level reporting.
 */
package net.ralrovik.careengine.model.hcc;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;

public class HCCProviderLevelReportDVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private long providerId;
	private Collection<HCC> HCCs = new HashSet<HCC>();
	
	public HCCProviderLevelReportDVO() {
		super();
	}

	public long getProviderId() {
		return providerId;
	}

	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}

	public Collection<HCC> getHCCs() {
		return HCCs;
	}

	/**
	 * Replaces the backing set with the caller's collection, so later addHCC calls add into that
	 * same collection.
	 */
	public void setHCCs(Collection<HCC> hCCs) {
		HCCs = hCCs;
	}
	
	public void addHCC(HCC hcc) {
		this.HCCs.add(hcc);
	}
}
