/*
 * Fixed lookup table of 70 constants, each tying an HCC variable name such as "HCC1" to a category
 * description, a marker id and title, and a monitored event id and title. The constructor takes
 * the values in and plain getters read them back; nothing in the enum changes them afterwards. The
 * static getVariableName scans the table in declaration order and maps either kind of id back to
 * the variable name, and its HCCTargetType argument picks which id column is compared. Each marker
 * id and each monitored event id occurs in only one constant, so a lookup finds at most one match.
 */
package net.ralrovik.careengine.model.hcc;

/**
 * This enum maps each HCC to its marker and its GID
 * 
 * 
 */
public enum HCCMemberHealthProfileMap {
	/**
	 * Each constant is named CD_ followed by its own variable name string. Its six arguments
	 * follow the constructor order: variable name, category, marker id, marker title, monitored
	 * event id, monitored event title. The marker ids cover 1194 through 1263 with no repeats, and
	 * the monitored event ids lie between 833001 and 833177, so the two id columns never overlap.
	 * Every monitored event title ends in " Gap in Documentation". A new constant needs ids not
	 * already used in the same column, or getVariableName returns whichever duplicate is declared
	 * first.
	 */
	CD_HCC1("HCC1", "HIV/AIDS", 1253, "HCC 1 HIV-AIDS", 833001, "HCC 1 HIV_AIDS Gap in Documentation"), CD_HCC2(
			"HCC2", "Septicemia/Shock", 1234, "HCC 2 Septicemia-Shock", 833002, "HCC 2 Septicemia_Shock Gap in Documentation"), CD_HCC5(
					"HCC5", "Opportunistic Infections", 1235, "HCC 5 Opportunistic Infections", 833005,
					"HCC 5 Opportunistic Infections Gap in Documentation"), CD_HCC7("HCC7",
							"Metastatic Cancer and Acute Leukemia", 1194, "HCC 7 Metastatic Cancer and Acute Leukemia Validation",
							833007, "HCC 7 Metastatic Cancer and Acute Leukemia Gap in Documentation"), CD_HCC8("HCC8",
									"Lung, Upper Digestive Tract, and Other Severe Cancers", 1195,
									"HCC 8 Lung, Upper Digestive Tract, and Other Severe Cancers", 833008,
									"HCC 8 Lung_Upper Digestive Tract and Other Severe Cancers Gap in Documentation"), CD_HCC9(
									"HCC9", "Lymphatic, Head and Neck, Brain, and Other Major Cancers", 1196,
									"HCC 9 Lymphatic, Head and Neck, Brain, and Other Major Cancers", 833009,
									"HCC 9 Lymphatic_Head and Neck_Brain and Other Major Cancers Gap in Documentation"), CD_HCC10(
									"HCC10", "Breast, Prostate, Colorectal and Other Cancers and Tumors", 1197,
									"HCC 10 Breast, Prostate, Colorectal and Other Cancers and Tumors", 833010,
									"HCC 10 Breast_Prostate_Colorectal and Other Cancers and Tumors Gap in Documentation"), CD_HCC15(
									"HCC15", "Diabetes with Renal or Peripheral Circulatory Manifestation", 1233,
									"HCC 15 Diabetes with Renal or Peripheral Circulatory Manifestation", 833015,
									"HCC 15 Diabetes with Renal or Peripheral Circulatory Manifestation Gap in Documentation"), CD_HCC16(
									"HCC16", "Diabetes with Neurologic or Other Specified Manifestation", 1232,
									"HCC 16 Diabetes with Neurologic or Other Specified Manifestation", 833016,
									"HCC 16 Diabetes with Neurologic or Other Specified Manifestation Gap in Documentation"), CD_HCC17(
									"HCC17", "Diabetes with Acute Complications", 1231,
									"HCC 17 Diabetes with Acute Complications", 833017,
									"HCC 17 Diabetes with Acute Complications Gap in Documentation"), CD_HCC18(
									"HCC18", "Diabetes with Ophthalmologic or Unspecified Manifestation", 1230,
									"HCC 18 Diabetes with Ophthalmologic or Unspecified Manifestation", 833018,
									"HCC 18 Diabetes with Ophthalmologic or Unspecified Manifestation Gap in Documentation"), CD_HCC19(
									"HCC19", "Diabetes without Complication", 1229,
									"HCC 19 Diabetes without Complication", 833019,
									"HCC 19 Diabetes without Complication Gap in Documentation"), CD_HCC21("HCC21",
											"Protein-Calorie Malnutrition", 1254, "HCC 21 Protein-Calorie Malnutrition", 833021,
											"HCC 21 Protein-Calorie Malnutrition Gap in Documentation"), CD_HCC25("HCC25",
													"End-Stage Liver Disease", 1217, "HCC 25 End-Stage Liver Disease", 833025,
													"HCC 25 End Stage Liver Disease Gap in Documentation"), CD_HCC26("HCC26",
															"Cirrhosis of Liver", 1218, "HCC 26 Cirrhosis of Liver", 833026,
															"HCC 26 Cirrhosis of Liver Gap in Documentation"), CD_HCC27("HCC27",
																	"Chronic Hepatitis", 1219, "HCC 27 Chronic Hepatitis", 833027,
																	"HCC 27 Chronic Hepatitis Gap in Documentation"), CD_HCC31(
																			"HCC31", "Intestinal Obstruction/Perforation", 1255,
																			"HCC 31 Intestinal Obstruction-Perforation", 833031,
																			"HCC 31 Intestinal Obstruction-Perforation Gap in Documentation"), CD_HCC32(
																					"HCC32", "Pancreatic Disease", 1256, "HCC 32 Pancreatic Disease",
																					833032, "HCC 32 Pancreatic Disease Gap in Documentation"), CD_HCC33(
																							"HCC33", "Inflammatory Bowel Disease", 1261,
																							"HCC 33 Inflammatory Bowel Disease", 833033,
																							"HCC 33 Inflammatory Bowel Disease Gap in Documentation"), CD_HCC37("HCC37",
																									"Bone/Joint/Muscle Infections/Necrosis", 1262,
																									"HCC 37 Bone-Joint-Muscle Infections-Necrosis", 833037,
																									"HCC 37 Bone-Joint-Muscle Infections-Necrosis Gap in Documentation"), CD_HCC38(
																											"HCC38", "Rheumatoid Arthritis and Inflammatory Connective Tissue Disease", 1198,
																											"HCC 38 Rheumatoid Arthritis and Inflammatory Connective Tissue Disease", 833038,
																											"HCC 38 Rheumatoid Arthritis and Inflammatory Connective Tissue Disease Gap in Documentation"), CD_HCC44(
																													"HCC44", "Severe Hematological Disorders", 1199, "HCC 44 Severe Hematological Disorders",
																													833044, "HCC 44 Severe Hematological Disorders Gap in Documentation"), CD_HCC45(
																															"HCC45", "Disorders of Immunity", 1200, "HCC 45 Disorders of Immunity",
																															833045, "HCC 45 Disorders of Immunity Gap in Documentation"), CD_HCC51(
																																	"HCC51", "Drug/Alcohol Psychosis", 1257, "HCC 51 Drug - Alcohol Psychosis",
																																	833051, "HCC 51 Drug - Alcohol Psychosis Gap in Documentation"), CD_HCC52(
																																			"HCC52", "Drug/Alcohol Dependence", 1258, "HCC 52 Drug - Alcohol Dependence",
																																			833052, "HCC 52 Drug - Alcohol Dependence Gap in Documentation"), CD_HCC54(
																																					"HCC54", "Schizophrenia", 1259, "HCC 54 Schizophrenia", 833054,
																																					"HCC 54 Schizophrenia Gap in Documentation"), CD_HCC55(
																																							"HCC55", "Major Depressive, Bipolar, and Paranoid Disorders",
																																							1260, "HCC 55 Major Depressive, Bipolar, and Paranoid Disorders",
																																							833055, "HCC 55 Major Depressive, Bipolar, and Paranoid Disorders Gap in Documentation"), CD_HCC67(
																																									"HCC67", "Quadriplegia, Other Extensive Paralysis", 1263,
																																									"HCC 67 Quadriplegia, Other Extensive Paralysis", 833067,
																																									"HCC 67 Quadriplegia, Other Extensive Paralysis Gap in Documentation"), CD_HCC68(
																																											"HCC68", "Paraplegia", 1220, "HCC 68 Paraplegia", 833068,
																																											"HCC 68 Paraplegia Gap in Documentation"), CD_HCC69("HCC69",
																																													"Spinal Cord Disorders/Injuries", 1221,
																																													"HCC 69 Spinal Cord Disorders or Injuries", 833069,
																																													"HCC 69 Spinal Cord Disorders or Injuries Gap in Documentation"), CD_HCC70(
																																															"HCC70", "Muscular Dystrophy", 1222, "HCC 70 Muscular Dystrophy",
																																															833070, "HCC 70 Muscular Dystrophy Gap in Documentation"), CD_HCC71(
																																																	"HCC71", "Polyneuropathy", 1223, "HCC 71 Polyneuropathy", 833071,
																																																	"HCC 71 Polyneuropathy Gap in Documentation"), CD_HCC72("HCC72",
																																																			"Multiple Sclerosis", 1224, "HCC 72 Multiple Sclerosis", 833072,
																																																			"HCC 72 Multiple Sclerosis Gap in Documentation"), CD_HCC73("HCC73",
																																																					"Parkinson\ufffds and Huntington\ufffds Diseases", 1225,
																																																					"HCC 73 Parkinsons and Huntingtons Diseases", 833073,
																																																					"HCC 73 Parkinsons and Huntingtons Diseases Gap in Documentation"), CD_HCC74(
																																																							"HCC74", "Seizure Disorders and Convulsions", 1226,
																																																							"HCC 74 Seizure Disorders and Convulsions", 833074,
																																																							"HCC 74 Seizure Disorders and Convulsions Gap in Documentation"), CD_HCC75(
																																																									"HCC75", "Coma, Brain Compression/Anoxic Damage", 1227,
																																																									"HCC 75 Coma and Brain Damage", 833075,
																																																									"HCC 75 Coma and Brain Damage Gap in Documentation"), CD_HCC77(
																																																											"HCC77", "Respirator Dependence/Tracheostomy Status", 1201,
																																																											"HCC 77 Respirator Dependence and Tracheostomy Status", 833077,
																																																											"HCC 77 Respirator Dependence and Tracheostomy Status Gap in Documentation"), CD_HCC78(
																																																													"HCC78", "Respiratory Arrest", 1202, "HCC 78 Respiratory Arrest",
																																																													833078, "HCC 78 Respiratory Arrest Gap in Documentation"), CD_HCC79(
																																																															"HCC79", "Cardio-Respiratory Failure and Shock", 1203,
																																																															"HCC 79 Cardio-Respiratory Failure and Shock", 833079,
																																																															"HCC 79 Cardio Respiratory Failure and Shock Gap in Documentation"), CD_HCC80(
																																																																	"HCC80", "Congestive Heart Failure", 1246,
																																																																	"HCC 80 Congestive Heart Failure", 833080,
																																																																	"HCC 80 Congestive Heart Failure Gap in Documentation"), CD_HCC81(
																																																																			"HCC81", "Acute Myocardial Infarction", 1247,
																																																																			"HCC 81 Acute Myocardial Infarction", 833081,
																																																																			"HCC 81 Acute Myocardial Infarction Gap in Documentation"), CD_HCC82(
																																																																					"HCC82", "Unstable Angina and Other Acute Ischemic Heart Disease",
																																																																					1248, "HCC 82 Unstable Angina and Other Acute Ischemic Heart Disease",
																																																																					833082, "HCC 82 Unstable Angina and Other Acute Ischemic Heart Disease Gap in Documentation"), CD_HCC83(
																																																																							"HCC83", "Angina Pectoris/Old Myocardial Infarction", 1249,
																																																																							"HCC 83 Angina Pectoris or Old Myocardial Infarction", 833083,
																																																																							"HCC 83 Angina Pectoris or Old Myocardial Infarction Gap in Documentation"), CD_HCC92(
																																																																									"HCC92", "Specified Heart Arrhythmias", 1250,
																																																																									"HCC 92 Specified Heart Arrhythmias", 833092,
																																																																									"HCC 92 Specified Heart Arrhythmias Gap in Documentation"), CD_HCC95(
																																																																											"HCC95", "Cerebral Hemorrhage", 1206,
																																																																											"HCC 95 Cerebral Hemorrhage", 833095,
																																																																											"HCC 95 Cerebral Hemorrhage Gap in Documentation"), CD_HCC96(
																																																																													"HCC96", "Ischemic or Unspecified Stroke", 1207,
																																																																													"HCC 96 Ischemic or Unspecified Stroke", 833096,
																																																																													"HCC 96 Ischemic or Unspecified Stroke Gap in Documentation"), CD_HCC100(
																																																																															"HCC100", "Hemiplegia/Hemiparesis", 1208,
																																																																															"HCC 100 Hemiplegia Hemiparesis", 833100,
																																																																															"HCC 100 Hemiplegia Hemiparesis Gap in Documentation"), CD_HCC101(
																																																																																	"HCC101", "Cerebral Palsy and Other Paralytic Syndromes", 1209,
																																																																																	"HCC 101 Cerebral Palsy and Other Paralytic Syndromes", 833101,
																																																																																	"HCC 101 Cerebral Palsy and Other Paralytic Syndromes Gap in Documentation"), CD_HCC104(
																																																																																			"HCC104", "Vascular Disease with Complications", 1251,
																																																																																			"HCC 104 Vascular Disease with Complications", 833104,
																																																																																			"HCC 104 Vascular Disease with Complications Gap in Documentation"), CD_HCC105(
																																																																																					"HCC105", "Vascular Disease", 1252, "HCC 105 Vascular Disease",
																																																																																					833105, "HCC 105 Vascular Disease Gap in Documentation"), CD_HCC107(
																																																																																							"HCC107", "Cystic Fibrosis", 1204, "HCC 107 Cystic Fibrosis", 833107,
																																																																																							"HCC 107 Cystic Fibrosis Gap in Documentation"), CD_HCC108("HCC108",
																																																																																									"Chronic Obstructive Pulmonary Disease", 1205,
																																																																																									"HCC 108 Chronic Obstructive Pulmonary Disease", 833108,
																																																																																									"HCC 108 Chronic Obstructive Pulmonary Disease Gap in Documentation"), CD_HCC111(
																																																																																											"HCC111", "Aspiration and Specified Bacterial Pneumonias", 1236,
																																																																																											"HCC 111 Aspiration and Specified Bacterial Pneumonias", 833111,
																																																																																											"HCC 111 Aspiration and Specified Bacterial Pneumonias Gap in Documentation"), CD_HCC112(
																																																																																													"HCC112", "Pneumococcal Pneumonia, Empyema, Lung Abscess", 1237,
																																																																																													"HCC 112 Pneumoccocal Pneumonia-Empyema-Lung Abscess", 833112,
																																																																																													"HCC 112 Pneumoccocal Pneumonia-Empyema-Lung Abscess Gap in Documentation"), CD_HCC119(
																																																																																															"HCC119",
																																																																																															"Proliferative Diabetic Retinopathy and Vitreous Hemorrhage",
																																																																																															1210,
																																																																																															"HCC 119 Proliferative Diabetic Retinopathy and Vitreous Hemorrhage",
																																																																																															833119,
																																																																																															"HCC 119 Proliferative Diabetic Retinopathy and Vitreous Hemorrhage Gap in Documentation"), CD_HCC130(
																																																																																																	"HCC130", "Dialysis Status", 1211, "HCC 130 Dialysis Status", 833130,
																																																																																																	"HCC 130 Dialysis Status Gap in Documentation"), CD_HCC131("HCC131",
																																																																																																			"Renal Failure", 1212, "HCC 131 Renal Failure", 833131,
																																																																																																			"HCC 131 Renal Failure Gap in Documentation"), CD_HCC132("HCC132",
																																																																																																					"Nephritis", 1213, "HCC 132 Nephritis", 833132,
																																																																																																					"HCC 132 Nephritis Gap in Documentation"), CD_HCC148("HCC148",
																																																																																																							"Decubitus Ulcer of Skin", 1238, "HCC 148 Decubitus Ulcer of Skin", 833148,
																																																																																																							"HCC 148 Decubitus Ulcer of Skin Gap in Documentation"), CD_HCC149("HCC149",
																																																																																																									"Chronic Ulcer of Skin, Except Decubitus", 1239,
																																																																																																									"HCC 149 Chronic Ulcer of Skin-Except Decubitus", 833149,
																																																																																																									"HCC 149 Chronic Ulcer of Skin-Except Decubitus Gap in Documentation"), CD_HCC150(
																																																																																																											"HCC150", "Extensive Third-Degree Burns", 1240,
																																																																																																											"HCC 150 Extensive Third Degree Burns", 833150,
																																																																																																											"HCC 150 Extensive Third Degree Burns Gap in Documentation"), CD_HCC154(
																																																																																																													"HCC154", "Severe Head Injury", 1241, "HCC 154 Severe Head Injury",
																																																																																																													833154, "HCC 154 Severe Head Injury Gap in Documentation"), CD_HCC155(
																																																																																																															"HCC155", "Major Head Injury", 1242, "HCC 155 Major Head Injury",
																																																																																																															833155, "HCC 155 Major Head Injury Gap in Documentation"), CD_HCC157(
																																																																																																																	"HCC157", "Vertebral Fractures w/o Spinal Cord Injury", 1243,
																																																																																																																	"HCC 157 Vertebral Fractures without Spinal Cord Injury", 833157,
																																																																																																																	"HCC 157 Vertebral Fractures without Spinal Cord Injury Gap in Documentation"), CD_HCC158(
																																																																																																																			"HCC158", "Hip Fracture/Dislocation", 1244,
																																																																																																																			"HCC 158 Hip Fracture-Dislocation", 833158,
																																																																																																																			"HCC 158 Hip Fracture-Dislocation Gap in Documentation"), CD_HCC161(
																																																																																																																					"HCC161", "Traumatic Amputation", 1214, "HCC 161 Traumatic Amputation",
																																																																																																																					833161, "HCC 161 Traumatic Amputation Gap in Documentation"), CD_HCC164(
																																																																																																																							"HCC164", "Major Complications of Medical Care and Trauma", 1245,
																																																																																																																							"HCC 164 Major Complications of Medical Care and Trauma", 833164,
																																																																																																																							"HCC 164 Major Complications of Medical Care and Trauma Gap in Documentation"), CD_HCC174(
																																																																																																																									"HCC174", "Major Organ Transplant Status", 1228,
																																																																																																																									"HCC 174 Major Organ Transplant Status", 833174,
																																																																																																																									"HCC 174 Major Organ Transplant Status Gap in Documentation"), CD_HCC176(
																																																																																																																											"HCC176", "Artificial Openings for Feeding or Elimination", 1215,
																																																																																																																											"HCC 176 Artificial Openings for Feeding or Elimination", 833176,
																																																																																																																											"HCC 176 Artificial Openings for Feeding or Elimination Gap in Documentation"), CD_HCC177(
																																																																																																																													"HCC177", "Amputation Status, Lower Limb/Amputation Complications",
																																																																																																																													1216, "HCC 177 Amputation Status", 833177,
																																																																																																																													"HCC 177 Amputation Status Gap in Documentation");

