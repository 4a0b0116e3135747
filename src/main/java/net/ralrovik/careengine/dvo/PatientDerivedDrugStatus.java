/*
 * Four drug status codes, each paired with a readable description, with lookups by constant name
 * and by description.
 */
package net.ralrovik.careengine.dvo;

public enum PatientDerivedDrugStatus {

	ANPR("Active - Non-Prescription (OTC)"), 
	ATPR("Active - Taking as Prescribed"),			
	NPRE("NONPRESCRIPTION (OTC)"),
	PRES("PRESCRIPTION");
	
	private final String description;

	/**
	 * @param value
	 */
	private PatientDerivedDrugStatus(String value) {
		this.description = value;
	}
	
	/**
	 * To get the PatientDerivedDrugStatus type
	 * 
	 * @param status
	 * @return
	 */
	public static PatientDerivedDrugStatus getStatusByCode(String status){
		// Needs the exact constant name, e.g. PRES; an unknown name throws
		// IllegalArgumentException and null throws NullPointerException.
		return PatientDerivedDrugStatus.valueOf(status);
	}

	public String getCode(){
		return this.name();
	}

	public String getDescription() {
		return description;
	}
	
	/**
	 * True only for an exact, case-sensitive description match: PRESCRIPTION matches, PRES does
	 * not, and null gives false.
	 */
	public static boolean allStatus(String description){
		PatientDerivedDrugStatus[] values = PatientDerivedDrugStatus.values();
		for(PatientDerivedDrugStatus value : values ){
			if (value.description.equals(description))
				return true;
		}
		return false;
	}
}
