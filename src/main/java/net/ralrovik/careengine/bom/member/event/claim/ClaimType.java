/*
 * Claim type constants keyed by code and dbCode, with a description for display and an optional
 * PatientClass behind the inpatient and outpatient checks. fromDbCode turns stored values back
 * into constants and falls back to UNKNOWN instead of throwing, so its result is never null.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import net.ralrovik.baseutil.util.Displayable;
import net.ralrovik.careengine.event.adt.model.PatientClass;

/*
   Denotes the type of claim, optionally mapped to an ADT patient class.
*/
public enum ClaimType implements Displayable<ClaimType> {
  HHA("CLAIMTYPE_10", "CLAIMTYPE_10", "HHA Claim"),
  SNF_NONSWING("CLAIMTYPE_20", "CLAIMTYPE_20", "Non Swing Bed SNF Claim"),
  SNF_SWING("CLAIMTYPE_30", "CLAIMTYPE_30", "Swing Bed SNF Claim"),
  /**
   * Only this constant carries OUTPATIENT, so isOutpatient is false for OUTPAT_FULLENC and
   * OUTPAT_ABBRENC.
   */
  OUTPAT("CLAIMTYPE_40", "CLAIMTYPE_40", "Outpatient Claim", PatientClass.OUTPATIENT),
  OUTPAT_FULLENC("CLAIMTYPE_41", "CLAIMTYPE_41", "Outpatient Full-Encounter claim (available in NMUD)"),
  OUTPAT_ABBRENC("CLAIMTYPE_42", "CLAIMTYPE_42", "Outpatient Abbreviated-Encounter claim (available in NMUD)"),
  HOSPICE("CLAIMTYPE_50", "CLAIMTYPE_50", "Hospice Claim"),
  INPAT("CLAIMTYPE_60", "CLAIMTYPE_60", "Inpatient Claim", PatientClass.INPATIENT),
  INPAT_FULLENC("CLAIMTYPE_61", "CLAIMTYPE_61", "Inpatient Full-encounter Claim", PatientClass.INPATIENT),
  /**
   * Unlike INPAT and INPAT_FULLENC, this constant has no PatientClass, so isInpatient returns
   * false for it.
   */
  INPAT_ABBRENC("CLAIMTYPE_62", "CLAIMTYPE_62", "Inpatient Abbreviated-Encounter claim (available in NMUD)"),
  RIC_NONDMEPOS("CLAIMTYPE_71", "CLAIMTYPE_71", "RIC O local carrier non-DMEPOS claim"),
  RIC_DMEPOS("CLAIMTYPE_72", "CLAIMTYPE_72", "RIC O local carrier DMEPOS claim"),
  PHYSICIAN_FULLENC("CLAIMTYPE_73", "CLAIMTYPE_73", "Physician Full-Encounter claim (available in NMUD)"),
  RIC_DMERC("CLAIMTYPE_81", "CLAIMTYPE_81", "RIC M DMERC non-DMEPOS claim"),
  RIC_DMERC_DMEPOS("CLAIMTYPE_82", "CLAIMTYPE_82", "RIC M DMERC DMEPOS claim"),
  /**
   * fromDbCode returns this for null or unmatched input, and its own dbCode also maps back to it.
   */
  UNKNOWN("CLAIMTYPE_UNKNOWN", "CLAIMTYPE_UNKNOWN", "Unknown");

  private final String code, dbCode, desc;
  /**
   * Null for constants built with the three-argument constructor.
   */
  private final PatientClass patientClass;
  
  private ClaimType(final String _code, final String _dbCode, final String _desc, final PatientClass _patientClass) {
    code = _code;
    dbCode = _dbCode;
    desc = _desc;
    patientClass = _patientClass;
  }
  
  private ClaimType(final String _code, final String _dbCode, final String _desc) {
    this(_code, _dbCode, _desc, null);
  }

  public String getCode() {
    return code;
  }

  public String getDbCode() {
    return dbCode;
  }

  public String getDescription() {
    return desc;
  }

  public boolean isInpatient() {
    // Calling equals on the PatientClass constant keeps this null-safe, so constants without a
    // class return false.
    return PatientClass.INPATIENT.equals(patientClass);
  }
  
  public boolean isOutpatient() {
    return PatientClass.OUTPATIENT.equals(patientClass);
  }
  
  /**
   * Returns null for constants without a class, such as HHA or UNKNOWN.
   */
  public PatientClass getADTPatientClass() {
    return patientClass;
  }
  
  /**
   * Matching is exact and case-sensitive, so "claimtype_10" gives UNKNOWN rather than HHA, and so
   * does an unlisted value such as "CLAIMTYPE_99".
   */
  public static ClaimType fromDbCode(final String _dbCode) {
    if (_dbCode == null) return UNKNOWN;
    
    for (ClaimType ctype : ClaimType.values()) {
      if (ctype.dbCode.equals(_dbCode)){
        return ctype;
      }
    }
    return UNKNOWN;
  }
  
  @Override
	public ClaimType getActualValue() {
		return this;
	}
	
	public String getDisplayValue() {
		return getDescription();
	}
}
