/*
 * Maps numeric lab and measurement codes to a display name and a database code, and offers lookups
 * that turn an incoming code string back into a constant. In every constant listed here the code
 * and the database code are the same string, so a lookup by either field lands on the same
 * constant. Each lookup is a linear scan over values() comparing strings with equals(). The
 * lookups differ only in how they treat a missing match: one throws, the other two return null.
 */
package net.ralrovik.careengine.event.model;

public enum LabEventElement {

	/**
	 * Arguments are in the order code, display name, database code, which is the constructor's
	 * order and not the order the fields are declared in. For example, CD_303 stores "303" as
	 * code, "WBC MONITORING" as display name and "303" as database code, so both
	 * getLabEventElementByCode("303") and getLabEventElementByDbCode("303") return it.
	 */
	CD_303("303", "WBC MONITORING", "303"),
	CD_304("304", "GLUCOSE VALUE", "304"),
	CD_307("307", "CALCIUM VALUE", "307"),
	CD_308("308", "ELEVATED CREATININE", "308"),
	CD_312("312", "HEMATOCRIT", "312"),
	CD_313("313", "TRIGLYCERIDES VALUE", "313"),
	CD_316("316", "GGTP", "316"),
	CD_321("321", "CHOLESTEROL TOTAL VALUE", "321"),
	CD_341("341", "TOTAL T4 (THYROXINE)", "341"),
	CD_342("342", "LDL MONITORING", "342"),
	CD_343("343", "HDL VALUE", "343"),
	CD_932("932", "ALBUMIN", "932"),
	CD_945("945", "HB A1C VALUE", "945"),
	CD_946("946", "MCV", "946"),
	CD_947("947", "POTASSIUM", "947"),
	CD_951("951", "URIC ACID", "951"),
	CD_956("956", "TSH", "956"),
	CD_968("968", "HEMOGLOBIN MONITORING", "968"),
	CD_973("973", "LDH", "973"),
	CD_974("974", "ANA", "974"),
	CD_977("977", "IRON", "977"),
	CD_979("979", "RETICULOCYTES", "979"),
	CD_980("980", "HAPTOGLOBIN", "980"),
	CD_981("981", "ESR", "981"),
	CD_982("982", "AMYLASE", "982"),
	CD_991("991", "THEOPHYLLINE LEVEL", "991"),
	CD_1001("1001", "DIGOXIN LEVEL VALUE", "1001"),
	CD_1002("1002", "NA LEVEL", "1002"),
	CD_1004("1004", "MAGNESIUM VALUE", "1004"),
	CD_1006("1006", "BILIRUBIN", "1006"),
	CD_1007("1007", "CD4 COUNT MONITORING", "1007"),
	CD_1011("1011", "PROLACTIN", "1011"),
	CD_1633("1633", "PROTHROMBIN TIME", "1633"),
	CD_1635("1635", "INR VALUE", "1635"),
	CD_1697("1697", "LITHIUM LEVEL", "1697"),
	CD_1735("1735", "B12-LAB VALUE", "1735"),
	CD_1750("1750", "LIPASE", "1750"),
	CD_1782("1782", "TIBC", "1782"),
	CD_1879("1879", "CPK", "1879"),
	CD_1905("1905", "MICROALBUMIN VALUE", "1905"),
	CD_1928("1928", "LIPID PANEL (LOINC)", "1928"),
	CD_1933("1933", "RENAL CALCULI WORKUP (LOINC)", "1933"),
	CD_1934("1934", "PTH (LOINC)", "1934"),
	CD_1977("1977", "URINE RBC", "1977"),
	CD_2079("2079", "HYPERCOAGUABLE LABS", "2079"),
	CD_2086("2086", "LFT (LOINC)", "2086"),
	CD_2088("2088", "ANTI DNA ANTIBODY", "2088"),
	CD_2126("2126", "HEPATITIS C ANTIBODY OR RNA", "2126"),
	CD_2127("2127", "ALPHA FETAPROTEIN (LOINC)", "2127"),
	CD_2129("2129", "CANCA", "2129"),
	CD_2156("2156", "VIRAL HEPATITIS LABS", "2156"),
	CD_2158("2158", "HEPATITIS B SURFACE ANTIBODY", "2158"),
	CD_2159("2159", "HEPATITIS B SURFACE ANTIGEN", "2159"),
	CD_2163("2163", "HEPATITIS B E ANTIGEN", "2163"),
	CD_2164("2164", "URINE PROTEIN VALUE", "2164"),
	CD_2167("2167", "RHEUMATOID FACTOR LABS", "2167"),
	CD_2169("2169", "PHOSPHATE SERUM", "2169"),
	CD_2175("2175", "MU PSA", "2175"),
	CD_2193("2193", "THYROID FUNCTION LOINC", "2193"),
	CD_2195("2195", "CBC MONITORING", "2195"),
	CD_2199("2199", "MACROCYTIC ANEMIA WORKUP", "2199"),
	CD_2211("2211", "MYCOBACTERIUM TUBERCULOSIS (LOINC)", "2211"),
	CD_2238("2238", "CYCLOSPORINE LEVEL (LABS)", "2238"),
	CD_2241("2241", "DILANTIN-TOTAL LEVEL (LABS)", "2241"),
	CD_2252("2252", "AMMONIA", "2252"),
	CD_2260("2260", "CARBAMAZEPINE LEVEL", "2260"),
	CD_2265("2265", "FECAL OCCULT BLOOD", "2265"),
	CD_2268("2268", "PREGNANCY TEST-LABS", "2268"),
	CD_2287("2287", "CREATININE VALUE", "2287"),
	CD_2293("2293", "PROTEIN TOTAL VALUE", "2293"),
	CD_2294("2294", "PLATELET MONITORING", "2294"),
	CD_2297("2297", "PAP SMEAR CYTOLOGY", "2297"),
	CD_2318("2318", "SGOT (AST)", "2318"),
	CD_2319("2319", "SGPT (ALT)", "2319"),
	CD_2323("2323", "SERUM IgG", "2323"),
	CD_2324("2324", "SERUM IgA", "2324"),
	CD_2332("2332", "FERRITIN", "2332"),
	CD_2333("2333", "TRANSFERRIN SATURATION", "2333"),
	CD_2351("2351", "LIVER KIDNEY MICROSOMAL AB", "2351"),
	CD_2352("2352", "ANTIMITOCHONDRIAL ANTIBODY LOINC", "2352"),
	CD_2363("2363", "HEPATITIS B LABS", "2363"),
	CD_2392("2392", "CHLAMYDIA SCREENING", "2392"),
	CD_2433("2433", "QUINIDINE LEVEL (LAB)", "2433"),
	CD_2511("2511", "URINALYSIS", "2511"),
	CD_2517("2517", "LEAD LEVEL", "2517"),
	CD_2743("2743", "CELIAC SPRUE SEROLOGY", "2743"),
	CD_2750("2750", "FOLIC ACID", "2750"),
	CD_2771("2771", "DIGOXIN/LAB MONITORING", "2771"),
	CD_2772("2772", "LFT AND CPK (DEN.)", "2772"),
	CD_2789("2789", "TROPONIN", "2789"),
	CD_2790("2790", "CPK-MB MONITORING", "2790"),
	CD_2791("2791", "HOMOCYSTEINE-SERUM", "2791"),
	CD_2914("2914", "HEPATITIS B DNA", "2914"),
	CD_2950("2950", "DILANTIN-FREE LEVEL", "2950"),
	CD_2966("2966", "O2 SATURATION", "2966"),
	CD_2977("2977", "FREE T4", "2977"),
	CD_2985("2985", "HEMOGLOBIN F", "2985"),
	CD_2987("2987", "BUN MONITORING", "2987"),
	CD_3069("3069", "PSA LAB (FREE %)", "3069"),
	CD_3141("3141", "BICARBONATE", "3141"),
	CD_3142("3142", "LACTATE", "3142"),
	CD_3185("3185", "C REACTIVE PROTEIN", "3185"),
	CD_3196("3196", "GASTRIN", "3196"),
	CD_3395("3395", "HYPERCALCEMIA WORKUP (LOINC)", "3395"),
	CD_3464("3464", "CEA MONITORING", "3464"),
	CD_3471("3471", "HCG (LOINC)", "3471"),
	CD_3502("3502", "CERULOPLASMIN/TISSUE COPPER EVAL", "3502"),
	CD_3604("3604", "IGE ANTIBODY", "3604"),
	CD_3632("3632", "TESTOSTERONE", "3632"),
	CD_3669("3669", "ALPHA-1-ANTITRYPSIN", "3669"),
	CD_3786("3786", "RENIN/ ALDOSTERONE", "3786"),
	CD_3807("3807", "TESTOSTERONE (FREE)", "3807"),
	CD_3808("3808", "TESTOSTERONE (FREE%)", "3808"),
	CD_3876("3876", "HEPATITIS C RNA", "3876"),
	CD_3913("3913", "VITAMIN D LEVEL", "3913"),
	CD_3933("3933", "ALUMINUM LEVEL", "3933"),
	CD_3944("3944", "HIGH ESR WORKUP (LOINC)", "3944"),
	CD_3949("3949", "CREATININE CLEARANCE/GFR", "3949"),
	CD_3951("3951", "TOTAL T3 (TRIIODOTHYRONINE)", "3951"),
	CD_4014("4014", "TOXOPLASMA IGG QN", "4014"),
	CD_4016("4016", "HEPATITIS C AB QN", "4016"),
	CD_4032("4032", "D-DIMER", "4032"),
	CD_4048("4048", "GLUCOSE TOLERANCE TEST", "4048"),
	CD_4060("4060", "EPSTEIN BARR IGM AND EARLY AB", "4060"),
	CD_4075("4075", "URINE PROTEIN MONITORING", "4075"),
	CD_4077("4077", "CALCIUM MONITORING", "4077"),
	CD_4078("4078", "DIGOXIN LEVEL MONITORING (LOINC)", "4078"),
	CD_4079("4079", "GLUCOSE MONITORING", "4079"),
	CD_4080("4080", "MICROALBUMIN MONITORING", "4080"),
	CD_4125("4125", "LYME IGM", "4125"),
	CD_4154("4154", "VITAMIN D MONITORING", "4154"),
	CD_4158("4158", "C-PEPTIDE (LOINC)", "4158"),
	CD_4160("4160", "HEMOGLOBIN/HEMATOCRIT (LOINC)", "4160"),
	CD_4161("4161", "MAGNESIUM MONITORING", "4161"),
	CD_4166("4166", "BK VIRUS TESTING (LOINC)", "4166"),
	CD_4174("4174", "URINE CULTURE (LOINC)", "4174"),
	CD_4188("4188", "THYROID TESTING (LOINC)", "4188"),
	CD_4278("4278", "HEMOCHROMATOSIS GENOTYPE (LOINC)", "4278"),
	CD_4281("4281", "H-PYLORI LOINCS", "4281"),
	CD_4285("4285", "HYPERALDOSTERONISM WORKUP (LOINC)", "4285"),
	CD_4298("4298", "PRENATAL PANEL", "4298"),
	CD_4443("4443", "NEPHROTIC SYNDROME WORKUP (LAB)", "4443"),
	CD_4502("4502", "VARICELLA (LOINC)", "4502"),
	CD_4524("4524", "HIGH PROTEIN WORKUP (LOINC)", "4524"),
	CD_4535("4535", "CHLORIDE", "4535"),
	CD_4541("4541", "SWEAT CHLORIDE", "4541"),
	CD_4555("4555", "BNP", "4555"),
	CD_4561("4561", "KETONURIA (LAB)", "4561"),
	CD_4594("4594", "CO2", "4594"),
	CD_4612("4612", "HEPATITIS B DNA COPIES", "4612"),
	CD_4613("4613", "HEPATITIS B DNA IU/ml", "4613"),
	CD_4631("4631", "HYPERTENSION SECONDARY WORKUP (LOINC)", "4631"),
	CD_4665("4665", "HLA-B27", "4665"),
	CD_4668("4668", "VITAMIN E LEVEL", "4668"),
	CD_4669("4669", "VITAMIN A LEVEL (LOINC)", "4669"),
	CD_4674("4674", "T3 (TRIIODOTHYRONINE) FREE", "4674"),
	CD_4706("4706", "PHEOCHROMOCYTOMA W/U", "4706"),
	CD_4760("4760", "VALPROIC ACID VALUE", "4760"),
	CD_4767("4767", "ANTI-CCP", "4767"),
	CD_4785("4785", "URINE CYTOLOGY", "4785"),
	CD_4800("4800", "HEDIS GROUP A STREP LABS", "4800"),
	CD_4881("4881", "VIRAL LOAD MONITORING", "4881"),
	CD_4891("4891", "URINE ELECTROLYTES (LAB)", "4891"),
	/**
	 * These display names use a different naming style from the upper-case lab titles around them.
	 * None of the lookup methods read the display name, so its wording does not affect which
	 * constant a code resolves to.
	 */
	CD_5026("5026", "EditMaleFemale0to9", "5026"),
	CD_5033("5033", "EditMale0to998Lab", "5033"),
	CD_5037("5037", "EditFemale0to998Lab", "5037"),
	CD_5058("5058", "HEPATITIS A LABS", "5058"),
	CD_5063("5063", "GENETIC TESTING", "5063"),
	CD_5121("5121", "VIRAL LOAD VALUE", "5121"),
	CD_5128("5128", "LDL VALUE", "5128"),
	CD_5129("5129", "WBC VALUE", "5129"),
	CD_5130("5130", "HEMOGLOBIN VALUE", "5130"),
	CD_5131("5131", "BUN VALUE", "5131"),
	CD_5137("5137", "HDL MONITORING", "5137"),
	CD_5138("5138", "TRIGLYCERIDES MONITORING", "5138"),
	CD_5139("5139", "CHOLESTEROL TOTAL MONITORING", "5139"),
	CD_5140("5140", "INR MONITORING", "5140"),
	CD_5141("5141", "HB A1C MONITORING", "5141"),
	CD_5189("5189", "GENETIC TESTING FAP", "5189"),
	CD_5257("5257", "THYROID FUNCTION LOINC WITHOUT TSH", "5257"),
	CD_5258("5258", "CREATININE MONITORING", "5258"),
	CD_5280("5280", "WORKUP FOR SECONDARY OSTEOPOROSIS (MALES) LOINCS", "5280"),
	CD_5319("5319", "CRP HIGH SENSITIVITY", "5319"),
	CD_5337("5337", "TRANSPLANT RENAL LABS", "5337"),
	CD_5345("5345", "BONE MARROW (LOINC)", "5345"),
	CD_5362("5362", "INSULIN TESTING (LOINC)", "5362"),
	CD_5389("5389", "B12 LAB MONITORING", "5389"),
	CD_5394("5394", "PLATELET VALUE", "5394"),
	CD_5448("5448", "CAP4P BP SYSTOLIC (LOINC)", "5448"),
	CD_5449("5449", "CAP4P BP DIASTOLIC (LOINC)", "5449"),
	CD_5780("5780", "PSA LAB (FREE ABSOLUTE)", "5780"),
	CD_5786("5786", "VIRAL LOAD LOG VALUE", "5786"),
	CD_5866("5866", "HEDIS LDL (LOINC)", "5866"),
	CD_5887("5887", "HEDIS HBA1C (LOINC)", "5887"),
	CD_5892("5892", "HEDIS NEPHROPATHY SCREENING (LOINC)", "5892"),
	CD_5894("5894", "HEDIS POTASSIUM (LAB)", "5894"),
	CD_5896("5896", "HEDIS CREATININE/BUN (LAB)", "5896"),
	CD_5949("5949", "HEDIS FOBT (LOINC)", "5949"),
	CD_5954("5954", "HEDIS PREGNANCY TEST (LOINC)", "5954"),
	CD_5956("5956", "HEDIS CHLAMYDIA SCREENING (LOINC)", "5956"),
	CD_5960("5960", "HEDIS SEXUAL ACTIVITY W/O PREGNANCY TEST(LOINC)", "5960"),
	CD_5962("5962", "HIV DRUG RESISTANCE LABS", "5962"),
	CD_5965("5965", "IMMUNITY TESTS (LOINC)", "5965"),
	CD_5976("5976", "NEUTROPHIL VALUE", "5976"),
	CD_6000("6000", "SYPHILIS SCREENING", "6000"),
	CD_6020("6020", "GONORRHEA SCREENING", "6020"),
	CD_6025("6025", "CAP4P CERVICAL CANCER SCREENING", "6025"),
	CD_6087("6087", "REPORTABLE DISEASES NC (LOINC)", "6087"),
	CD_6117("6117", "SENSITIVE LABS", "6117"),
	CD_6192("6192", "CEA VALUE", "6192"),
	CD_6205("6205", "MU BMI", "6205"),
	CD_6255("6255", "MU GLEASON SCORE", "6255"),
	CD_6260("6260", "CD4 COUNT VALUE", "6260"),
	CD_6268("6268", "MU HDL MONITORING", "6268"),
	CD_6269("6269", "MU TOTAL CHOLESTEROL", "6269"),
	CD_6271("6271", "MU TRIGLYCERIDES", "6271"),
	CD_6277("6277", "HEMOGLOBIN H INCLUSION BODIES", "6277"),
	CD_6286("6286", "GAMMA GLOBULIN LEVEL", "6286"),
	CD_6389("6389", "BP DIASTOLIC (LOINC)", "6389"),
	CD_6410("6410", "COTININE (LOINC)", "6410"),
	CD_6412("6412", "HEIGHT", "6412"),
	CD_6413("6413", "WEIGHT", "6413"),
	CD_6415("6415", "HEART RATE", "6415"),
	CD_6416("6416", "RESPIRATORY RATE", "6416"),
	CD_6417("6417", "BODY TEMPERATURE", "6417"),
	CD_6544("6544", "HEDIS PHENYTOIN MONITORING", "6544"),
	CD_6546("6546", "HEDIS CARBAMAZEPINE MONITORING", "6546"),
	CD_6548("6548", "HEDIS VALPROIC ACID MONITORING", "6548"),
	CD_6552("6552", "HEDIS PHENOBARBITAL MONITORING", "6552"),
	CD_6562("6562", "HEDIS LEAD LEVEL", "6562"),
	CD_7584("7584", "HEPATITIS B SURFACE OR E ANTIGEN OR DNA", "7584"),
	CD_7725("7725", "HPV CERVIX", "7725"),
	CD_7729("7729", "ACO FOBT (LOINC)", "7729"),
	CD_7755("7755", "ACO LDL", "7755"),
	CD_7769("7769", "ACO SBP (LOINC)", "7769"),
	CD_7779("7779", "ACO DBP (LOINC)", "7779");

