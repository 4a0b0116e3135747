/*
 * Holds a fixed table of risk adjustment coefficients as enum constants, one for each pairing of a
 * factor type code (C, I, E or SE) with a variable name. Each constant carries a description, a
 * numeric coefficient and a possibly empty list of other variable names that form its hierarchy.
 * The constructor copies the trailing variable names into a new list when the class initializes,
 * and the getters hand the stored values out unchanged; no method computes anything. The same
 * variable name recurs under several factor types, so a lookup has to match type and name together
 * to land on one constant. No method assigns a field after the constructor has run.
 */
package net.ralrovik.careengine.model.hcc;

import java.util.ArrayList;
import java.util.List;

/**
 * Risk adjustment coefficients, each identified by its RA factor type and
 * variable name, with the variables listed in its hierarchy.
 */
public enum HCCScoreModel {
	/**
	 * The C group comes first. Constant names follow the pattern CD_, then the factor type code,
	 * then the variable name, so this is the C entry for CHF_COPD. Only the C group has constants
	 * that pass hierarchy names after the coefficient.
	 */
	CD_C_CHF_COPD("C", "CHF_COPD", "If a member has both CHF and COPD = 1, else 0", 0.278),

	/**
	 * Combination variables like this one store only a coefficient; the rule in the description
	 * text is not evaluated anywhere in this type.
	 */
	CD_C_COPD_CVD_CAD("C", "COPD_CVD_CAD", "If a member has CHF, COPD, and CAD then = 1, else 0", 0.233),

	/**
	 * D_ variables sit beside the plain HCC variables of the same number as separate constants
	 * with their own coefficients: D_HCC107 has 2.556 here and HCC107 has 0.385.
	 */
	CD_C_D_HCC107("C", "D_HCC107", "Disabled_Cystic Fibrosis", 2.556),

	CD_C_D_HCC44("C", "D_HCC44", "Disabled_Severe Hematological Disorders", 1.340),

	CD_C_D_HCC5("C", "D_HCC5", "Disabled_Opportunistic Infections", 0.597),

	CD_C_D_HCC51("C", "D_HCC51", "Disabled_Drug/Alcohol Psychosis ", 0.383),

	CD_C_D_HCC52("C", "D_HCC52", "Disabled_Drug/Alcohol Dependence", 0.105),

	CD_C_DM_CHF1("C", "DM_CHF1", "If a member has DM and CHF, then = 1, else 0", 0.150),

	CD_C_DM_CVD("C", "DM_CVD", "If a member has DM and CVD, then = 1, else 0", 0.150),

	/**
	 * Age bands for each sex in the C group run 0-34, 35-44, 45-54, 55-59, 60-64, then five-year
	 * bands up to 90-94 and a final 95 and greater, which makes twelve variables per sex.
	 */
	CD_C_F0_34("C", "F0_34", "Female Age 0-34", 0.210),

	CD_C_F35_44("C", "F35_44", "Female Age 35-44", 0.217),

	CD_C_F45_54("C", "F45_54", "Female Age 45-54", 0.276),

	CD_C_F55_59("C", "F55_59", "Female Age 55-59", 0.343),

	CD_C_F60_64("C", "F60_64", "Female Age 60-64", 0.415),

	CD_C_F65_69("C", "F65_69", "Female Age 65-69", 0.279),

	CD_C_F70_74("C", "F70_74", "Female Age 70-74", 0.337),

	CD_C_F75_79("C", "F75_79", "Female Age 75-79", 0.426),

	CD_C_F80_84("C", "F80_84", "Female Age 80-84", 0.525),

	CD_C_F85_89("C", "F85_89", "Female Age 85-89", 0.651),

	CD_C_F90_94("C", "F90_94", "Female Age 90-94", 0.786),

	CD_C_F95_GT("C", "F95_GT", "Female Age 95 and greater", 0.822),

	CD_C_HCC1("C", "HCC1", "HIV/AIDS", 0.458),

	CD_C_HCC10("C", "HCC10", "Breast, Prostate, Colorectal and Other Cancers and Tumors", 0.187),

	/**
	 * This is the first constant with a hierarchy: the argument after the coefficient lands in
	 * variableHierarchy, so HCC100 lists HCC101. The entries are variable names held as strings,
	 * not constant references, so a misspelt name still compiles and is simply a string that
	 * matches no constant.
	 */
	CD_C_HCC100("C", "HCC100", "Hemiplegia/Hemiparesis", 0.534, "HCC101"),

	CD_C_HCC101("C", "HCC101", "Cerebral Palsy and Other Paralytic Syndromes (3)", 0.131),

	CD_C_HCC104("C", "HCC104", "Vascular Disease with Complications", 0.594, "HCC105", "HCC149"),

	CD_C_HCC105("C", "HCC105", "Vascular Disease", 0.302),

	CD_C_HCC107("C", "HCC107", "Cystic Fibrosis", 0.385, "HCC108"),

	CD_C_HCC108("C", "HCC108", "Chronic Obstructive Pulmonary Disease", 0.340),

	CD_C_HCC111("C", "HCC111", "Aspiration and Specified Bacterial Pneumonias", 0.734, "HCC112"),

	CD_C_HCC112("C", "HCC112", "Pneumococcal Pneumonia, Emphysema, Lung Abscess", 0.206),

