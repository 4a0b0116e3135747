/*
 * Records, per care plan source type, which source ids belong to an account package and which of
 * them are high priority. The constructor puts an empty set under every source type in both maps,
 * so lookups never meet a missing key. add writes an id into cpItems and, when flagged, into
 * highPriorityItems as well, so every high-priority id also passes contains.
 */
package net.ralrovik.careengine.careplan.bom.acctpkg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.acctpkg.AbstractAccountPackage;
import net.ralrovik.careengine.careplan.bom.enums.CPSourceTypeEnum;

public class CPAccountPackage extends AbstractAccountPackage {
	private static final long serialVersionUID = 1L;

	// source id to CP mappings.
	protected Map<CPSourceTypeEnum, Set<Long>> cpItems = new HashMap<CPSourceTypeEnum, Set<Long>>();
	protected Map<CPSourceTypeEnum, Set<Long>> highPriorityItems = new HashMap<CPSourceTypeEnum, Set<Long>>();

	/**
	 * Filling both maps up front lets add, contains and isHighPriority call get without a null
	 * check; only a null source type finds no set, and that call then throws NullPointerException.
	 */
	public CPAccountPackage() {
		for (CPSourceTypeEnum sourceType : CPSourceTypeEnum.values()) {
			cpItems.put(sourceType, new HashSet<Long>());
			highPriorityItems.put(sourceType, new HashSet<Long>());
		}
	}

	public void add(CPSourceTypeEnum sourceType, Long sourceId, String highPriority) {
		// Only the exact string "Y" counts as high priority; "y", "N", null and any other value
		// add the id as normal.
		this.add(sourceType, sourceId, "Y".equals(highPriority));
	}

	public void add(CPSourceTypeEnum sourceType, Long sourceId, boolean highPriority) {
		// Sets drop duplicates, so an id added once as high priority and again as normal is stored
		// once and stays high priority.
		cpItems.get(sourceType).add(sourceId);
		if (highPriority) {
			highPriorityItems.get(sourceType).add(sourceId);
		}
	}

	public boolean contains(CPSourceTypeEnum sourceType, Long sourceId) {
		return cpItems.get(sourceType).contains(sourceId);
	}

	public boolean isHighPriority(CPSourceTypeEnum sourceType, Long sourceId) {
		return highPriorityItems.get(sourceType).contains(sourceId);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("CP Account Package is : \n");
		for (Map.Entry<CPSourceTypeEnum, Set<Long>> entry : cpItems.entrySet()) {
			// Source types come out in map order, which is not fixed, but the ids of each type are
			// copied and sorted, e.g. {7, 3} prints as [3, 7].
			List<Long> list = new ArrayList<Long>(entry.getValue());
			Collections.sort(list);
			sb.append("\t" + entry.getKey().toString() + "\t" + list + "\n");
		}
		return sb.toString();
	}
}