	/**
	 * Set once in the constructor and never reassigned here, since the enum has no setters. Each
	 * constant therefore keeps the same three strings for the life of the JVM.
	 */
	private String code;
	private String dbCode;
	private String displayName;

	public String getCode() {
		return code;
	}

	public String getDbCode() {
		return dbCode;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Parameter order matters because code and database code are both plain Strings. Swapping the
	 * last two arguments in a constant would store the display name as the database code, and a
	 * database-code lookup for that number would then return null.
	 */
	LabEventElement(String code, String displayName, String dbCode) {
		this.code = code;
		this.displayName = displayName;
		this.dbCode = dbCode;
	}

	/**
	 * Strict lookup by the code field. A null argument returns null at once. A non-null code that
	 * matches no constant throws a RuntimeException instead of returning null. For example, "9999"
	 * fails with the message "9999 is not a valid Enum LabEventElement", while "1635" returns
	 * CD_1635.
	 */
	public static LabEventElement getLabEventElementByCode(String code) {
		if (code == null)
			return null;

		// values() builds a new array on each call, so each lookup costs one array copy plus a
		// scan that grows with the number of constants.
		for (LabEventElement val : values()) {
			// Matching uses exact string equality, so padded or zero-prefixed input such as " 303"
			// or "0303" matches nothing and falls through to the exception below.
			if (val.getCode().equals(code))
				return val;
		}
		throw new RuntimeException(code + " is not a valid Enum LabEventElement");
	}

	/**
	 * Lenient lookup by the database code. Unlike the strict code lookup, it never throws for an
	 * unknown value; it returns null instead. A null argument also yields null, because
	 * equals(null) is false for every constant and the loop simply ends.
	 */
	public static LabEventElement getLabEventElementByDbCode(String code) {
		for (LabEventElement val : values()) {
			if (val.getDbCode().equals(code))
				return val;
		}
		return null;
	}

	/**
	 * Gives the same result as getLabEventElementByCode for every known code. The difference is
	 * that both a null argument and an unknown code return null rather than throwing. For example,
	 * valueOfCode("9999") returns null, where the strict lookup would throw. Callers must check
	 * the result for null before using it.
	 */
	public static LabEventElement valueOfCode(String code) {
		LabEventElement[] statuses = LabEventElement.values();
		for (LabEventElement status : statuses) {
			if (status.getCode().equals(code))
				return status;
		}

		return null;
	}

}
