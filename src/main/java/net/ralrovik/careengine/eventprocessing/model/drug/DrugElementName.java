/*
 * Fixed set of drug names, each carrying display text from getDisplayName; for every constant the
 * text is its name with spaces for underscores.
 */
package net.ralrovik.careengine.eventprocessing.model.drug;

public enum DrugElementName {
	ANTIHISTAMINES("ANTIHISTAMINES"),
	SINGULAIR("SINGULAIR"),
	NASAL_STEROIDS("NASAL STEROIDS"),
	ASTELIN_NASAL_SPRAY("ASTELIN NASAL SPRAY"),
	CROMOLYN_NASAL_SPRAY("CROMOLYN NASAL SPRAY")
	;

	private final String displayName;
	
	public String getDisplayName() {
		return displayName;
	}
	
	DrugElementName(String displayName) {
		this.displayName = displayName;
	}
}