	/**
	 * Short variable name such as "HCC1"; it is the value the static lookup returns, and it equals
	 * the constant's name without the CD_ prefix. Like the other five fields it is package-private
	 * and not final, so classes in this package can reach it without the getter.
	 */
	String variableName;
	/**
	 * Readable category text, e.g. "Septicemia/Shock" for CD_HCC2; it keeps slashes and commas
	 * that the titles replace or drop, so it cannot stand in for markerTitle.
	 */
	String hccCategory;
	/**
	 * Marker id, compared with the id argument when the lookup type is HCCTargetType.HCC; for
	 * example CD_HCC1 holds 1253. It is unique across constants, and that is what makes the
	 * reverse lookup unambiguous.
	 */
	int markerId;
	/**
	 * Marker label that starts with "HCC ", then the category number and a title, e.g. "HCC 2
	 * Septicemia-Shock"; nothing in this enum parses it.
	 */
	String markerTitle;
	/**
	 * Monitored event id, compared with the id argument when the lookup type is HCCTargetType.GID;
	 * for example CD_HCC2 holds 833002, so getVariableName(833002, HCCTargetType.GID) returns
	 * "HCC2".
	 */
	int monitoredEventId;
	/**
	 * Monitored event label ending in " Gap in Documentation", e.g. "HCC 2 Septicemia_Shock Gap in
	 * Documentation" for CD_HCC2.
	 */
	String monitoredEventTitle;