	CD_C_HCC119("C", "HCC119", "Proliferative Diabetic Retinopathy and Vitreous Hemorrhage", 0.236),

	/**
	 * Hierarchy lists are written out in full rather than chained. HCC130 names both HCC131 and
	 * HCC132 even though HCC131 already names HCC132. To keep this pattern when a lower variable
	 * is added, it has to be added to every constant above it.
	 */
	CD_C_HCC130("C", "HCC130", "Dialysis Status", 1.348, "HCC131", "HCC132"),

	CD_C_HCC131("C", "HCC131", "Renal Failure", 0.297, "HCC132"),

	CD_C_HCC132("C", "HCC132", "Nephritis", 0.116),

	CD_C_HCC148("C", "HCC148", "Decubitus Ulcer of Skin", 1.165, "HCC149"),

	CD_C_HCC149("C", "HCC149", "Chronic Ulcer of Skin, Except Decubitus", 0.476),

	/**
	 * A varargs list may wrap across lines. HCC15 names HCC16 through HCC19, and each of those
	 * names only the variables listed after it, down to HCC19, which has an empty list.
	 */
	CD_C_HCC15("C", "HCC15", "Diabetes with Renal or Peripheral Circulatory Manifestation (1)", 0.371, "HCC16",
			"HCC17", "HCC18", "HCC19"),

	CD_C_HCC150("C", "HCC150", "Extensive Third-Degree Burns (3)", 1.246),

	/**
	 * A list may reach into another numeric run: HCC154 names HCC75 as well as HCC155, so the
	 * names in a list need not be adjacent numbers or sorted.
	 */
	CD_C_HCC154("C", "HCC154", "Severe Head Injury (3)", 0.580, "HCC75", "HCC155"),

	CD_C_HCC155("C", "HCC155", "Major Head Injury (3)", 0.171),

	CD_C_HCC157("C", "HCC157", "Vertebral Fractures without Spinal Cord Injury", 0.467),

	CD_C_HCC158("C", "HCC158", "Hip Fracture/Dislocation (3)", 0.435),

	CD_C_HCC16("C", "HCC16", "Diabetes with Neurologic or Other Specified Manifestation (1)", 0.371, "HCC17", "HCC18",
			"HCC19"),

	CD_C_HCC161("C", "HCC161", "Traumatic Amputation", 0.793, "HCC177"),

	CD_C_HCC164("C", "HCC164", "Major Complications of Medical Care and Trauma", 0.311),

	CD_C_HCC17("C", "HCC17", "Diabetes with Acute Complications (1)", 0.371, "HCC18", "HCC19"),

	CD_C_HCC174("C", "HCC174", "Major Organ Transplant Status", 1.084),

	CD_C_HCC176("C", "HCC176", "Artificial Openings for Feeding or Elimination", 0.659),

	CD_C_HCC177("C", "HCC177", "Amputation Status, Lower Limb / Amputation Complications", 0.793),

	CD_C_HCC18("C", "HCC18", "Diabetes with Ophthalmologic or Unspecified Manifestation (1)", 0.371, "HCC19"),

	CD_C_HCC19("C", "HCC19", "Diabetes without Complication (1)", 0.127),

	CD_C_HCC2("C", "HCC2", "Septicemia/Shock", 0.766),

	CD_C_HCC21("C", "HCC21", "Protein-Calorie Malnutrition", 0.745),

	CD_C_HCC25("C", "HCC25", "End-Stage Liver Disease", 1.006, "HCC26", "HCC27"),

	CD_C_HCC26("C", "HCC26", "Cirrhosis of Liver", 0.413, "HCC27"),

	CD_C_HCC27("C", "HCC27", "Chronic Hepatitis", 0.262),

	CD_C_HCC31("C", "HCC31", "Intestinal Obstruction/Perforation", 0.310),

	CD_C_HCC32("C", "HCC32", "Pancreatic Disease", 0.362),

	CD_C_HCC33("C", "HCC33", "Inflammatory Bowel Disease", 0.302),

	CD_C_HCC37("C", "HCC37", "Bone/Joint/Muscle Infections/Necrosis", 0.585),

	CD_C_HCC38("C", "HCC38", "Rheumatoid Arthritis and Inflammatory Connective Tissue Disease", 0.361),

	CD_C_HCC44("C", "HCC44", "Severe Hematological Disorders", 1.129),

	CD_C_HCC45("C", "HCC45", "Disorders of Immunity", 0.945),

	/**
	 * HCC5 names HCC112. Where a constant sits in the enum has no bearing on which names a list
	 * may hold, because the list is plain text.
	 */
	CD_C_HCC5("C", "HCC5", "Opportunistic Infections", 0.465, "HCC112"),

	CD_C_HCC51("C", "HCC51", "Drug/Alcohol Psychosis (3)", 0.373, "HCC52"),

	CD_C_HCC52("C", "HCC52", "Drug/Alcohol Dependence (3)", 0.373),

	CD_C_HCC54("C", "HCC54", "Schizophrenia", 0.517, "HCC55"),

	CD_C_HCC55("C", "HCC55", "Major Depressive, Bipolar, and Paranoid Disorders", 0.360),

