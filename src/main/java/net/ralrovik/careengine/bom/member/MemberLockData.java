package net.ralrovik.careengine.bom.member;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.BitMask;

/**
 * Class that wraps 'locked' member data that will, typically, be constructed in a non-transactional environment for
 * further use in a 'synchronized/locked' transaction to safely perform in-memory updates and hence prevent threads from overwriting
 * the changes made by another one within the same transaction.
 * 
 */
public class MemberLockData implements Serializable {

	private static final long serialVersionUID = 1L;

	private long memberId;

	private Date memberLastModifiedDate;

	private BitMask dirtyBit;

	private Date dirtyBitLastModifiedDate;

	/**
	 * Only memberId is set here; the dates and dirtyBit stay null until their setters are called.
	 */
	public MemberLockData(long memberId) {
		this.memberId = memberId;
	}

	public long getMemberId() {
		return memberId;
	}

	public Date getMemberLastModifiedDate() {
		return memberLastModifiedDate;
	}

	public void setMemberLastModifiedDate(Date memberLastModifiedDate) {
		this.memberLastModifiedDate = memberLastModifiedDate;
	}

	public BitMask getDirtyBit() {
		return dirtyBit;
	}

	/**
	 * The MhrDirtyBit checks call methods on their mask argument, so a null dirtyBit must be
	 * tested before it is passed to them.
	 */
	public void setDirtyBit(BitMask dirtyBit) {
		this.dirtyBit = dirtyBit;
	}

	public Date getDirtyBitLastModifiedDate() {
		return dirtyBitLastModifiedDate;
	}

	public void setDirtyBitLastModifiedDate(Date dirtyBitLastModifiedDate) {
		this.dirtyBitLastModifiedDate = dirtyBitLastModifiedDate;
	}

	@Override
	public String toString() {
		// memberLastModifiedDate is left out, so log lines show only the id and the dirty-bit
		// state.
		StringBuilder builder = new StringBuilder();
		builder.append("MemberLockData: ");
		builder.append("memberId=").append(getMemberId());
		builder.append(", dirtyBit=").append(getDirtyBit());
		builder.append(", dirtyBitLastModifiedDate=").append(getDirtyBitLastModifiedDate());
		return builder.toString();
	}

}
