/*
 * Describes one communication for a member as a subclass of CommunicationEvent, adding a member
 * id, fulfillment center code, product, health-state key and communication type. equals, hashCode
 * and toString are all built from just these five fields, so two events match on them alone. The
 * fields stay mutable, so an instance held as a HashMap key or HashSet entry must not be changed
 * while it is stored.
 */
package net.ralrovik.careengine.domain.notification.event;

import java.util.Objects;
import java.util.StringJoiner;

import net.ralrovik.careengine.bom.state.communication.CommunicationSetupIF;
import net.ralrovik.careengine.dvo.ProductType;

public class PHRCommunicationEvent extends CommunicationEvent {

  private Long memberId;
  private String fulfillmentCenterCd;
  private ProductType productCd;
  private Long memberHealthStateSkey;
  private CommunicationSetupIF.CommunicationType communicationType;

  public Long getMemberId() {
    return memberId;
  }

  public void setMemberId(Long memberId) {
    this.memberId = memberId;
  }

  public String getFulfillmentCenterCd() {
    return fulfillmentCenterCd;
  }

  public void setFulfillmentCenterCd(String fulfillmentCenterCd) {
    this.fulfillmentCenterCd = fulfillmentCenterCd;
  }

  public ProductType getProductCd() {
    return productCd;
  }

  public void setProductCd(ProductType productCd) {
    this.productCd = productCd;
  }

  public Long getMemberHealthStateSkey() {
    return memberHealthStateSkey;
  }

  public void setMemberHealthStateSkey(Long memberHealthStateSkey) {
    this.memberHealthStateSkey = memberHealthStateSkey;
  }

	public CommunicationSetupIF.CommunicationType getCommunicationType() {
		return communicationType;
	}

	public void setCommunicationType(CommunicationSetupIF.CommunicationType communicationType) {
		this.communicationType = communicationType;
	}

	@Override
	public String toString() {
		return new StringJoiner(", ", PHRCommunicationEvent.class.getSimpleName() + "[", "]")
				.add("memberId=" + memberId)
				.add("fulfillmentCenterCd='" + fulfillmentCenterCd + "'")
				.add("productCd=" + productCd)
				.add("memberHealthStateSkey=" + memberHealthStateSkey)
				.add("communicationType=" + communicationType)
				.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Using instanceof rather than getClass lets a subclass instance compare equal to this
		// one. State inherited from CommunicationEvent is not compared, because super.equals is
		// never called.
		if (!(o instanceof PHRCommunicationEvent)) return false;
		PHRCommunicationEvent that = (PHRCommunicationEvent) o;
		// Objects.equals treats two nulls as equal, while productCd and communicationType are
		// compared by reference with ==.
		return Objects.equals(getMemberId(), that.getMemberId()) &&
				Objects.equals(getFulfillmentCenterCd(), that.getFulfillmentCenterCd()) &&
				getProductCd() == that.getProductCd() &&
				Objects.equals(getMemberHealthStateSkey(), that.getMemberHealthStateSkey()) &&
				getCommunicationType() == that.getCommunicationType();
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal events always share a hash
		// code; a null field contributes 0 to Objects.hash.
		return Objects.hash(getMemberId(),
				getFulfillmentCenterCd(),
				getProductCd(),
				getMemberHealthStateSkey(),
				getCommunicationType());
	}
}
