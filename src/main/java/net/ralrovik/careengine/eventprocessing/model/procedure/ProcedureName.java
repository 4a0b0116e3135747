/*
 * Fixed set of procedures, each carrying display text from getDisplayName.
 */
package net.ralrovik.careengine.eventprocessing.model.procedure;

public enum ProcedureName {
	TYMPANOSTOMY("TYMPANOSTOMY"),
	ENDOSCOPIC_NASAL_SURGERY("ENDOSCOPIC NASAL SURGERY"),
	/**
	 * Display text differs from name() here, so read getDisplayName.
	 */
	EPISTAXIS("EPISTAXIS(CPT)"),
	;

	private final String displayName;
	
	public String getDisplayName() {
		return displayName;
	}
	
	ProcedureName(String displayName) {
		this.displayName = displayName;
	}
}