	/**
	 * Runs once for each constant when the enum class is initialized and copies the six literal
	 * arguments in order. It does no validation, so a swapped id or title in a declaration is not
	 * caught here; it shows up only when a lookup returns the wrong name or null.
	 */
	HCCMemberHealthProfileMap(String variableName, String hccCategory, int markerId, String markerTitle, int monitoredEventId,
			String monitoredEventTitle) {
		// The assignments follow the parameter order. The declarations must keep that order
		// because both ids are ints and all four texts are Strings, so a transposed argument still
		// compiles.
		this.variableName = variableName;
		this.hccCategory = hccCategory;
		this.markerId = markerId;
		this.markerTitle = markerTitle;
		this.monitoredEventId = monitoredEventId;
		this.monitoredEventTitle = monitoredEventTitle;
	}

	/**
	 * @return the variableName
	 */
	public String getVariableName() {
		// Returns the short name such as "HCC1". This instance method shares its name with the
		// static two-argument lookup, which calls it on the matching constant.
		return variableName;
	}

	/**
	 * @return the hccCategory
	 */
	public String getHccCategory() {
		// Returns the category text exactly as declared, e.g. "HIV/AIDS" for CD_HCC1.
		return hccCategory;
	}

	/**
	 * @return the markerId
	 */
	public int getMarkerId() {
		// Returns the marker id that the HCC branch of the lookup compares, e.g. 1194 for CD_HCC7.
		return markerId;
	}

