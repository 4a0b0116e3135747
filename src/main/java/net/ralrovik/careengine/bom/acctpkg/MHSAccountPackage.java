/*
 * Keeps a set of StateItem entries for each member health profile type, recording which states
 * belong to the package and their flags. The constructor seeds every type first, so add and the
 * lookups can go straight to the map and scan one set for a state id.
 */
package net.ralrovik.careengine.bom.acctpkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.ralrovik.careengine.bom.state.MemberHealthProfileType;

public class MHSAccountPackage extends AbstractAccountPackage {
	private static final long serialVersionUID = 1L;

	protected Map<MemberHealthProfileType, Set<StateItem>> stateItems = new HashMap<MemberHealthProfileType, Set<StateItem>>();

	/**
	 * Seeding every enum value means stateItems.get never yields null for a non-null type.
	 */
	public MHSAccountPackage() {
		for (MemberHealthProfileType stateType: MemberHealthProfileType.values()) {
			stateItems.put(stateType, new HashSet<StateItem>());
		}
	}
	
	public void add(MemberHealthProfileType stateType, Long stateId,
			String widgetFlag, String extractFlag, String cplPanelFlag, String cplLetterFlag) {
		
		StateItem stateItem = new StateItem(stateType, stateId, widgetFlag, extractFlag, cplPanelFlag, cplLetterFlag);
		// StateItem keeps Object's equals, so adding the same type and id twice stores two
		// separate items.
		stateItems.get(stateType).add(stateItem);
	}
	
	public void add(MemberHealthProfileType stateType, Long stateId,
			String widgetFlag) {
		
		add(stateType, stateId, widgetFlag, null, null, null);
	}

	public boolean contains(MemberHealthProfileType stateType, Long stateId) {
		boolean retValue = false;
		
		Set<StateItem> stateItemSet = stateItems.get(stateType);
		for (StateItem stateItem: stateItemSet) {
			if (Objects.equals(stateId, stateItem.getStateId())) {
				retValue = true;
				break;
			}
		}
		
		return retValue;
	}
	
	/**
	 * An id that is not found gives false. The matching item counts as enabled when its widget
	 * flag is "Y" in any case, and both stateId and that flag must be non-null.
	 */
	public boolean isWidgetEnabled(MemberHealthProfileType stateType, Long stateId) {
		boolean retValue = false;
		
		Set<StateItem> stateItemSet = stateItems.get(stateType);
		for (StateItem stateItem: stateItemSet) {
			if (stateId.equals(stateItem.getStateId())){
				retValue = stateItem.getWidgetFlag().equalsIgnoreCase("Y");
				break;
			}
		}
		
		return retValue;
		
	}

	public Map<MemberHealthProfileType, Set<StateItem>> getStateItems() {
		return stateItems;
	}
}