	/**
	 * This is the longest list, at five names: HCC68, HCC69, HCC100, HCC101 and HCC157. HCC68 and
	 * HCC69 below repeat its tail, again written out in full.
	 */
	CD_C_HCC67("C", "HCC67", "Quadriplegia, Other Extensive Paralysis", 1.147, "HCC68", "HCC69", "HCC100", "HCC101",
			"HCC157"),

	CD_C_HCC68("C", "HCC68", "Paraplegia", 1.061, "HCC69", "HCC100", "HCC101", "HCC157"),

	CD_C_HCC69("C", "HCC69", "Spinal Cord Disorders/Injuries", 0.491, "HCC157"),

	CD_C_HCC7("C", "HCC7", "Metastatic Cancer and Acute Leukemia", 2.175, "HCC8", "HCC9", "HCC10"),

	CD_C_HCC70("C", "HCC70", "Muscular Dystrophy (3)", 0.464),

	CD_C_HCC71("C", "HCC71", "Polyneuropathy", 0.321),

	CD_C_HCC72("C", "HCC72", "Multiple Sclerosis", 0.516),

	CD_C_HCC73("C", "HCC73", "Parkinson's and Huntington's Diseases", 0.643),

	CD_C_HCC74("C", "HCC74", "Seizure Disorders and Convulsions", 0.278),

	CD_C_HCC75("C", "HCC75", "Coma, Brain Compression/Anoxic Damage (3)", 0.580),

	CD_C_HCC77("C", "HCC77", "Respirator Dependence/Tracheostomy Status", 1.767, "HCC78", "HCC79"),

	CD_C_HCC78("C", "HCC78", "Respiratory Arrest", 1.117, "HCC79"),

	CD_C_HCC79("C", "HCC79", "Cardio-Respiratory Failure and Shock", 0.531),

	CD_C_HCC8("C", "HCC8", "Lung, Upper Digestive Tract, and Other Severe Cancers", 0.919, "HCC9", "HCC10"),

	CD_C_HCC80("C", "HCC80", "Congestive Heart Failure", 0.346),

	CD_C_HCC81("C", "HCC81", "Acute Myocardial Infarction", 0.294, "HCC82", "HCC83"),

	CD_C_HCC82("C", "HCC82", "Unstable Angina and Other Acute Ischemic Heart Disease", 0.274, "HCC83"),

	CD_C_HCC83("C", "HCC83", "Angina Pectoris/Old Myocardial Infarction", 0.170),

	CD_C_HCC9("C", "HCC9", "Lymphatic, Head and Neck, Brain, and Other Major Cancers", 0.706, "HCC10"),

	CD_C_HCC92("C", "HCC92", "Specified Heart Arrhythmias", 0.289),

	CD_C_HCC95("C", "HCC95", "Cerebral Hemorrhage", 0.359, "HCC96"),

	CD_C_HCC96("C", "HCC96", "Ischemic or Unspecified Stroke", 0.265),

	/**
	 * The male bands mirror the twelve female bands above, with the same variable names apart from
	 * the M prefix.
	 */
	CD_C_M0_34("C", "M0_34", "Male Age 0-34", 0.117),

	CD_C_M35_44("C", "M35_44", "Male Age 35-44", 0.133),

	CD_C_M45_54("C", "M45_54", "Male Age 45-54", 0.193),

	CD_C_M55_59("C", "M55_59", "Male Age 55-59", 0.272),

	CD_C_M60_64("C", "M60_64", "Male Age 60-64", 0.337),

	CD_C_M65_69("C", "M65_69", "Male Age 65-69", 0.283),

	CD_C_M70_74("C", "M70_74", "Male Age 70-74", 0.346),

	CD_C_M75_79("C", "M75_79", "Male Age 75-79", 0.436),

	CD_C_M80_84("C", "M80_84", "Male Age 80-84", 0.534),

	CD_C_M85_89("C", "M85_89", "Male Age 85-89", 0.656),

	CD_C_M90_94("C", "M90_94", "Male Age 90-94", 0.824),

	CD_C_M95_GT("C", "M95_GT", "Male Age 95 and greater", 0.993),

	CD_C_Medicaid_Female_Aged("C", "Medicaid_Female_Aged", "Female Medicaid member  65+ years old", 0.202),

	CD_C_Medicaid_Female_Disabled("C", "Medicaid_Female_Disabled", "Female Medicaid disabled member under 65 years old",
			0.103),

	CD_C_Medicaid_Male_Aged("C", "Medicaid_Male_Aged", "Male Medicaid member  65+ years old", 0.232),

	CD_C_Medicaid_Male_Disabled("C", "Medicaid_Male_Disabled", "Male Medicaid disabled member under 65 years old",
			0.099),

	CD_C_OriginallyDisabled_Female("C", "OriginallyDisabled_Female",
			"Female members originally entitled to Medicare due to disability", 0.228),

	CD_C_OriginallyDisabled_Male("C", "OriginallyDisabled_Male",
			"Male members originally entitled to Medicare due to disability", 0.160),

	/**
	 * The RF interaction variables are ordinary constants; the type only stores the coefficient
	 * for them.
	 */
	CD_C_RF_CHF_DM("C", "RF_CHF_DM", "If a member has RF, CHF, and DM then = 1, else 0 (2)", 0.600),

	CD_C_RF_CHF1("C", "RF_CHF1", "If a member has RF, and CHF then = 1, else 0 (2)", 0.262),

