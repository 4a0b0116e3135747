/*
 * Fixed set of diagnoses, each carrying display text set by its constructor; the text is the
 * constant name with spaces for underscores.
 */
package net.ralrovik.careengine.eventprocessing.model.diagnosis;

public enum DiagnosticName {
	ALLERGIC_CONJUNCTIVITIES("ALLERGIC CONJUNCTIVITIES"),
	ABDOMINAL_PAIN("ABDOMINAL PAIN"),
	NASAL_POLYPS("NASAL POLYPS"),
	DEVIATED_NASAL_SEPTUM("DEVIATED NASAL SEPTUM")
	;

	private final String displayName;
	
	public String getDisplayName() {
		return displayName;
	}
	
	DiagnosticName(String displayName) {
		this.displayName = displayName;
	}
}
