/*
 * Collects per-provider scoring inputs such as claim counts, frequency, rank, recency and
 * percentage of claims. toXML serializes a subset of them into a provider element. The rank and
 * description fields can only be written, and are read solely by toXML.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;

public class ProviderLogicData implements Serializable{
    private static final long serialVersionUID = 1L;
	
	private String providerId=null;
	private boolean matcchingSpecialty=false;
	private int claimFrequency;
	private int claimFrequencyRank;
	/**
	 * Defaults to 1000000 days back, not 0, so a provider whose last service date was never set
	 * appears far in the past rather than current.
	 */
	private int lastServiceDateDaysBack=1000000;
	private double percentageOfClaims;
	private boolean decendentProcider;
	private int score;
	private boolean ccHistoryCheckSatisfied;
	private int claimCount;
	/**
	 * Starts at -1, which is what toXML writes in the rank attribute if setRank is never called.
	 */
	private short rank=-1;
	private String desc=null;

	public int getClaimFrequency() {
		return claimFrequency;
	}

	public void setClaimFrequency(int claimFrequency) {
		this.claimFrequency = claimFrequency;
	}

	public int getClaimCount() {
		return claimCount;
	}

	public void setClaimCount(int claimCnt) {
		this.claimCount = claimCnt;
	}

	public int getClaimFrequencyRank() {
		return claimFrequencyRank;
	}

	public void setClaimFrequencyRank(int claimFrequencyRank) {
		this.claimFrequencyRank = claimFrequencyRank;
	}

	public boolean isDecendentProcider() {
		return decendentProcider;
	}

	public void setDecendentProcider(boolean decendentProcider) {
		this.decendentProcider = decendentProcider;
	}

	public int getLastServiceDateDaysBack() {
		return lastServiceDateDaysBack;
	}

	public void setLastServiceDateDaysBack(int lastServiceDateDaysBack) {
		this.lastServiceDateDaysBack = lastServiceDateDaysBack;
	}

	public boolean isMatcchingSpecialty() {
		return matcchingSpecialty;
	}

	public void setMatcchingSpecialty(boolean matcchingSpecialty) {
		this.matcchingSpecialty = matcchingSpecialty;
	}

	public double getPercentageOfClaims() {
		return percentageOfClaims;
	}

	public void setPercentageOfClaims(double percentageOfClaims) {
		this.percentageOfClaims = percentageOfClaims;
	}

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public boolean isCcHistoryCheckSatisfied() {
		return ccHistoryCheckSatisfied;
	}

	public void setCcHistoryCheckSatisfied(boolean ccHistoryCheckSatisfied) {
		this.ccHistoryCheckSatisfied = ccHistoryCheckSatisfied;
	}

	public void setRank(short rank) {
		this.rank = rank;
	}
	
	public void setDesc(String desc) {
		this.desc = desc;
	}	

	/**
	 * The element is built in a fixed order: rank attribute, id, claim frequency, frequency rank,
	 * days back, percentage, score, then an optional description. The matching-specialty,
	 * descendant, history-check and claim count fields are not written. With rank 2, id "P1" and
	 * all else default, the output begins with a provider element whose rank is "2" and whose
	 * provider_id is P1. It continues with claim_frequency 0, claim_frequency_rank 0,
	 * last_service_date_days_back 1000000, percentage_of_claims 0.0 and score 0.
	 */
	public String toXML(){
		StringBuilder xml = new StringBuilder("<provider rank=\"");
		xml.append(rank);
		xml.append("\"");
		xml.append(">");
		xml.append("<provider_id>");
		// A null providerId is appended by StringBuilder as the text "null".
		xml.append(providerId);
		xml.append("</provider_id>");
		xml.append("<claim_frequency>");
		xml.append(claimFrequency);
		xml.append("</claim_frequency>");
		xml.append("<claim_frequency_rank>");
		xml.append(claimFrequencyRank);
		xml.append("</claim_frequency_rank>");
		xml.append("<last_service_date_days_back>");
		xml.append(lastServiceDateDaysBack);
		xml.append("</last_service_date_days_back>");
		xml.append("<percentage_of_claims>");
		// Appended through Double.toString formatting, so 0.25 is written as "0.25" and an unset
		// value as "0.0".
		xml.append(percentageOfClaims);
		xml.append("</percentage_of_claims>");
		xml.append("<score>");
		xml.append(score);
		xml.append("</score>");
		// The description element appears only when desc is set, and its text is wrapped in a
		// CDATA section.
		if(desc!=null){
			xml.append("<description>");
			xml.append("<![CDATA[");
			xml.append(desc);
			xml.append("]]>");
			xml.append("</description>");
		}
		xml.append("</provider>");
		return xml.toString();
	}
}