	CD_I_CHF_COPD("I", "CHF_COPD", "If a member has both CHF and COPD = 1, else 0", 0.248),

	CD_I_COPD_CVD_CAD("I", "COPD_CVD_CAD", "If a member has CHF, COPD, and CAD then = 1, else 0", 0.118),

	/**
	 * A coefficient of 0.000 still gets its own constant, so a type-and-name lookup finds the
	 * variable and reads zero instead of finding nothing.
	 */
	CD_I_D_HCC107("I", "D_HCC107", "Disabled_Cystic Fibrosis", 0.000),

	CD_I_D_HCC44("I", "D_HCC44", "Disabled_Severe Hematological Disorders", 0.633)

	,

	CD_I_D_HCC5("I", "D_HCC5", "Disabled_Opportunistic Infections", 0.000)

	,

	CD_I_D_HCC51("I", "D_HCC51", "Disabled_Drug/Alcohol Psychosis ", 0.284),

	CD_I_D_HCC52("I", "D_HCC52", "Disabled_Drug/Alcohol Dependence", 0.284),

	CD_I_DM_CHF1("I", "DM_CHF1", "If a member has DM and CHF, then = 1, else 0", 0.111)

	,

	CD_I_DM_CVD("I", "DM_CVD", "If a member has DM and CVD, then = 1, else 0", 0.051)

	,

	CD_I_F0_34("I", "F0_34", "Female Age 0-34", 0.950)

	,

	CD_I_F35_44("I", "F35_44", "Female Age 35-44", 0.950)

	,

	CD_I_F45_54("I", "F45_54", "Female Age 45-54", 0.950)

	,

	CD_I_F55_59("I", "F55_59", "Female Age 55-59", 1.031)

	,

	CD_I_F60_64("I", "F60_64", "Female Age 60-64", 1.031)

	,

	CD_I_F65_69("I", "F65_69", "Female Age 65-69", 1.131)

	,

	CD_I_F70_74("I", "F70_74", "Female Age 70-74", 1.025)

	,

	CD_I_F75_79("I", "F75_79", "Female Age 75-79", 0.900)

	,

	CD_I_F80_84("I", "F80_84", "Female Age 80-84", 0.772)

	,

	CD_I_F85_89("I", "F85_89", "Female Age 85-89", 0.700)

	,

	CD_I_F90_94("I", "F90_94", "Female Age 90-94", 0.576)

	,

	CD_I_F95_GT("I", "F95_GT", "Female Age 95 and greater", 0.447)

	,

	CD_I_HCC1("I", "HCC1", "HIV/AIDS", 1.732)

	,

	CD_I_HCC10("I", "HCC10", "Breast, Prostate, Colorectal and Other Cancers and Tumors", 0.240)

	,

	CD_I_HCC100("I", "HCC100", "Hemiplegia/Hemiparesis", 0.069)

	,

	CD_I_HCC101("I", "HCC101", "Cerebral Palsy and Other Paralytic Syndromes (3)", 0.000)

	,

	CD_I_HCC104("I", "HCC104", "Vascular Disease with Complications", 0.470)

	,

	CD_I_HCC105("I", "HCC105", "Vascular Disease", 0.138)

	,

	CD_I_HCC107("I", "HCC107", "Cystic Fibrosis", 0.378)

	,

	CD_I_HCC108("I", "HCC108", "Chronic Obstructive Pulmonary Disease", 0.378)

	,

	CD_I_HCC111("I", "HCC111", "Aspiration and Specified Bacterial Pneumonias", 0.605)

	,

	CD_I_HCC112("I", "HCC112", "Pneumococcal Pneumonia, Emphysema, Lung Abscess", 0.197)

	,

	CD_I_HCC119("I", "HCC119", "Proliferative Diabetic Retinopathy and Vitreous Hemorrhage", 0.440)

	,

	CD_I_HCC130("I", "HCC130", "Dialysis Status", 2.228)

	,

	CD_I_HCC131("I", "HCC131", "Renal Failure", 0.353)

	,

	CD_I_HCC132("I", "HCC132", "Nephritis", 0.353)

	,

	CD_I_HCC148("I", "HCC148", "Decubitus Ulcer of Skin", 0.517)

	,

	CD_I_HCC149("I", "HCC149", "Chronic Ulcer of Skin, Except Decubitus", 0.291)

	,

	CD_I_HCC15("I", "HCC15", "Diabetes with Renal or Peripheral Circulatory Manifestation (1)", 0.413)

	,

	CD_I_HCC150("I", "HCC150", "Extensive Third-Degree Burns (3)", 0.000)

	,

	CD_I_HCC154("I", "HCC154", "Severe Head Injury (3)", 0.060)

	,

	CD_I_HCC155("I", "HCC155", "Major Head Injury (3)", 0.000)

	,

	CD_I_HCC157("I", "HCC157", "Vertebral Fractures without Spinal Cord Injury", 0.154)

	,

	CD_I_HCC158("I", "HCC158", "Hip Fracture/Dislocation (3)", 0.000)

	,

	CD_I_HCC16("I", "HCC16", "Diabetes with Neurologic or Other Specified Manifestation (1)", 0.413)

	,

	CD_I_HCC161("I", "HCC161", "Traumatic Amputation", 0.266)

