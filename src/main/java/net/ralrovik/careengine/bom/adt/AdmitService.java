/*
 * Fixed catalogue of admit services, each constant carrying a lookup code, a human-readable
 * display name and a database code. Callers turn incoming strings into constants with one of two
 * linear-scan lookups: by code, which returns null for null input and throws on an unknown value,
 * or by database code, which returns null for anything unmatched. The Displayable methods let the
 * same constants be shown by display name while handing back the constant itself as the value.
 */
package net.ralrovik.careengine.bom.adt;

import net.ralrovik.baseutil.util.Displayable;

public enum AdmitService implements Displayable<AdmitService> {

	/**
	 * Constructor arguments run code, display name, database code; in every constant listed the
	 * first and third strings are the same, so both lookups resolve a given string to the same
	 * constant. An entry with differing values would make the two lookups disagree for that entry.
	 */
	ACX("ACX", "INTERVENTIONAL RADIOLOGY", "ACX"),
	ADL("ADL", "BH-ADULT MENTAL NERVOUS", "ADL"),
	ADM("ADM", "BH-ADOLES", "ADM"),
	ADT("ADT", "ADOL DAY", "ADT"),
	AIR("AIR", "AIR/AMBULANCE", "AIR"),
	APO("APO", "ANATOMIC PATHOLOGY OUT R", "APO"),
	ATU("ATU", "AMBULATORY TREATMENT UNI", "ATU"),
	AUD("AUD", "AUDIOLOGY", "AUD"),
	BAR("BAR", "BARIATRIC", "BAR"),
	BCO("BCO", "BABY CARE ONLY", "BCO"),
	BDB("BDB", "BOARDER BABY", "BDB"),
	BEH("BEH", "BEHAVIORAL HEALTH", "BEH"),
	BGN("BGN", "REHAB & NURSING OF THE R", "BGN"),
	BIO("BIO", "BIO FEED BACK", "BIO"),
	BLD("BLD", "BLOOD BANK", "BLD"),
	BRN("BRN", "BURN UNIT", "BRN"),
	BWI("BWI", "SH WICKENBURG MEDICAL IM", "BWI"),
	CAF("CAF", "CRITICAL ACCESS FACILITY", "CAF"),
	CAM("CAM", "COMPLIMENTARY ALTER MED", "CAM"),
	CAR("CAR", "CARDIOLOGY CLINIC", "CAR"),
	CAT("CAT", "CAT SCAN", "CAT"),
	CCC("CCC", "CALIFORNIA CORRECTIONAL", "CCC"),
	CCL("CCL", "COAGULATION CLINIC", "CCL"),
	CCR("CCR", "CARDIAC CATH RECOVERY", "CCR"),
	CDR("CDR", "BH-ADULT CD RESIDENTIAL", "CDR"),
	CGC("CGC", "CANCER GENETICS COUNSELL", "CGC"),
	CHE("CHE", "CENTER FOR HEALTH ENHANC", "CHE"),
	CLN("CLN", "CLINIC OFFSITE", "CLN"),
	CMT("CMT", "CHEMO THERAPY", "CMT"),
	COM("COM", "COMMERCIAL DR/LAB ACCTS", "COM"),
	CON("CON", "OUTPATIENT CONSULTATION", "CON"),
	CPR("CPR", "CARDIOPULMONARY", "CPR"),
	CPU("CPU", "CHEST PAIN CLINIC", "CPU"),
	CRH("CRH", "CARDIAC REHAB", "CRH"),
	CTH("CTH", "CATH LAB", "CTH"),
	CVS("CVS", "CARDIOVASCULAR SERVICES", "CVS"),
	CVU("CVU", "CARDIO-VASCULAR ULTRASOU", "CVU"),
	CXX("CXX", "CANCELLED ACCOUNT", "CXX"),
	DAY("DAY", "BH-ADULT DAY", "DAY"),
	DCL("DCL", "DENALI CENTER - (ALASKA)", "DCL"),
	DDM("DDM", "DIABETES DISEASE MANAGEM", "DDM"),
	DIA("DIA", "DIALYSIS", "DIA"),
	DIR("DIR", "DIRECT ACCESS", "DIR"),
	DIT("DIT", "DIETARY", "DIT"),
	DME("DME", "DURABLE MEDICAL EQUIPMEN", "DME"),
	DRC("DRC", "DOCTOR MARLOWE - (ALASKA", "DRC"),
	DVA("DVA", "DEVONSHIRE ACRES (SRMC)", "DVA"),
	DXA("DXA", "BH-ADULT DETOX", "DXA"),
	DXB("DXB", "BH-ADULT RESIDENTIAL", "DXB"),
	DXC("DXC", "BH-ADOLESCENT REHAB", "DXC"),
	DXL("DXL", "BH-ADOLES RESIDENTIAL", "DXL"),
	ECT("ECT", "BH-ECT", "ECT"),
	EDN("EDN", "ED NORTH", "EDN"),
	EDT("EDT", "ED TRAUMA", "EDT"),
	EEG("EEG", "EEG", "EEG"),
	EEN("EEN", "EBEN EZER NURSING HOME (", "EEN"),
	EER("EER", "EMERGENCY ROOM", "EER"),
	EFT("EFT", "EMERGENCY FAST TRACK/RAP", "EFT"),
	END("END", "ENDOSCOPY", "END"),
	ENT("ENT", "EARS/NOSE/THROAT MED", "ENT"),
	ERA("ERA", "ER ADULT (proposed addit", "ERA"),
	ERB("ERB", "ER BLUE", "ERB"),
	ERG("ERG", "ER GREEN", "ERG"),
	ERK("ERK", "ER KID    (proposed addi", "ERK"),
	ERO("ERO", "ER ORANGE", "ERO"),
	ERP("ERP", "ER PURPLE", "ERP"),
	ERR("ERR", "ER RED", "ERR"),
	ERW("ERW", "ER WHITE", "ERW"),
	ERY("ERY", "ER YELLOW", "ERY"),
	ETL("ETL", "EMERGENCY TUBAL LIGATION", "ETL"),
	ETR("ETR", "ER TRIAGE", "ETR"),
	EXT("EXT", "EXTENDED RECOVERY", "EXT"),
	EYE("EYE", "OPTHAMOLOGIST", "EYE"),
	FLT("FLT", "FLAT RATE SURGERY - (ALA", "FLT"),
	FNS("FNS", "CERTIFIED FORENSIC NURSE", "FNS"),
	FSP("FSP", "FORT MORGAN SURGICAL PAT", "FSP"),
	FST("FST", "FAST TRACK CARDIO", "FST"),
	GIM("GIM", "GATEWAY INLAND IMAGING", "GIM"),
	GMS("GMS", "GENERAL MED/SURG", "GMS"),
	GPN("GPN", "GOLDEN PEAKS NURSING (MC", "GPN"),
	HBO("HBO", "HYPERBARIC CHAMBER", "HBO"),
	HDP("HDP", "HIGH DESERT STATE PRISON", "HDP"),
	HFC("HFC", "HEART FAILURE CLINIC", "HFC"),
	HMH("HMH", "HOME HEALTH", "HMH"),
	HSP("HSP", "HOSPICE", "HSP"),
	IMC("IMC", "PEDIATRIC IMAGING/RADIOL", "IMC"),
	IOP("IOP", "INTENSIVE OUTPT CHEM DEP", "IOP"),
	/**
	 * Despite its display name this is an ordinary member, returned by both lookups for its code
	 * like any other.
	 */
	ISL("ISL", "DO NOT USE", "ISL"),
	IVC("IVC", "INTERVENTION CLINIC", "IVC"),
	IVT("IVT", "IV THERAPY", "IVT"),
	JST("JST", "JOHNSTOWN - (GREELEY)", "JST"),
	KID("KID", "KIDNEY TRANSPLANT", "KID"),
	KKC("KKC", "NEWBORN AUDIOLOGY TEST A", "KKC"),
	KSC("KSC", "KIDNEY STONE CENTER", "KSC"),
	LAB("LAB", "LABORATORY", "LAB"),
	LAP("LAP", "LAP BANDING", "LAP"),
	LGN("LGN", "LOVELAND GOOD SAMARITAN", "LGN"),
	LGS("LGS", "LGS", "LGS"),
	LIT("LIT", "LITHOTRIPSY", "LIT"),
	LIV("LIV", "LIVER TRANSPLANT", "LIV"),
	LTA("LTA", "LONG TERM ACUTE CARE HOS", "LTA"),
	MAM("MAM", "MAMMOGRAPHY", "MAM"),
	MBU("MBU", "MONITORED BED UNIT", "MBU"),
	MCK("MCK", "MCKEE LOCATION TRIGGER", "MCK"),
	MDP("MDP", "MOVEMENT DISORDERS PROGR", "MDP"),
	MLT("MLT", "MULTIPLE OUTPT SERVICES", "MLT"),
	MOC("MOC", "MEDICAL ONCOLOGY CLINIC", "MOC"),
	MRI("MRI", "MRI", "MRI"),
	MVI("MVI", "MOUNTAIN VISTA RADNET", "MVI"),
	MVP("MVP", "MOUNTAIN VISTA PROFEE", "MVP"),
	NAV("NAV", "Navigation ( Used in Ala", "NAV"),
	NBN("NBN", "NEWBORN", "NBN"),
	NCN("NCN", "NCMC LOCATION TRIGGER", "NCN"),
	NCR("NCR", "NORTHERN COLORADO REHAB", "NCR"),
	NEP("NEP", "NEPHROLOGY", "NEP"),
	NEU("NEU", "NEUROLOGY", "NEU"),
	NHC("NHC", "NURSING HOME CARE", "NHC"),
	NJC("NJC", "NJC HEALTH CENTER (SRMC)", "NJC"),
	NON("NON", "NON-PATIENT", "NON"),
	NPH("NPH", "NORTH EAST PLAINS HOME H", "NPH"),
	NPY("NPY", "NEURO-PSYCHOLOGY SERVICE", "NPY"),
	NSM("NSM", "NORTH SHORE MANOR (MCKEE", "NSM"),
	NST("NST", "NON STRESS TEST", "NST"),
	NSY("NSY", "NURSERY", "NSY"),
	NUC("NUC", "NUCLEAR MEDICINE", "NUC"),
	OAC("OAC", "OUTSIDE ACCOUNTING CONTR", "OAC"),
	OBG("OBG", "OBSTETRICS", "OBG"),
	OBS("OBS", "OBSERVATION", "OBS"),
	OCC("OCC", "OCCUPATIONAL HEALTH", "OCC"),
	OCS("OCS", "OFFSITE CAT SCAN", "OCS"),
	OCT("OCT", "OCCUPATIONAL THERAPY", "OCT"),
	OCV("OCV", "OFFSITE CARDIOVASCULAR", "OCV"),
	ODB("ODB", "OFFSITE DEXA BONE DENSIT", "ODB"),
	OLB("OLB", "OFFSITE LAB", "OLB"),
	OMM("OMM", "OFFSITE MAMMO", "OMM"),
	OMR("OMR", "OFFSITE MRI", "OMR"),
	OMV("OMV", "OFFSITE MULTIPLE DEPARTM", "OMV"),
	ONC("ONC", "ONCOLOGY", "ONC"),
	ONM("ONM", "OFFSITE NUCLEAR MEDICINE", "ONM"),
	OPA("OPA", "OFFSITE PRE-ADMIT TESTIN", "OPA"),
	OPB("OPB", "BH-OPT THERAPY", "OPB"),
	OPC("OPC", "OFFSITE PROCEDURE", "OPC"),
	OPP("OPP", "OUTPATIENT PEDS", "OPP"),
	OPS("OPS", "OUTPATIENT SURGERY", "OPS"),
	OPT("OPT", "OUTPATIENT THERAPY", "OPT"),
	ORT("ORT", "ORTHOPEDICS", "ORT"),
	OUG("OUG", "OFFSITE URGENT CARE", "OUG"),
	OUS("OUS", "OFFSITE ULTRASOUND", "OUS"),
	OXR("OXR", "OFFSITE XRAY", "OXR"),
	OXT("OXT", "OFFSITE PHYSICAL THERAPY", "OXT"),
	PAT("PAT", "PRE-OP TESTING/PRE-ADMIT", "PAT"),
	PCS("PCS", "CHILDREN'S PEDIATRIC SPE", "PCS"),
	PED("PED", "PEDIATRICS", "PED"),
	PET("PET", "PET SCAN", "PET"),
	PHL("PHL", "PIONEER HOME LAB - (ALAS", "PHL"),
	PLA("PLA", "SELF PAY PLASTIC SURGERY", "PLA"),
	PMC("PMC", "PAIN MANAGEMENT CENTER", "PMC"),
	PRE("PRE", "SCHEDULING PRE-ADMITS", "PRE"),
	PRO("PRO", "PRO FEE - READING ONLY", "PRO"),
	PSY("PSY", "PSYCH", "PSY"),
	PTH("PTH", "PHYSICAL THERAPY", "PTH"),
	PUL("PUL", "PULMONARY", "PUL"),
	PVL("PVL", "PERIPHERAL VASCULAR LAB", "PVL"),
	QST("QST", "QUEST/FAIRBANKS CLINIC -", "QST"),
	RAD("RAD", "RADIOLOGY", "RAD"),
	RAU("RAU", "RAPID ADMIT UNIT", "RAU"),
	RCH("RCH", "RESEARCH PATIENT PROGRAM", "RCH"),
	REH("REH", "REHABILITATION", "REH"),
	RES("RES", "BH-RESIDENTIAL", "RES"),
	RHB("RHB", "BH-REHABILITATION UNIT", "RHB"),
	RLR("RLR", "REGIONAL LAB REQUESTS", "RLR"),
	ROC("ROC", "RADIATION ONCOLOGY", "ROC"),
	RPT("RPT", "RESPITE THERAPY", "RPT"),
	RSC("RSC", "RESPIRATORY SPECIAL CARE", "RSC"),
	RSP("RSP", "RESPIRATORY THERAPY", "RSP"),
	SAP("SAP", "SUMMIT ANATOMICAL PATHOL", "SAP"),
	SCD("SCD", "STERLING CDOC", "SCD"),
	SCP("SCP", "SURGI CENTER PATIENT", "SCP"),
	SDS("SDS", "SAME DAY SURGERY", "SDS"),
	SDU("SDU", "STEP DOWN UNIT", "SDU"),
	SKL("SKL", "SKILLED CARE", "SKL"),
	SLC("SLC", "STERLING LIVING CENTER", "SLC"),
	SLP("SLP", "SLEEP CLINIC", "SLP"),
	SMH("SMH", "STERLINGS LOCATION TRIGG", "SMH"),
	SMP("SMP", "SPORTS MEDICINE PROGRAM", "SMP"),
	SNF("SNF", "SKILLED NURSING FACILITY", "SNF"),
	SNH("SNH", "SUNSET NURSING HOME (EMCH)", "SNH"),
	SPC("SPC", "SELECT SPECIALTY", "SPC"),
	SPT("SPT", "SPEECH THERAPY", "SPT"),
	SUR("SUR", "SUR", "SUR"),
	SWG("SWG", "SWING BED", "SWG"),
	TAQ("TAQ", "AQUATIC THERAPY", "TAQ"),
	THC("THC", "THERAPY FOR CHILDREN", "THC"),
	THM("THM", "TELEMETRY", "THM"),
	TLM("TLM", "TELE HEALTH MEDICINE", "TLM"),
	TNS("TNS", "TRANSPLANT", "TNS"),
	TOX("TOX", "TOXICOLOGY", "TOX"),
	TVC("TVC", "TANNA CLINIC - (ALASKA)", "TVC"),
	ULT("ULT", "ULTRASOUND", "ULT"),
	URO("URO", "URO", "URO"),
	VET("VET", "VETERINARIAN - (ALASKA)", "VET"),
	VVN("VVN", "VALLEY VIEW NURSING HOME", "VVN"),
	WCT("WCT", "WOMEN'S CENTER", "WCT"),
	WEL("WEL", "WELLNESS CLINIC", "WEL"),
	WIN("WIN", "WINDSOR REHAB CLINIC - (", "WIN"),
	WND("WND", "WOUND CARE", "WND"),
	WNI("WNI", "WEBB NORTH MEDICAL IMAGI", "WNI"),
	WSI("WSI", "WEBB SURPRISE MEDICAL IM", "WSI"),
	YSP("YSP", "YUMA SURGICAL PATHOLOGY", "YSP"),
	ZZZ("ZZZ", "CONVERSION SERVICE CODE", "ZZZ");
	
