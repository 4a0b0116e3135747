package net.ralrovik.careengine.admin.service.constants;

/**
 * Use this interface to define constants that will be used across no. of classes.
 * with implementation class. Also having useful reference of project.
 *
 */
public interface CodeConstantsIF {

	/** Method to associate list with a key */
	final public String SAVEMETHODAUTO = "AUTO";
	/** Method to associate list with a key */
	final public String SAVEMETHODUSER = "USER";
	/** type of save */
	final static String SAVETYPEREMINDER = "REMINDER";
	/** type of save */
	final static String SAVETYPEDEFAULT = "DEFAULT";
	/** type of save */
	final static String SAVETYPESCHEDULE = "SCHEDULE";

	//----------------------------------------------
	/** CareEngine code */
	final public String CODE_PROD_CE = "CE";
	
	/** Wellness code */
	final public String CODE_PROD_WELLNESS = "WELL";

	/** VBF code */
	final public String CODE_PROD_VBF = "VBF";
	
	/**
	 * Each value in this list equals the code of a Product entry, so Product.valueOfByCode can
	 * resolve it. For example, "DM" resolves to DiseaseManagement.
	 */
	final String CODE_DISEASE_MANAGEMENT = "DM";
	final String CODE_HEALTH_ADVOCATE = "HA";
	final String CODE_LIFE_COACHING = "LC";
	final String CODE_PERFORMANCE_MEASURES = "PM";
	final String CODE_CUSTOM_ANALYTICS = "CUST";
	final String CODE_MEMBER_HEALTH_PROFILE = "MHP";
	final String CODE_COMPLEX_CASE_MANAGEMNT = "CCM";
	final String CODE_MEMBER_HEALTH_INDEX = "MHI";
	
	final String CODE_PROD_MaternityProductPlacement = "MATE";
	final String CODE_DISEASE_MANAGEMENT_REPORTING ="DMRE";
	final String CODE_COND_PROFILE_REPORT ="CPR";
	final String CODE_MEDICAL_HEALTH_RECORD = "PHR";

	// new codes for new products
	final String CODE_ACTIVE_LIFESTYLE_COACHING = "AHLC";
	/**
	 * These codes match Product entries in the same way, e.g. "AHLC" resolves to
	 * ActiveLifeStyleCoaching. Changing a value here without changing the enum breaks that lookup.
	 */
	final String CODE_QUALITY_MEASURES = "QM";
	final String CODE_CAREENGINE_PROVIDER_MESSAGING = "CEPM";
	final String CODE_CAREENGINE_MEMBER_MESSAGING = "CEMM";
	final String CODE_MEMBER_INDEX_PROVIDER = "MIP";
	final String CODE_MEMBER_PROFILE_FOR_PROVIDER = "MPP";
	final String CODE_PATIENT_CENTRE_MED_HOME = "PCMH";
	final String CODE_CLINICAL_OUTCOME_REPORTING = "COR";
	final String CODE_ACTIVE_BENF_DESIGN = "ABD";
	final String CODE_CE_WELLNESS = "CEWC";
	
	final String CODE_CARE_DELIVERY_MEASURES = "CDM";
	final String CODE_CARE_GAP_TOOL = "CGT";
	/**
	 * No Product entry has the code "CPACCN", so Product.valueOfByCode returns null for it.
	 */
	final String CODE_CPA_CCN ="CPACCN";
	final String CODE_PROD_TransitionOfCare = "TOC";
	final String CODE_ACTIVE_MEASURES = "AM";
	final String CODE_ACTIVE_QUALITY_MEASURES = "AQM";
	final String CODE_ACTIVE_CASE_MEASURES = "ACASE";
	final String CODE_ACTIVE_CAREDELIVERY_MEASURES = "ACDM";
	final String CODE_ACTIVE_HEALTH_YOUR_WAY = "AHYW";
	final String CODE_ACTIVE_DIABETES_PREVENTION_PROGRAM = "DPP";
	final String CODE_ACTIVE_DIABETES_MANAGEMENT_PROGRAM = "DMP";
	final String CODE_TRANSFORM_DIABETES_CARE = "TDC";

	/**
	 * These values are not product codes. No Product entry carries them, so valueOfByCode returns
	 * null for each.
	 */
	final String HASDM = "SHOWDM";
	final String HASHA = "SHOWHA";
	final String HASLC = "SHOWLC";
	final String DMSETING = "DMSETING";
	final String HASETING = "HASETING";
	final String LCSETING = "LCSETING";
	
	final String CODE_COMP_CARE_PGM = "CCP";
	/**
	 * These fields lack the final keyword but are still public static final, as are all interface
	 * fields.
	 */
	String CODE_SEGMENTATION_MODEL = "SEGMENTATION";
	String CODE_NEW_READM_MODEL = "READMMODEL";
	String CODE_DIGITAL_COACHING = "DCH";
	
}