	,

	CD_I_HCC164("I", "HCC164", "Major Complications of Medical Care and Trauma", 0.325)

	,

	CD_I_HCC17("I", "HCC17", "Diabetes with Acute Complications (1)", 0.413)

	,

	CD_I_HCC174("I", "HCC174", "Major Organ Transplant Status", 0.925)

	,

	CD_I_HCC176("I", "HCC176", "Artificial Openings for Feeding or Elimination", 0.861)

	,

	CD_I_HCC177("I", "HCC177", "Amputation Status, Lower Limb / Amputation Complications", 0.266)

	,

	CD_I_HCC18("I", "HCC18", "Diabetes with Ophthalmologic or Unspecified Manifestation (1)", 0.413)

	,

	CD_I_HCC19("I", "HCC19", "Diabetes without Complication (1)", 0.173)

	,

	CD_I_HCC2("I", "HCC2", "Septicemia/Shock", 0.796)

	,

	CD_I_HCC21("I", "HCC21", "Protein-Calorie Malnutrition", 0.358)

	,

	CD_I_HCC25("I", "HCC25", "End-Stage Liver Disease", 0.937)

	,

	CD_I_HCC26("I", "HCC26", "Cirrhosis of Liver", 0.350)

	,

	CD_I_HCC27("I", "HCC27", "Chronic Hepatitis", 0.350)

	,

	CD_I_HCC31("I", "HCC31", "Intestinal Obstruction/Perforation", 0.352)

	,

	CD_I_HCC32("I", "HCC32", "Pancreatic Disease", 0.374)

	,

	CD_I_HCC33("I", "HCC33", "Inflammatory Bowel Disease", 0.283)

	,

	CD_I_HCC37("I", "HCC37", "Bone/Joint/Muscle Infections/Necrosis", 0.670)

	,

	CD_I_HCC38("I", "HCC38", "Rheumatoid Arthritis and Inflammatory Connective Tissue Disease", 0.304)

	,

	CD_I_HCC44("I", "HCC44", "Severe Hematological Disorders", 0.600)

	,

	CD_I_HCC45("I", "HCC45", "Disorders of Immunity", 0.533)

	,

	CD_I_HCC5("I", "HCC5", "Opportunistic Infections", 0.471)

	,

	CD_I_HCC51("I", "HCC51", "Drug/Alcohol Psychosis (3)", 0.000)

	,

	CD_I_HCC52("I", "HCC52", "Drug/Alcohol Dependence (3)", 0.000)

	,

	CD_I_HCC54("I", "HCC54", "Schizophrenia", 0.407)

	,

	CD_I_HCC55("I", "HCC55", "Major Depressive, Bipolar, and Paranoid Disorders", 0.301)

	,

	CD_I_HCC67("I", "HCC67", "Quadriplegia, Other Extensive Paralysis", 0.518)

	,

	CD_I_HCC68("I", "HCC68", "Paraplegia", 0.480)

	,

	CD_I_HCC69("I", "HCC69", "Spinal Cord Disorders/Injuries", 0.238)

	,

	CD_I_HCC7("I", "HCC7", "Metastatic Cancer and Acute Leukemia", 0.910)

	,

	CD_I_HCC70("I", "HCC70", "Muscular Dystrophy (3)", 0.000)

	,

	CD_I_HCC71("I", "HCC71", "Polyneuropathy", 0.277)

	,

	CD_I_HCC72("I", "HCC72", "Multiple Sclerosis", 0.157)

	,

	CD_I_HCC73("I", "HCC73", "Parkinson's and Huntington's Diseases", 0.138)

	,

	CD_I_HCC74("I", "HCC74", "Seizure Disorders and Convulsions", 0.192)

	,

	CD_I_HCC75("I", "HCC75", "Coma, Brain Compression/Anoxic Damage (3)", 0.060)

	,

	CD_I_HCC77("I", "HCC77", "Respirator Dependence/Tracheostomy Status", 2.129)

	,

	CD_I_HCC78("I", "HCC78", "Respiratory Arrest", 1.121)

	,

	CD_I_HCC79("I", "HCC79", "Cardio-Respiratory Failure and Shock", 0.485)

	,

	CD_I_HCC8("I", "HCC8", "Lung, Upper Digestive Tract, and Other Severe Cancers", 0.576)

	,

	CD_I_HCC80("I", "HCC80", "Congestive Heart Failure", 0.228)

	,

	CD_I_HCC81("I", "HCC81", "Acute Myocardial Infarction", 0.439)

	,

	CD_I_HCC82("I", "HCC82", "Unstable Angina and Other Acute Ischemic Heart Disease", 0.439)

	,

	CD_I_HCC83("I", "HCC83", "Angina Pectoris/Old Myocardial Infarction", 0.331)

	,

	CD_I_HCC9("I", "HCC9", "Lymphatic, Head and Neck, Brain, and Other Major Cancers", 0.413)

	,

	CD_I_HCC92("I", "HCC92", "Specified Heart Arrhythmias", 0.245)

	,

	CD_I_HCC95("I", "HCC95", "Cerebral Hemorrhage", 0.151)

	,

	CD_I_HCC96("I", "HCC96", "Ischemic or Unspecified Stroke", 0.151)

	,