	/**
	 * @return the markerTitle
	 */
	public String getMarkerTitle() {
		// Returns the marker label; for CD_HCC7 it reads "HCC 7 Metastatic Cancer and Acute
		// Leukemia Validation", which differs from that constant's category text.
		return markerTitle;
	}

	/**
	 * @return the monitoredEventId
	 */
	public int getMonitoredEventId() {
		// Returns the monitored event id that the GID branch of the lookup compares, e.g. 833007
		// for CD_HCC7.
		return monitoredEventId;
	}

	/**
	 * @return the monitoredEventTitle
	 */
	public String getMonitoredEventTitle() {
		// Returns the monitored event label, e.g. "HCC 7 Metastatic Cancer and Acute Leukemia Gap
		// in Documentation" for CD_HCC7.
		return monitoredEventTitle;
	}

	/**
	 * This methods fetches the variable name for marker hcc or g-id
	 * 
	 * @param id
	 *            the marker id or the monitored event id
	 * @param type
	 *            tells which kind of id is given
	 * @return the variable name, or null if no entry matches
	 */
	public static String getVariableName(int id, HCCTargetType type) {
		// Linear scan over values() in declaration order, at most 70 comparisons; values() returns
		// a new array on each call, so each lookup allocates one. The first constant whose
		// selected id matches wins, and because ids are unique within a column the order never
		// changes the result. For example, getVariableName(833177, HCCTargetType.GID) walks the
		// whole table and returns "HCC177" from the last constant.
		for (HCCMemberHealthProfileMap item : values()) {
			// Only the id column chosen by type is compared. Trace: getVariableName(1253,
			// HCCTargetType.HCC) matches CD_HCC1 on the first pass and returns "HCC1", while
			// getVariableName(1253, HCCTargetType.GID) compares 1253 with every monitored event
			// id, finds none and falls through. A null type fails both == tests without throwing,
			// because enum references are compared by identity.
			if (type == HCCTargetType.HCC && id == item.getMarkerId())
				return item.getVariableName();
			else if (type == HCCTargetType.GID && id == item.getMonitoredEventId())
				return item.getVariableName();
		}
		// Reached when no constant matches, for instance an id from the other column or a type
		// other than HCC or GID. The caller gets null rather than an exception and has to check
		// for it before using the name.
		return null;
	}
}
