/*
 * Lists the kinds of recommendation success action, each carrying a display label that
 * fromActionName matches against.
 */
package net.ralrovik.careengine.bom.car.refdata;

public enum RecommendSuccessActionName {
	ADD_DRUG("Add Drug"),
	STOP_DRUG("Stop Drug"),
	ADD_TEST("Add Test"),
	ADD_DIAGNOSIS("Add Diagnosis"),
	PATIENT_DERIVED_DATA("Patient Derived Data");	
	
	private String actionName;
	
	RecommendSuccessActionName(String actionName){
		this.actionName = actionName;
	}
	
	public String getActionName(){
		return actionName;
	}

	/**
	 * Matches the label exactly and case-sensitively, such as "Add Drug"; input with no match, or
	 * null, returns null.
	 */
	public static RecommendSuccessActionName fromActionName(String actionName){
		for (RecommendSuccessActionName rsActionName : RecommendSuccessActionName.values()) {
	    	  if ( rsActionName.getActionName().equals(actionName)) {
	    	    return rsActionName;
	    	  }
	    	}
	    	return null;
	}
	
}
