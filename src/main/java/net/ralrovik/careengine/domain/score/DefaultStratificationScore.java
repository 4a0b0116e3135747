/*
 * Accumulates the points of the stratification scoring rules that fired for one combination of
 * rule type, sub-type, filter value and derived fact id. Each addScore call adds to a running
 * total, appends the rule name to an ordered list and records that rule's details in a map keyed
 * by rule name. The count and points methods derive their figures from these details. Fired
 * derived fact ids are tracked separately in a set, and equality and hashing cover every field.
 */
package net.ralrovik.careengine.domain.score;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.domain.impl.fact.AbstractFact;

/**
 * Accumulates score points from fired stratification scoring rules.
 * 
 * See further comments on Stratification during {@link StratificationScore}
 */
public class DefaultStratificationScore extends AbstractFact implements
		StratificationScore {

	private int ruleTypeId;
	private String ruleSubType;
	private String filterValue;
	private int derivedFactId;
	private int score;
	/**
	 * Keyed by rule name, so a rule added twice keeps only its last StratificationInfo, while the
	 * list and the total count both calls.
	 */
	private Map<String, StratificationInfo> firedRules = new HashMap<String, StratificationInfo>();
	/**
	 * Keeps every rule name in firing order, duplicates included.
	 */
	private List<String> firedScoringRules = new ArrayList<String>();
	private Set<Integer> firedDerivedFactIds = new HashSet<Integer>();

	public DefaultStratificationScore(int ruleTypeId, String ruleSubType, String filterValue, int derivedFactId) {
		this.ruleTypeId = ruleTypeId;
		this.ruleSubType = ruleSubType;
		this.filterValue = filterValue;
		this.derivedFactId = derivedFactId;
	}

	@Override
	public void addScore(int score, String scoringRuleName, boolean fromComorbidity, int comorbidityDfId,
			boolean impactible) {
		// For example, rule "A" added with 3 and then with 2 gives a score of 5, two "A" entries
		// in firedScoringRules, and a firedRules entry holding only the 2.
		this.score += score;
		firedScoringRules.add(scoringRuleName);
		firedRules.put(scoringRuleName, new StratificationInfo(score, fromComorbidity, comorbidityDfId, impactible));
	}

	@Override
	public int getScore() {
		return score;
	}

	@Override
	public int getRuleTypeId() {
		return ruleTypeId;
	}

	@Override
	public String getRuleSubType() {
		return ruleSubType;
	}

	@Override
	public String getFilterValue() {
		return filterValue;
	}

	@Override
	public int getDerivedFactId() {
		return derivedFactId;
	}
	
	@Override
	public void addDerivedFactIdFired(int dfId) {
		firedDerivedFactIds.add(dfId);
	}

	@Override
	public List<String> getFiredScoringRules() {
		return firedScoringRules;
	}

	@Override
	public int getScoringRuleCount() {
		// Counts list entries, so a repeated rule name counts each time, unlike the impactible
		// counts below, which read the map.
		return firedScoringRules.size();
	}
	
	@Override
	public int getComorbidityImpactibleRuleCount() {
		int count = 0;
		// Only map entries, that is distinct rule names, that are both comorbidity-sourced and
		// impactible are counted.
		for(StratificationInfo s : firedRules.values()) {
			if(s.isFromComorbidity() && s.isImpactible()) {
				count++;
			}
		}
		return count;
	}

	@Override
	public int getNonComorbidityImpactibleRuleCount() {
		int count = 0;
		for(StratificationInfo s : firedRules.values()) {
			if(!s.isFromComorbidity() && s.isImpactible()) {
				count++;
			}
		}
		return count;
	}

	@Override
	public int getTotalImpactibleRuleCount() {
		int count = 0;
		// Equals the comorbidity count plus the non-comorbidity count, since every impactible
		// entry falls into exactly one of those two.
		for(StratificationInfo s : firedRules.values()) {
			if(s.isImpactible()) {
				count++;
			}
		}
		return count;
	}

	@Override
	public Set<Integer> getFiredDerivedFactIds() {
		return firedDerivedFactIds;
	}

	@Override
	public Map<Integer, Integer> getComorbidities() {
		// Keyed by comorbidity derived fact id. When two fired rules share that id, the one met
		// later in the map's unordered iteration overwrites the other's score.
		Map<Integer, Integer> comorbidities = new HashMap<Integer, Integer>();
		for(StratificationInfo s : firedRules.values()) {
			if(s.isFromComorbidity()) {
				comorbidities.put(s.getComorbidityDfId(), s.getScore());
			}
		}
		return comorbidities;
	}
	
	@Override
	public int getExpressionPoints() {
		int total = 0;
		// Reads the map, so a repeated rule contributes only its last points. In the "A" example,
		// a non-comorbidity rule gives 2 here while getScore gives 5.
		for(StratificationInfo s : firedRules.values()) {
			if(!s.isFromComorbidity()) {
				total += s.getScore();
			}
		}
		return total;
	}

	@Override
	public Map<String, StratificationInfo> getFiredRules() {
		// Returns the live map, so callers' changes alter the counts and points computed above.
		return firedRules;
	}

	@Override
	public String getFactNamespace() {
		return DefaultStratificationScore.class.getName();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts at 1 and leaves out the parent's hashCode, which agrees with equals not calling
		// super.equals.
		int result = 1;
		result = prime * result + derivedFactId;
		result = prime * result + ((filterValue == null) ? 0 : filterValue.hashCode());
		result = prime * result + ((firedDerivedFactIds == null) ? 0 : firedDerivedFactIds.hashCode());
		result = prime * result + ((firedRules == null) ? 0 : firedRules.hashCode());
		result = prime * result + ((firedScoringRules == null) ? 0 : firedScoringRules.hashCode());
		result = prime * result + ((ruleSubType == null) ? 0 : ruleSubType.hashCode());
		result = prime * result + ruleTypeId;
		result = prime * result + score;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DefaultStratificationScore other = (DefaultStratificationScore) obj;
		if (derivedFactId != other.derivedFactId)
			return false;
		if (filterValue == null) {
			if (other.filterValue != null)
				return false;
		} else if (!filterValue.equals(other.filterValue))
			return false;
		if (firedDerivedFactIds == null) {
			if (other.firedDerivedFactIds != null)
				return false;
		} else if (!firedDerivedFactIds.equals(other.firedDerivedFactIds))
			return false;
		if (firedRules == null) {
			if (other.firedRules != null)
				return false;
		} else if (!firedRules.equals(other.firedRules))
			return false;
		if (firedScoringRules == null) {
			if (other.firedScoringRules != null)
				return false;
		} else if (!firedScoringRules.equals(other.firedScoringRules))
			return false;
		if (ruleSubType == null) {
			if (other.ruleSubType != null)
				return false;
		} else if (!ruleSubType.equals(other.ruleSubType))
			return false;
		if (ruleTypeId != other.ruleTypeId)
			return false;
		if (score != other.score)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DefaultStratificationScore [ruleTypeId=" + ruleTypeId + ", ruleSubType=" + ruleSubType
				+ ", filterValue=" + filterValue + ", derivedFactId=" + derivedFactId + ", score=" + score
				+ ", firedRules=" + firedRules + ", firedScoringRules=" + firedScoringRules + ", firedDerivedFactIds="
				+ firedDerivedFactIds + "]";
	}
	
}
