/*
 * Enumerates clinical document section types. Each one pairs a display description, a short code,
 * a dbCode and, for some constants, an HieData category. The three lookups scan values() in
 * declaration order and return the first constant whose code, dbCode or description equals the
 * argument, throwing a RuntimeException when none does. The two list methods filter by HieData,
 * and the Displayable methods expose each constant with its description as display text.
 */
package net.ralrovik.careengine.bom.clinical;

import java.util.ArrayList;
import java.util.List;

import net.ralrovik.baseutil.util.Displayable;

public enum HieSectionType implements Displayable<HieSectionType> {
    
    /**
     * Codes need not match constant names: this one is "ALLHER" and PROBLEM_LIST uses
     * "PROBLEMLIST", so valueOf and getSectionByCode do not accept the same strings.
     */
    ALLERGIESANDOTHER("Allergies, Adverse Reactions, Alerts", HieData.ALLERGY, "ALLHER", "48765-2"),
    PROBLEM_LIST("Problem List", HieData.DIAGNOSIS, "PROBLEMLIST","11450-4"),
    HISTILL("History of Past Illness", HieData.DIAGNOSIS, "HISTILL","11348-0"),
    CHIECOMP("Chief Complaint", HieData.DIAGNOSIS, "CHIECOMP","10154-3"),
    CHIERIS("Chief Complaint and Reason for Visit", HieData.DIAGNOSIS, "CHIERIS","46239-0"),
    HISTPILL("History of Present Illness", HieData.DIAGNOSIS, "HISTPILL","10164-2"),
    HOSPDIAG("Hospital Admission Diagnosis", HieData.DIAGNOSIS, "HOSPDIAG","46241-6"),
    HISHOS("History of Hospitalizations", HieData.DIAGNOSIS, "HISHOS","11336-5"),
    DISDIAG("Hospital Discharge Diagnosis", HieData.DIAGNOSIS, "DISDIAG","11535-2"),
    ASSPLAN("Assessment and Plan Section", HieData.DIAGNOSIS, "ASSPLAN","51487-2"),
    ASSS("Assessments", HieData.DIAGNOSIS, "ASSS","51848-0"),
    HISOUTP("History of OutPatient Visits", HieData.DIAGNOSIS, "HISOUTP","11346-4"),
    LISTSUR("History Of Procedures", HieData.PROCEDURE, "LISTSUR","47519-4"),
    MEDICATIONS("History of Medication Use", HieData.DRUG, "MEDICATIONS","10160-0"),
    ADMHIS("Medications on Admission", HieData.DRUG, "ADMHIS","42346-7"),
    HOSPMED("Hospital Discharge Medications", HieData.DRUG, "HOSPMED","10183-2"),
    MEDADM("Medications Administered", HieData.DRUG, "MEDADM","29549-3"),
    IMMUN("Immunizations", HieData.DRUG, "IMMUN","11369-6"),
    VITSIG("Vital Signs", HieData.LAB, "VITSIG","8716-3"),
    DIAGRES("Relevant Diagnostic Tests and/or Laboratory data", HieData.LAB, "DIAGRES","30954-2"),
    ENCOUN("History of Encounters", HieData.ENCOUNTER, "ENCOUN","46240-8"),
    /**
     * From here to ADVDIR the three-argument constructor leaves dataType null, so these 13
     * sections are returned only by getSectionTypeDescriptions(null) or getSectionTypeCodes(null).
     */
    REVSYS("Review of Systems", "REVSYS","10187-3"),
    RISVIS("Reason for Visit", "RISVIS","29299-5"),
    HOSCOU("Hospital Course", "HOSCOU","8648-8"),
    PHYSEXAM("Physical Findings", "PHYSEXAM","29545-1"),
    PLANCARE("Plan of Care", "PLANCARE","18776-5"),
    FAMHIS("Family History", "FAMHIS","10157-6"),
    SOCHIS("Social History", "SOCHIS","29762-2"),
    MEDEQU("Medical Equipment", "MEDEQU","46264-8"),
    PAYERS("Payers", "PAYERS","48768-6"),
    REASREF("Reason for Referral", "REASREF","42349-1"),
    FUNCSTA("Functional Status", "FUNCSTA","47420-5"),
    GENSTA("General Status", "GENSTA","10210-3"),
    ADVDIR("Advance Directives", "ADVDIR","42348-3");
        
    private final String description;
    /**
     * Null for sections with no HieData category; the list methods compare it by identity.
     */
    private final HieData dataType;
    private final String code;
    private final String dbCode;
    
    private HieSectionType(String description, String code, String dbCode) {
        this(description, null, code, dbCode);
    }
    private HieSectionType(String description, HieData dataType, String code, String dbCode) {
        this.description = description;
        this.dataType = dataType;
        this.code = code;
        this.dbCode = dbCode;
    }

    public String getCode() {
        return code;
    }

    public String getDbCode() {
        return dbCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The scan calls equals on each constant's code, so a null argument reaches the
     * RuntimeException below instead of a NullPointerException. Matching is case-sensitive:
     * "VITSIG" returns VITSIG, but "vitsig" throws.
     */
    public static HieSectionType getSectionByCode(String code) {
        for (HieSectionType sectionType : HieSectionType.values()) {
            if (sectionType.getCode().equals(code)) {
                return sectionType;
            }
        }
        throw new RuntimeException(code + " is not a valid SectionType Enum");
    }

    /**
     * Same scan against dbCode; "8716-3" returns VITSIG, while an unlisted value or null throws.
     */
    public static HieSectionType getSectionByDbCode(String dbCode) {
        for (HieSectionType sectionType : HieSectionType.values()) {
            if (sectionType.getDbCode().equals(dbCode)) {
                return sectionType;
            }
        }
        throw new RuntimeException(dbCode + " is not a valid SectionType Enum");
    }

    /**
     * Needs the exact description text, so it reverses getDisplayValue: "Vital Signs" returns
     * VITSIG.
     */
    public static HieSectionType getSectionByDescription(String description) {
        for (HieSectionType sectionType : HieSectionType.values()) {
            if (sectionType.getDescription().equals(description)) {
                return sectionType;
            }
        }
        throw new RuntimeException(description + " is not a valid SectionType Enum");
    }
    
    /**
     * Builds a new list in declaration order, empty when no constant has the given type;
     * HieData.DRUG gives the five descriptions from "History of Medication Use" to
     * "Immunizations".
     */
    public static List<String> getSectionTypeDescriptions(HieData type) {
        List<String> list = new ArrayList<String>();
        for (HieSectionType sectionType : HieSectionType.values()) {
          if (sectionType.dataType == type) {
            list.add(sectionType.getDescription());
          }
        }
        return list;
    }

    /**
     * Scans in the same order as getSectionTypeDescriptions, so for one argument index i of both
     * lists names the same constant; HieData.LAB gives ["VITSIG", "DIAGRES"].
     */
    public static List<String> getSectionTypeCodes(HieData type) {
      List<String> list = new ArrayList<String>();
      for (HieSectionType sectionType : HieSectionType.values()) {
        if (sectionType.dataType == type) {
          list.add(sectionType.getCode());
        }
      }
      return list;
    }
    
	@Override
	public HieSectionType getActualValue() {
		return this;
	}
	
	/**
	 * The description shown here is the text getSectionByDescription accepts back.
	 */
	public String getDisplayValue() {
		return getDescription();
	}
}
