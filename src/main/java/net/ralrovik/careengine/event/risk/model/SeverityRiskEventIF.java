/*
 * Contract for a codified event that carries a severity level and a stratification point, and
 * accepts contributor names that can later be looked up.
 */
package net.ralrovik.careengine.event.risk.model;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

public interface SeverityRiskEventIF extends CodifiedEvent{
	public void setLevel(SeverityRiskLevel level);
	public SeverityRiskLevel getLevel();
	public void setStratificationPoint(int point);
	public int getStratificationPoint();
	public boolean containsContributor(String contributor);
	public void addContributor(String contributor);
}
