/*
 * Serializable bean holding the claim attributes attached to an event: header key, paid date,
 * place of service, source type and source identifiers, plus a case key, effective change date and
 * primary flag. Getters and setters only read and write fields, with no validation or derivation.
 * The diagnostic, drug, lab and procedure variants inherit all of it unchanged.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;

public class DefaultClaimBaseInfo implements ClaimBaseInfo, Serializable {

	  private static final long serialVersionUID = 1L;
	
	/**
	 * Key of the claim header this event belongs to; DefaultClaimHeader.isRelatedEvent compares it
	 * with the header's fact id to decide ownership.
	 */
	protected long claimHeaderSkey;
  protected Date paidDate;
  protected String placeOfService;

  /**
   * Defaults to ADMIN, so claim info built without an explicit source reports that type rather
   * than null.
   */
  private ClaimSourceType claimSourceType = ClaimSourceType.ADMIN;
  private String sourceClaimId = null;
  private String sourceClaimLineId = null;
  /**
   * Case link defaults: key 0, effective date null and not primary, until the setters below change
   * them.
   */
  private long caseKey = 0;
  private Date effectiveChangeDate;
  private boolean primaryFlag = false;

  public DefaultClaimBaseInfo() {
  }

  public long getClaimHeaderSkey() {
    return claimHeaderSkey;
  }

  public void setClaimHeaderSkey(long claimHeaderSkey) {
    this.claimHeaderSkey = claimHeaderSkey;
  }

  public Date getPaidDate() {
    return paidDate;
  }

  public void setPaidDate(Date paidDate) {
    this.paidDate = paidDate;
  }

  public String getPlaceOfService() {
    return placeOfService;
  }

  public void setPlaceOfService(String placeOfService) {
    this.placeOfService = placeOfService;
  }

  public ClaimSourceType getClaimSourceType() {
    return claimSourceType;
  }

  public String getSourceClaimId() {
    return sourceClaimId;
  }

  public String getSourceClaimLineId() {
    return sourceClaimLineId;
  }

  public void setClaimSourceType(ClaimSourceType claimSourceType) {
    this.claimSourceType = claimSourceType;
  }

  public void setSourceClaimId(String sourceClaimId) {
    this.sourceClaimId = sourceClaimId;
  }

  public void setSourceClaimLineId(String sourceClaimLineId) {
    this.sourceClaimLineId = sourceClaimLineId;
  }

  public long getCaseKey() {
    return caseKey;
  }

  public void setCaseKey(long caseKey) {
    this.caseKey = caseKey;
  }

  public Date getEffectiveChangeDate() {
    return effectiveChangeDate;
  }

  public void setEffectiveChangeDate(Date effectiveChangeDate) {
    this.effectiveChangeDate = effectiveChangeDate;
  }

/**
 * This is the flag DefaultPatientCaseEvent reads when it splits diagnostic and procedure elements
 * into primary and secondary sets.
 */
public boolean isPrimaryFlag() {
	return primaryFlag;
}

public void setPrimaryFlag(boolean primaryFlag) {
	this.primaryFlag = primaryFlag;
}


}
