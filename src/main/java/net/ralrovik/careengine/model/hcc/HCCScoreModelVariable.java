/*
 * Enumerates the variables of the HCC score model, each pairing a short code with a readable
 * description. The constants fall into groups: sex and age bands, Medicaid and originally-disabled
 * bands, HCC condition codes, disabled variants of some HCCs, and interaction flags over several
 * conditions. Each code equals the constant name minus its CD_ prefix, which makes every code
 * unique, and get() turns a code string back into its constant. Declaration order is mixed, so
 * ordinal() follows no numeric or group order.
 */
package net.ralrovik.careengine.model.hcc;

public enum HCCScoreModelVariable {
	
	/**
	 * Medicaid age bands split by sex, such as female 75 and over; the Medicaid_Female_Aged and
	 * Medicaid_Female_Disabled codes below split Medicaid members at age 65 instead.
	 */
	CD_Medicaid_female75_GT("Medicaid_female75_GT", "Female Medicaid age 75 and greater"),
	CD_Medicaid_female66_69("Medicaid_female66_69", "Female Medicaid age 66-69"),
	/**
	 * Plain sex and age bands start with M or F; a range such as M90_94 names both end ages, and
	 * _GT marks an open upper band.
	 */
	CD_M95_GT("M95_GT", "Male Age 95 and greater"),
	/**
	 * Condition codes keep the HCC number as written in the code string, and this enum never
	 * parses that number.
	 */
	CD_HCC149("HCC149", "Chronic Ulcer of Skin, Except Decubitus"),
	CD_HCC148("HCC148", "Decubitus Ulcer of Skin"),
	CD_M90_94("M90_94", "Male Age 90-94"),
	CD_HCC81("HCC81", "Acute Myocardial Infarction"),
	CD_HCC80("HCC80", "Congestive Heart Failure"),
	CD_HCC83("HCC83", "Angina Pectoris/Old Myocardial Infarction"),
	CD_HCC82("HCC82", "Unstable Angina and Other Acute Ischemic Heart Disease"),
	/**
	 * A D_ prefix marks the disabled variant of an HCC that also has its own constant, so
	 * CD_D_HCC107 and CD_HCC107 are separate variables.
	 */
	CD_D_HCC107("D_HCC107", "Disabled_Cystic Fibrosis"),
	/**
	 * Origdis codes cover members first entitled to Medicare through disability, by sex and age
	 * band; ORIGDS and the OriginallyDisabled codes state that status without an age band.
	 */
	CD_Origdis_female65("Origdis_female65", "Female member age 65 originally entitled to Medicare due to disability"),
	CD_Medicaid_male75_GT("Medicaid_male75_GT", "Male Medicaid age 75 and greater"),
	CD_F80_84("F80_84", "Female Age 80-84"),
	CD_HCC1("HCC1", "HIV/AIDS"),	
	CD_HCC150("HCC150", "Extensive Third-Degree Burns (3)"),
	CD_F85_89("F85_89", "Female Age 85-89"),
	CD_HCC2("HCC2", "Septicemia/Shock"),	
	CD_HCC5("HCC5", "Opportunistic Infections"),
	CD_HCC79("HCC79", "Cardio-Respiratory Failure and Shock"),
	CD_HCC7("HCC7", "Metastatic Cancer and Acute Leukemia"),	
	CD_HCC78("HCC78", "Respiratory Arrest"),
	CD_Origdis_female66_69("Origdis_female66_69", "Female member age 66-69 originally entitled to Medicare due to disability"),
	CD_Medicaid_male70_74("Medicaid_male70_74", "Male Medicaid age 70-74"),
	CD_F70_74("F70_74", "Female Age 70-74"),
	CD_HCC77("HCC77", "Respirator Dependence/Tracheostomy Status"),
	CD_Origdis_male66_69("Origdis_male66_69", "Male member age 66-69 originally entitled to Medicare due to disability"),
	CD_HCC158("HCC158", "Hip Fracture/Dislocation (3)"),	
	CD_HCC75("HCC75", "Coma, Brain Compression/Anoxic Damage (3)"),
	CD_HCC74("HCC74", "Seizure Disorders and Convulsions"),
	CD_HCC73("HCC73", "Parkinson's and Huntington's Diseases"),
	CD_HCC155("HCC155", "Major Head Injury (3)"),
	CD_HCC72("HCC72", "Multiple Sclerosis"),
	CD_HCC154("HCC154", "Severe Head Injury (3)"),
	CD_HCC71("HCC71", "Polyneuropathy"),
	CD_M55_59("M55_59", "Male Age 55-59"),
	CD_HCC157("HCC157", "Vertebral Fractures without Spinal Cord Injury"),
	CD_HCC70("HCC70", "Muscular Dystrophy (3)"),
	CD_M0_34("M0_34", "Male Age 0-34"),	
	CD_HCC8("HCC8", "Lung, Upper Digestive Tract, and Other Severe Cancers"),
	CD_HCC9("HCC9", "Lymphatic, Head and Neck, Brain, and Other Major Cancers"),
	CD_M60_64("M60_64", "Male Age 60-64"),
	CD_D_HCC44("D_HCC44", "Disabled_Severe Hematological Disorders"),
	CD_F0_34("F0_34", "Female Age 0-34"),	
	CD_HCC25("HCC25", "End-Stage Liver Disease"),
	CD_M75_79("M75_79", "Male Age 75-79"),
	CD_Medicaid_Female_Aged("Medicaid_Female_Aged", "Female Medicaid member  65+ years old"),
	/**
	 * Single-year bands F65 to F69 and M65 to M69 overlap the F65_69 and M65_69 ranges, so a
	 * 66-year-old woman matches both CD_F66 and CD_F65_69; the enum itself does not choose between
	 * them.
	 */
	CD_F66("F66", "Female Age 66"),
	CD_F67("F67", "Female Age 67"),	
	CD_HCC27("HCC27", "Chronic Hepatitis"),
	CD_F65("F65", "Female Age 65"),
	CD_M80_84("M80_84", "Male Age 80-84"),
	CD_HCC26("HCC26", "Cirrhosis of Liver"),
	CD_F68("F68", "Female Age 68"),	
	/**
	 * Interaction flags such as CHF_COPD are 1 only when the member has every named condition, and
	 * 0 otherwise, as their descriptions state.
	 */
	CD_CHF_COPD("CHF_COPD", "If a member has both CHF and COPD = 1, else 0"),
	CD_F69("F69", "Female Age 69"),
	CD_HCC21("HCC21", "Protein-Calorie Malnutrition"),
	CD_F75_79("F75_79", "Female Age 75-79"),
	CD_F90_94("F90_94", "Female Age 90-94"),
	CD_M65_69("M65_69", "Male Age 65-69"),
	CD_HCC131("HCC131", "Renal Failure"),
	CD_HCC130("HCC130", "Dialysis Status"),
	/**
	 * Several descriptions end in a digit in brackets; that digit is only part of the description
	 * text and plays no part in lookup.
	 */
	CD_HCC19("HCC19", "Diabetes without Complication (1)"),
	CD_HCC132("HCC132", "Nephritis"),	
	CD_HCC92("HCC92", "Specified Heart Arrhythmias"),
	CD_Origdis_female75_GT("Origdis_female75_GT", "Female member age 75+ originally entitled to Medicare due to disability"),
	CD_HCC96("HCC96", "Ischemic or Unspecified Stroke"),
	CD_DM_CVD("DM_CVD", "If a member has DM and CVD, then = 1, else 0"),
	CD_HCC95("HCC95", "Cerebral Hemorrhage"),
	CD_Medicaid_female65("Medicaid_female65", "Female Medicaid age 65"),	
	CD_HCC16("HCC16", "Diabetes with Neurologic or Other Specified Manifestation (1)"),
	CD_Medicaid_Female_Disabled("Medicaid_Female_Disabled", "Female Medicaid disabled member under 65 years old"),
	CD_HCC15("HCC15", "Diabetes with Renal or Peripheral Circulatory Manifestation (1)"),
	CD_F55_59("F55_59", "Female Age 55-59"),
	CD_HCC18("HCC18", "Diabetes with Ophthalmologic or Unspecified Manifestation (1)"),
	CD_HCC17("HCC17", "Diabetes with Acute Complications (1)"),	
	CD_Medicaid_female0_64("Medicaid_female0_64", "Female Medicaid age 0-64"),
	CD_Medicaid_female70_74("Medicaid_female70_74", "Female Medicaid age 70-74"),
	CD_Medicaid_Male_Aged("Medicaid_Male_Aged", "Male Medicaid member  65+ years old"),
	CD_D_HCC5("D_HCC5", "Disabled_Opportunistic Infections"),
	CD_RF_CHF_DM("RF_CHF_DM", "If a member has RF, CHF, and DM then = 1, else 0 (2)"),
	CD_HCC10("HCC10", "Breast, Prostate, Colorectal and Other Cancers and Tumors"),
	CD_Medicaid_male0_64("Medicaid_male0_64", "Male Medicaid age 0-64"),
	CD_HCC105("HCC105", "Vascular Disease"),
	CD_ORIGDS("ORIGDS", "Original reason the beneficiary became eligible for Medicare is disability"),
	CD_HCC104("HCC104", "Vascular Disease with Complications"),
	CD_HCC101("HCC101", "Cerebral Palsy and Other Paralytic Syndromes (3)"),
	CD_HCC100("HCC100", "Hemiplegia/Hemiparesis"),
	CD_HCC44("HCC44", "Severe Hematological Disorders"),
	CD_HCC45("HCC45", "Disorders of Immunity"),
	CD_F95_GT("F95_GT", "Female Age 95 and greater"),	
	CD_Medicaid_male65("Medicaid_male65", "Male Medicaid age 65"),
	CD_F35_44("F35_44", "Female Age 35-44"),
	CD_COPD_CVD_CAD("COPD_CVD_CAD", "If a member has CHF, COPD, and CAD then = 1, else 0"),
	CD_HCC108("HCC108", "Chronic Obstructive Pulmonary Disease"),	
	CD_HCC107("HCC107", "Cystic Fibrosis"),
	CD_HCC31("HCC31", "Intestinal Obstruction/Perforation"),
	CD_HCC32("HCC32", "Pancreatic Disease"),
	/**
	 * MCAID is the bare Medicaid eligibility flag, kept apart from the Medicaid sex and age bands.
	 */
	CD_MCAID("MCAID", "Medicaid Eligible"),
	CD_HCC111("HCC111", "Aspiration and Specified Bacterial Pneumonias"),
	CD_HCC112("HCC112", "Pneumococcal Pneumonia, Emphysema, Lung Abscess"),
	CD_Medicaid_male66_69("Medicaid_male66_69", "Male Medicaid age 66-69"),
	CD_HCC37("HCC37", "Bone/Joint/Muscle Infections/Necrosis"),
	CD_HCC38("HCC38", "Rheumatoid Arthritis and Inflammatory Connective Tissue Disease"),
	CD_HCC33("HCC33", "Inflammatory Bowel Disease"),	
	CD_RF_CHF1("RF_CHF1", "If a member has RF, and CHF then = 1, else 0 (2)"),
	CD_M70_74("M70_74", "Male Age 70-74"),
	CD_F65_69("F65_69", "Female Age 65-69"),
	CD_F45_54("F45_54", "Female Age 45-54"),
	CD_HCC119("HCC119", "Proliferative Diabetic Retinopathy and Vitreous Hemorrhage"),
	CD_M85_89("M85_89", "Male Age 85-89"),
	CD_OriginallyDisabled_Male("OriginallyDisabled_Male", "Male members originally entitled to Medicare due to disability"),
	CD_Origdis_female70_74("Origdis_female70_74", "Female member age 70-74 originally entitled to Medicare due to disability"),
	CD_Medicaid_Male_Disabled("Medicaid_Male_Disabled", "Male Medicaid disabled member under 65 years old"),	
	CD_HCC67("HCC67", "Quadriplegia, Other Extensive Paralysis"),
	CD_HCC68("HCC68", "Paraplegia"),
	CD_M45_54("M45_54", "Male Age 45-54"),	
	CD_HCC69("HCC69", "Spinal Cord Disorders/Injuries"),
	CD_D_HCC51("D_HCC51", "Disabled_Drug/Alcohol Psychosis "),
	CD_M35_44("M35_44", "Male Age 35-44"),
	CD_Origdis_male70_74("Origdis_male70_74", "Male member age 70-74 originally entitled to Medicare due to disability"),
	CD_D_HCC52("D_HCC52", "Disabled_Drug/Alcohol Dependence"),
	CD_HCC161("HCC161", "Traumatic Amputation"),
	CD_Origdis_male65("Origdis_male65", "Male member age 65 originally entitled to Medicare due to disability"),
	CD_HCC164("HCC164", "Major Complications of Medical Care and Trauma"),
	CD_OriginallyDisabled_Female("OriginallyDisabled_Female", "Female members originally entitled to Medicare due to disability"),
	CD_F60_64("F60_64", "Female Age 60-64"),
	CD_HCC54("HCC54", "Schizophrenia"),	
	CD_HCC51("HCC51", "Drug/Alcohol Psychosis (3)"),
	CD_HCC52("HCC52", "Drug/Alcohol Dependence (3)"),
	CD_HCC55("HCC55", "Major Depressive, Bipolar, and Paranoid Disorders"),
	CD_Origdis_male75_GT("Origdis_male75_GT", "Male member age 75+ originally entitled to Medicare due to disability"),
	CD_M65("M65", "Male Age 65"),	
	CD_M66("M66", "Male Age 66"),
	CD_M67("M67", "Male Age 67"),
	CD_M68("M68", "Male Age 68"),
	CD_M69("M69", "Male Age 69"),	
	CD_HCC176("HCC176", "Artificial Openings for Feeding or Elimination"),
	CD_HCC177("HCC177", "Amputation Status, Lower Limb / Amputation Complications"),
	CD_DM_CHF1("DM_CHF1", "If a member has DM and CHF, then = 1, else 0"),	
	CD_HCC174("HCC174", "Major Organ Transplant Status");
	
	/**
	 * Set once by the constructor and only read afterwards through the getters.
	 */
	private String code;
	private String description;
	
	private HCCScoreModelVariable(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}
	
	public String getDescription() {
		return description;
	}
	
	/**
	 * Scans values(), which clones the constant array on each call, and returns the first constant
	 * whose code equals the argument exactly, case included. Example: get("HCC80") gives CD_HCC80,
	 * while get("hcc80"), get("CD_HCC80") and get(null) give null, so callers must handle null.
	 */
	public static HCCScoreModelVariable get(String code) {
		HCCScoreModelVariable[] items = values();
		for(HCCScoreModelVariable item : items) {
			if(item.getCode().equals(code)) {
				return item;
			}
		}
		
		return null;
	}
	
}