	/**
	 * Matched exactly and case-sensitively by getAdmitServiceByCode.
	 */
	private String code;
	/**
	 * Matched by getAdmitServiceByDbCode; kept separate from code even though the listed constants
	 * give them the same value.
	 */
	private String dbCode;
	/**
	 * Returned by both getDisplayName and getDisplayValue, so it is the text Displayable users
	 * see.
	 */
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
     * Parameter order is code, display name, database code, which differs from the field
     * declaration order; the constants rely on this order, and since all three are Strings,
     * reordering the parameters would compile yet swap names and codes.
     */
    AdmitService(String code, String displayName, String dbCode) {
		this.code = code;
		this.displayName = displayName;
		this.dbCode = dbCode;
	}

	/**
	 * Resolves a code by comparing it with each constant's code in declaration order and returning
	 * the first equal one. For example, "LAB" returns LAB, while "lab" or "XYZ" throws, since the
	 * match is exact.
	 */
	public static AdmitService getAdmitServiceByCode(String code) {
		// Null is treated as absent rather than invalid, so it returns null instead of reaching
		// the exception below.
		if (code == null){
			return null;
		}
		// values() returns a fresh array on every call, so each lookup is a full linear scan of
		// the catalogue with no caching.
		for (AdmitService val : AdmitService.values()) {
			if (val.getCode().equals(code)) {
				return val;
			}
		}
		// Unknown codes raise a plain RuntimeException carrying the rejected code in its message,
		// not a CEException.
		throw new RuntimeException(code + " is not a valid Enum AdmitService");
	}

	/**
	 * Resolves a database code the same way but never throws: null and unknown values both come
	 * back as null, so callers must check the result.
	 */
	public static AdmitService getAdmitServiceByDbCode(String code) {
		for (AdmitService val : AdmitService.values()) {
			// Calling equals on the stored code rather than on the argument is what lets a null
			// argument pass through as a simple non-match.
			if (val.getDbCode().equals(code)) {
				return val;
			}
		}
		// Reached for null, empty or unmatched input, e.g. "ZZY".
		return null;
	}

    /**
     * Displayable-facing name; it delegates to getDisplayName, so both return the same text.
     */
    public String getDisplayValue() {
        return getDisplayName();
    }

    /**
     * Each constant is its own actual value, so code holding a Displayable gets the enum constant
     * back directly.
     */
    @Override
    public AdmitService getActualValue() {
        return this;
    }
}