	CD_I_M0_34("I", "M0_34", "Male Age 0-34", 1.089)

	,

	CD_I_M35_44("I", "M35_44", "Male Age 35-44", 0.960)

	,

	CD_I_M45_54("I", "M45_54", "Male Age 45-54", 0.960)

	,

	CD_I_M55_59("I", "M55_59", "Male Age 55-59", 1.020)

	,

	CD_I_M60_64("I", "M60_64", "Male Age 60-64", 1.082)

	,

	CD_I_M65_69("I", "M65_69", "Male Age 65-69", 1.281)

	,

	CD_I_M70_74("I", "M70_74", "Male Age 70-74", 1.178)

	,

	CD_I_M75_79("I", "M75_79", "Male Age 75-79", 1.178)

	,

	CD_I_M80_84("I", "M80_84", "Male Age 80-84", 1.104)

	,

	CD_I_M85_89("I", "M85_89", "Male Age 85-89", 1.041)

	,

	CD_I_M90_94("I", "M90_94", "Male Age 90-94", 0.883)

	,

	CD_I_M95_GT("I", "M95_GT", "Male Age 95 and greater", 0.796)

	,

	/**
	 * MCAID and ORIGDS are I-group flags with no sex or age split; ORIGDS carries 0.000.
	 */
	CD_I_MCAID("I", "MCAID", "Medicaid Eligible", 0.096)

	,

	CD_I_ORIGDS("I", "ORIGDS", "Original reason the beneficiary became eligible for Medicare is disability", 0.000)

	,

	CD_I_RF_CHF_DM("I", "RF_CHF_DM", "If a member has RF, CHF, and DM then = 1, else 0 (2)", 0.373)

	,

	CD_I_RF_CHF1("I", "RF_CHF1", "If a member has RF, and CHF then = 1, else 0 (2)", 0.000),

	/**
	 * The E group opens with Medicaid variables by sex and age band (0-64, 65, 66-69, 70-74 and 75
	 * and greater), five per sex.
	 */
	CD_E_Medicaid_female0_64("E", "Medicaid_female0_64", "Female Medicaid age 0-64", 0.374),

	CD_E_Medicaid_female65("E", "Medicaid_female65", "Female Medicaid age 65", 0.581),

	CD_E_Medicaid_female66_69("E", "Medicaid_female66_69", "Female Medicaid age 66-69", 0.414),

	CD_E_Medicaid_female70_74("E", "Medicaid_female70_74", "Female Medicaid age 70-74", 0.331),

	CD_E_Medicaid_female75_GT("E", "Medicaid_female75_GT", "Female Medicaid age 75 and greater", 0.301),

	CD_E_Medicaid_male0_64("E", "Medicaid_male0_64", "Male Medicaid age 0-64", 0.555),

	CD_E_Medicaid_male65("E", "Medicaid_male65", "Male Medicaid age 65", 0.731),

	CD_E_Medicaid_male66_69("E", "Medicaid_male66_69", "Male Medicaid age 66-69", 0.603),

	CD_E_Medicaid_male70_74("E", "Medicaid_male70_74", "Male Medicaid age 70-74", 0.465),

	CD_E_Medicaid_male75_GT("E", "Medicaid_male75_GT", "Male Medicaid age 75 and greater", 0.399),

	CD_E_F0_34("E", "F0_34", "Female Age 0-34", 0.545),

	CD_E_F35_44("E", "F35_44", "Female Age 35-44", 0.723),

	CD_E_F45_54("E", "F45_54", "Female Age 45-54", 0.881),

	CD_E_F55_59("E", "F55_59", "Female Age 55-59", 0.957),

	CD_E_F60_64("E", "F60_64", "Female Age 60-64", 1.094),

	CD_E_F65("E", "F65", "Female Age 65", 0.504),

	CD_E_F66("E", "F66", "Female Age 66", 0.506),

	CD_E_F67("E", "F67", "Female Age 67", 0.506),

	CD_E_F68("E", "F68", "Female Age 68", 0.543),

	CD_E_F69("E", "F69", "Female Age 69", 0.569),

	CD_E_F70_74("E", "F70_74", "Female Age 70-74", 0.660),

	CD_E_F75_79("E", "F75_79", "Female Age 75-79", 0.864),

	CD_E_F80_84("E", "F80_84", "Female Age 80-84", 1.057),

	CD_E_F85_89("E", "F85_89", "Female Age 85-89", 1.264),

	CD_E_F90_94("E", "F90_94", "Female Age 90-94", 1.264),

	CD_E_F95_GT("E", "F95_GT", "Female Age 95 and greater", 1.264),

	CD_E_M0_34("E", "M0_34", "Male Age 0-34", 0.233),

	CD_E_M35_44("E", "M35_44", "Male Age 35-44", 0.510),

	CD_E_M45_54("E", "M45_54", "Male Age 45-54", 0.754),

	CD_E_M55_59("E", "M55_59", "Male Age 55-59", 0.885),

	CD_E_M60_64("E", "M60_64", "Male Age 60-64", 0.951),

	CD_E_M65("E", "M65", "Male Age 65", 0.517),

	CD_E_M66("E", "M66", "Male Age 66", 0.532),

	CD_E_M67("E", "M67", "Male Age 67", 0.579),

	CD_E_M68("E", "M68", "Male Age 68", 0.617),

