/*
 * Records a member action run for a member, supplier and product, with its action id, run date and
 * memberrecommendrunid; only memberrecommendrunid has a setter. equals compares all six fields
 * while hashCode uses three of them.
 */
package net.ralrovik.careengine.bom.member;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import net.ralrovik.careengine.dvo.ProductType;

public class MemberActionLastRun implements Serializable {

  private static final long serialVersionUID = 2L;
  
  private long memberId;
  private int supplierId;
  private Long runMemberActionId;
  private ProductType product;
  private Date runDate;
  private Long memberrecommendrunid;

  public MemberActionLastRun(long memberId, int supplierId, ProductType product, Long runMemberActionId, Date runDate, Long memberrecommendrunid) {
    this.memberId = memberId;
    this.supplierId = supplierId;
    this.product = product;
    this.runMemberActionId = runMemberActionId;
    this.runDate = runDate;
    this.memberrecommendrunid = memberrecommendrunid;

  }

  public long getMemberId() {
    return memberId;
  }
  
  public int getSupplierId() {
    return supplierId;
  }

  public ProductType getProduct() {
    return product;
  }
  
  public Long getRunMemberActionId() {
    return runMemberActionId;
  }
  
  public Date getRunDate() {
    return runDate;
  }
  
  public Long getMemberrecommendrunid() {
    return memberrecommendrunid;
  }

  public void setMemberrecommendrunid(Long memberrecommendrunid) {
    this.memberrecommendrunid = memberrecommendrunid;
  }

  @Override
  public boolean equals(Object obj) {
    
    // Stays false for null or another type, since null fails the instanceof test.
    boolean isEqual = false;
    
    if (this == obj) {
      
      isEqual = true;
      
    } else if (obj instanceof MemberActionLastRun) {
      
      MemberActionLastRun other = (MemberActionLastRun) obj;
      
      isEqual = (this.memberId == other.memberId);
      isEqual &= (this.supplierId == other.supplierId);
      // Objects.equals counts two nulls as a match and a single null as a mismatch.
      isEqual &= Objects.equals(this.runMemberActionId, other.runMemberActionId);
      // The product is compared by reference with ==, not with equals.
      isEqual &= (this.product == other.product);
      // runDate and memberrecommendrunid may be null on either instance.
      isEqual &= Objects.equals(this.runDate, other.runDate);
      isEqual &= Objects.equals(this.memberrecommendrunid, other.memberrecommendrunid);
    }
    
    return isEqual;
  }
  
  @Override
  public int hashCode() {
    // Only memberId, supplierId and the product code feed the hash, all among the fields equals
    // checks, so equal objects hash alike; member 5 and supplier 12 hash the string "5-12"
    // followed directly by the product code, with no separator before it.
    return (this.memberId + "-" + this.supplierId + this.product.getCode()).hashCode();
  }

  @Override
  public String toString() {
    
    // Delegates to Object.toString, which gives the class name and a hex hash rather than field
    // values.
    return super.toString();
  }
}
