/*
 * Patient status constants, each with a code equal to its constant name, a stored database code
 * and a display name, plus a linear lookup by each of the three. Constants built from a
 * ProductStatus copy that status's display name when the enum initialises, while the others carry
 * their own text. Database codes do not always match the names: PATIENTSTAT_ENRL stores
 * PATIENTSTAT_ENG, and PATIENTSTAT_INVI stores PATIENTSTAT_REL.
 */
package net.ralrovik.careengine.dvo;

public enum ProductPatientStatus {
	
	PATIENTSTAT_DEC("PATIENTSTAT_DEC",ProductStatus.DECL),
	PATIENTSTAT_ENRL("PATIENTSTAT_ENG",ProductStatus.ENRL),
	PATIENTSTAT_GRAD("PATIENTSTAT_GRAD","Graduated"),
	PATIENTSTAT_UTR("PATIENTSTAT_UTR",ProductStatus.UTR),
	PATIENTSTAT_INVI("PATIENTSTAT_REL",ProductStatus.INVI),
	PATIENTSTAT_SCH("PATIENTSTAT_SCH","Scheduled");

	/**
	 * The Enum superclass has already set the name when this initialiser runs, so code always
	 * equals the constant name.
	 */
	private String code = this.name();
	private String dbCode;
	private String displayName;
	
	private ProductPatientStatus(String productStatusCode, String productStatusDisplayName) {
		this.dbCode=productStatusCode;
		this.displayName=productStatusDisplayName;
	}
	
	private ProductPatientStatus(String productStatusCode, ProductStatus productStatus){
		this.dbCode=productStatusCode;
		this.displayName=productStatus.getDisplayName();
	}
	
	/**
	 * To get the ProductPatientStatus type
	 * @param status
	 * @return
	 */
	public static ProductPatientStatus getStatusByCode(String  status) {
		ProductPatientStatus retVal = null;
		ProductPatientStatus[] ppsValues =  ProductPatientStatus.values();
		for (ProductPatientStatus pps :ppsValues){
			// There is no early return: the loop keeps the last match, and the result is null when
			// nothing matches or status is null.
			if(pps.getCode().equals(status)){
				retVal = pps;
			}
		}
		return retVal;
	}
	
	public static ProductPatientStatus getStatusByDBCode(String  status) {
		ProductPatientStatus retVal = null;
		ProductPatientStatus[] ppsValues =  ProductPatientStatus.values();
		for (ProductPatientStatus pps :ppsValues){
			// Matches the stored database code, e.g. PATIENTSTAT_ENG returns PATIENTSTAT_ENRL,
			// which getStatusByCode would not find.
			if(pps.getDbCode().equals(status)){
				retVal = pps;
			}
		}
		return retVal;
	}
	
	public static ProductPatientStatus getStatusByDisplayName(String  status) {
		ProductPatientStatus[] ppsValues =  ProductPatientStatus.values();
		for (ProductPatientStatus pps :ppsValues){
			// Returns the first constant whose display name equals status, or null.
			if(pps.displayName.equals(status)){
				return pps;
			}
		}
		return null;
	}

	
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @return the dbCode
	 */
	public String getDbCode() {
		return dbCode;
	}
}