	CD_E_M69("E", "M69", "Male Age 69", 0.657),

	CD_E_M70_74("E", "M70_74", "Male Age 70-74", 0.784),

	CD_E_M75_79("E", "M75_79", "Male Age 75-79", 1.046),

	CD_E_M80_84("E", "M80_84", "Male Age 80-84", 1.249),

	CD_E_M85_89("E", "M85_89", "Male Age 85-89", 1.424),

	CD_E_M90_94("E", "M90_94", "Male Age 90-94", 1.424),

	CD_E_M95_GT("E", "M95_GT", "Male Age 95 and greater", 1.424),

	/**
	 * The original disability variables in E and SE are split by sex and by age from 65 up, four
	 * per sex, with no band under 65.
	 */
	CD_E_Origdis_female65("E", "Origdis_female65",
			"Female member age 65 originally entitled to Medicare due to disability", 0.604),

	CD_E_Origdis_female66_69("E", "Origdis_female66_69",
			"Female member age 66-69 originally entitled to Medicare due to disability", 0.537),

	CD_E_Origdis_female70_74("E", "Origdis_female70_74",
			"Female member age 70-74 originally entitled to Medicare due to disability", 0.614),

	CD_E_Origdis_female75_GT("E", "Origdis_female75_GT",
			"Female member age 75+ originally entitled to Medicare due to disability", 0.614),

	CD_E_Origdis_male65("E", "Origdis_male65", "Male member age 65 originally entitled to Medicare due to disability",
			0.414),

	CD_E_Origdis_male66_69("E", "Origdis_male66_69",
			"Male member age 66-69 originally entitled to Medicare due to disability", 0.551),

	CD_E_Origdis_male70_74("E", "Origdis_male70_74",
			"Male member age 70-74 originally entitled to Medicare due to disability", 0.697),

	CD_E_Origdis_male75_GT("E", "Origdis_male75_GT",
			"Male member age 75+ originally entitled to Medicare due to disability", 0.697),

	/**
	 * The SE group repeats the E variable names one for one with its own coefficients: ten
	 * Medicaid, thirty-two age and eight original disability variables. Its plain age band
	 * descriptions read Newly Enrolled.
	 */
	CD_SE_Medicaid_female0_64("SE", "Medicaid_female0_64", "Female Medicaid age 0-64", 0.661),

	CD_SE_Medicaid_female65("SE", "Medicaid_female65", "Female Medicaid age 65", 1.039),

	CD_SE_Medicaid_female66_69("SE", "Medicaid_female66_69", "Female Medicaid age 66-69", 0.879),

	CD_SE_Medicaid_female70_74("SE", "Medicaid_female70_74", "Female Medicaid age 70-74", 0.806),

	CD_SE_Medicaid_female75_GT("SE", "Medicaid_female75_GT", "Female Medicaid age 75 and greater", 0.761),

	CD_SE_Medicaid_male0_64("SE", "Medicaid_male0_64", "Male Medicaid age 0-64", 0.814),

	CD_SE_Medicaid_male65("SE", "Medicaid_male65", "Male Medicaid age 65", 1.012),

	CD_SE_Medicaid_male66_69("SE", "Medicaid_male66_69", "Male Medicaid age 66-69", 1.083),

	CD_SE_Medicaid_male70_74("SE", "Medicaid_male70_74", "Male Medicaid age 70-74", 0.969),

	CD_SE_Medicaid_male75_GT("SE", "Medicaid_male75_GT", "Male Medicaid age 75 and greater", 0.853),

	CD_SE_F0_34("SE", "F0_34", "Newly Enrolled Female Age 0-34", 0.676),

	CD_SE_F35_44("SE", "F35_44", "Newly Enrolled Female Age 35-44", 0.903),

	CD_SE_F45_54("SE", "F45_54", "Newly Enrolled Female Age 45-54", 1.094),

	CD_SE_F55_59("SE", "F55_59", "Newly Enrolled Female Age 55-59", 1.210),

	CD_SE_F60_64("SE", "F60_64", "Newly Enrolled Female Age 60-64", 1.328),

	CD_SE_F65("SE", "F65", "Newly Enrolled Female Age 65", 0.721),

	CD_SE_F66("SE", "F66", "Newly Enrolled Female Age 66", 0.711),

	CD_SE_F67("SE", "F67", "Newly Enrolled Female Age 67", 0.781),

	CD_SE_F68("SE", "F68", "Newly Enrolled Female Age 68", 0.794),

	CD_SE_F69("SE", "F69", "Newly Enrolled Female Age 69", 0.818),

	CD_SE_F70_74("SE", "F70_74", "Newly Enrolled Female Age 70-74", 0.937),

	CD_SE_F75_79("SE", "F75_79", "Newly Enrolled Female Age 75-79", 1.136),

	CD_SE_F80_84("SE", "F80_84", "Newly Enrolled Female Age 80-84", 1.313),

	CD_SE_F85_89("SE", "F85_89", "Newly Enrolled Female Age 85-89", 1.460),

	CD_SE_F90_94("SE", "F90_94", "Newly Enrolled Female Age 90-94", 1.616),

	CD_SE_F95_GT("SE", "F95_GT", "Newly Enrolled Female Age 95 and greater", 1.590),

