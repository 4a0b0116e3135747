/*
 * Keeps one member's HCCs in two sets, fulfilled and missing, and answers queries over them.
 * addHCC, getHCCs and hasVariable all map target type HCC to the fulfilled set and GID to the
 * missing set, so the three must keep that mapping in step. Retrospective queries hand back a live
 * set, while prospective ones build a new filtered set.
 */
package net.ralrovik.careengine.model.hcc;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import net.ralrovik.careengine.bom.mhs.Severity;

import org.apache.log4j.Logger;

public class HCCMemberLevelReportDVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static Logger LOGGER = Logger.getLogger(HCCMemberLevelReportDVO.class);
	
	private long memberId;
	/**
	 * Backed by HashSet, so duplicate handling follows HCC's equals and hashCode; the getters
	 * return these live sets, which callers can change directly.
	 */
	private Collection<HCC> fullfilledHCCs = new HashSet<HCC>();
	private Collection<HCC> missingHCCs = new HashSet<HCC>();
	
	public HCCMemberLevelReportDVO() {
		super();
	}

	public long getMemberId() {
		return memberId;
	}

	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}

	public Collection<HCC> getFullfilledHCCs() {
		return fullfilledHCCs;
	}

	public Collection<HCC> getMissingHCCs() {
		return missingHCCs;
	}
	
	/**
	 * Example: with three fulfilled HCCs, two of them Severity.H, (RETROSPECTIVE, HCC) returns the
	 * stored set of three, and changes to it show in this report, while (PROSPECTIVE, HCC) returns
	 * a new set of the two. Each enum has two constants, so every non-null pair lands in one of
	 * the four main branches.
	 */
	public Collection<HCC> getHCCs(HCCScoreModelType modelType, HCCTargetType targetType) {
		if(modelType == HCCScoreModelType.RETROSPECTIVE) {
			if(HCCTargetType.GID == targetType) {
				return missingHCCs;
			} else if(HCCTargetType.HCC == targetType) {
				return fullfilledHCCs;
			} else {
				LOGGER.warn("Unsupported HCC target type used when retrieving HCC: " + targetType.name());
				return Collections.emptySet();
			}
		} else if(modelType == HCCScoreModelType.PROSPECTIVE) {
			if(HCCTargetType.GID == targetType) {
				return getHCCs(missingHCCs, Severity.H);
			} else if(HCCTargetType.HCC == targetType) {
				return getHCCs(fullfilledHCCs, Severity.H);
			} else {
				LOGGER.warn("Unsupported HCC target type used when retrieving HCC: " + targetType.name());
				return Collections.emptySet();
			}			
		} else {
			LOGGER.warn("Unsupported HCC score model mode used when retrieving HCC: " + modelType.name());
			return Collections.emptySet();
		}
	}
	
	public void addHCC(HCC hcc, HCCTargetType targetType) {
		if(HCCTargetType.GID == targetType) {
			missingHCCs.add(hcc);
		} else if(HCCTargetType.HCC == targetType) {
			fullfilledHCCs.add(hcc);
		} else {
			LOGGER.warn("Unsupported HCC target type used when adding HCC: " + targetType.name());
		}
	}
	
	/**
	 * Scans the chosen set and stops at the first HCC whose variable name is the same constant, so
	 * the cost grows with the set size.
	 */
	public boolean hasVariable(HCCScoreModelVariable variable, HCCTargetType type) {
		Collection<HCC> source = null;
		if(type == HCCTargetType.HCC) {
			source = fullfilledHCCs;
		} else if(type == HCCTargetType.GID) {
			source = missingHCCs;
		} else {
			LOGGER.warn("Unsupported HCC target type used when adding HCC: " + type.name());
			return false;
		}
		
		for(HCC hcc : source) {
			if(variable == hcc.getVariableName()) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Builds a fresh set of the source entries with this exact severity constant; an empty source
	 * or no match gives an empty set.
	 */
	private Collection<HCC> getHCCs(Collection<HCC> source, Severity severity) {
		Collection<HCC> result = new HashSet<HCC>();
		for(HCC hcc : source) {
			if(severity == hcc.getSeverity()) {
				result.add(hcc);
			}
		}
		return result;
	}
}
