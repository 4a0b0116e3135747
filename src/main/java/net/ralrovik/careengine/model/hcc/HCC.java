package net.ralrovik.careengine.model.hcc;

import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.bom.mhs.Severity;

/**
 * HCC for a member
 * 
 * 
 */
public class HCC {
	/**
	 * variableName and severity are set only by the constructor and have no setters.
	 */
	private HCCScoreModelVariable variableName;
	/**
	 * The numeric fields read 0 until their setters run.
	 */
	private double score;
	private double dollarAmount;
	private long communicationProviderId;
	private double providerProbabilityScore;
	private Severity severity;
	/**
	 * Provider id to that provider's score. Created empty, so getProviders never returns null.
	 */
	private Map<Long, Double> providers = new HashMap<Long, Double>();

	public HCC(HCCScoreModelVariable variableName, Severity severity) {
		this.variableName = variableName;
		this.severity = severity;
	}

	/**
	 * @return the variableName
	 */
	public HCCScoreModelVariable getVariableName() {
		return variableName;
	}

	/**
	 * @return the score
	 */
	public double getScore() {
		return score;
	}

	/**
	 * @param score
	 *            the score to set
	 */
	public void setScore(double score) {
		this.score = score;
	}

	/**
	 * @return the dollarAmount
	 */
	public double getDollarAmount() {
		return dollarAmount;
	}

	/**
	 * @param dollarAmount
	 *            the dollarAmount to set
	 */
	public void setDollarAmount(double dollarAmount) {
		this.dollarAmount = dollarAmount;
	}

	/**
	 * @return the communicationProviderId
	 */
	public long getCommunicationProviderId() {
		return communicationProviderId;
	}

	/**
	 * @param providerId
	 *            the communicationProviderId to set
	 */
	public void setCommunicationProviderId(long providerId) {
		this.communicationProviderId = providerId;
	}

	/**
	 * @return the providerProbabilityScore
	 */
	public double getProviderProbabilityScore() {
		return providerProbabilityScore;
	}

	/**
	 * @param providerProbabilityScore
	 *            the providerProbabilityScore to set
	 */
	public void setProviderProbabilityScore(double providerProbabilityScore) {
		this.providerProbabilityScore = providerProbabilityScore;
	}

	/**
	 * Returns the live map, not a copy. Changes a caller makes to it alter this HCC.
	 */
	public Map<Long, Double> getProviders() {
		return providers;
	}

	/**
	 * A repeated providerId replaces the earlier score; scores are not summed.
	 */
	public void addProvider(long providerId, double providerScore) {
		providers.put(providerId, providerScore);
	}

	/**
	 * @return the severity
	 */
	public Severity getSeverity() {
		return severity;
	}
}