	CD_SE_M0_34("SE", "M0_34", "Newly Enrolled Male Age 0-34", 0.632),

	CD_SE_M35_44("SE", "M35_44", "Newly Enrolled Male Age 35-44", 0.978),

	CD_SE_M45_54("SE", "M45_54", "Newly Enrolled Male Age 45-54", 1.109),

	CD_SE_M55_59("SE", "M55_59", "Newly Enrolled Male Age 55-59", 1.241),

	CD_SE_M60_64("SE", "M60_64", "Newly Enrolled Male Age 60-64", 1.307),

	CD_SE_M65("SE", "M65", "Newly Enrolled Male Age 65", 0.806),

	CD_SE_M66("SE", "M66", "Newly Enrolled Male Age 66", 0.784),

	CD_SE_M67("SE", "M67", "Newly Enrolled Male Age 67", 0.835),

	CD_SE_M68("SE", "M68", "Newly Enrolled Male Age 68", 0.858),

	CD_SE_M69("SE", "M69", "Newly Enrolled Male Age 69", 0.880),

	CD_SE_M70_74("SE", "M70_74", "Newly Enrolled Male Age 70-74", 1.026),

	CD_SE_M75_79("SE", "M75_79", "Newly Enrolled Male Age 75-79", 1.259),

	CD_SE_M80_84("SE", "M80_84", "Newly Enrolled Male Age 80-84", 1.453),

	CD_SE_M85_89("SE", "M85_89", "Newly Enrolled Male Age 85-89", 1.635),

	CD_SE_M90_94("SE", "M90_94", "Newly Enrolled Male Age 90-94", 1.772),

	CD_SE_M95_GT("SE", "M95_GT", "Newly Enrolled Male Age 95 and greater", 1.982),

	CD_SE_Origdis_female65("SE", "Origdis_female65",
			"Female member age 65 originally entitled to Medicare due to disability", 1.230),

	CD_SE_Origdis_female66_69("SE", "Origdis_female66_69",
			"Female member age 66-69 originally entitled to Medicare due to disability", 1.164),

	CD_SE_Origdis_female70_74("SE", "Origdis_female70_74",
			"Female member age 70-74 originally entitled to Medicare due to disability", 1.160),

	CD_SE_Origdis_female75_GT("SE", "Origdis_female75_GT",
			"Female member age 75+ originally entitled to Medicare due to disability", 1.122),

	CD_SE_Origdis_male65("SE", "Origdis_male65", "Male member age 65 originally entitled to Medicare due to disability",
			0.980),

	CD_SE_Origdis_male66_69("SE", "Origdis_male66_69",
			"Male member age 66-69 originally entitled to Medicare due to disability", 1.117),

	CD_SE_Origdis_male70_74("SE", "Origdis_male70_74",
			"Male member age 70-74 originally entitled to Medicare due to disability", 1.207),

	/**
	 * The semicolon ends the constant list. Java requires the constants to come before the fields
	 * and methods that follow.
	 */
	CD_SE_Origdis_male75_GT("SE", "Origdis_male75_GT",
			"Male member age 75+ originally entitled to Medicare due to disability", 1.109);

	/**
	 * This is the name a lookup matches; the same name may appear under several factor types.
	 */
	private String variableName;
	/**
	 * Holds one of C, I, E or SE in this table; together with variableName it picks out a single
	 * constant.
	 */
	private String RAFactorType;
	/**
	 * Kept exactly as written, including the trailing or doubled spaces found in some entries.
	 */
	private String description;
	/**
	 * Stored as a double, so a value such as 0.278 is the nearest binary fraction rather than an
	 * exact decimal; sums and equality checks should allow for that.
	 */
	private double coefficientValue;
	/**
	 * Names of the other variables listed under this one. The list is empty, never null, for
	 * constants declared without extra arguments.
	 */
	private List<String> variableHierarchy;

	/**
	 * The factor type comes first, before the variable name, which reverses the field order above.
	 * variableHierarchyItems collects every argument after the coefficient.
	 */
	private HCCScoreModel(String RAFactorType, String variableName, String description, double coefficientValue,
			String... variableHierarchyItems) {
		this.RAFactorType = RAFactorType;
		this.variableName = variableName;
		this.description = description;
		this.coefficientValue = coefficientValue;
		// A fresh list is created for each constant, so no two constants share one hierarchy list.
		this.variableHierarchy = new ArrayList<>();

		// With no extra arguments the varargs array has length zero and the loop adds nothing. The
		// names are kept in the order they were passed.
		for (String item : variableHierarchyItems) {
			this.variableHierarchy.add(item);
		}
	}

	public String getVariableName() {
		return variableName;
	}

	/**
	 * Returns the code, such as C or SE, that was passed as the first constructor argument.
	 */
	public String getRAFactorType() {
		return RAFactorType;
	}

	/**
	 * Returns the text as written in the constant, including any trailing space, as in the D_HCC51
	 * description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the coefficient exactly as declared; no scaling or rounding happens here.
	 */
	public double getCoefficientValue() {
		return coefficientValue;
	}

	/**
	 * Returns the list the constant holds, not a copy. Each enum constant exists only once, so any
	 * change a caller makes to this list is seen by every later user of that constant.
	 */
	public List<String> getVariableHierarchy() {
		return variableHierarchy;
	}

}
