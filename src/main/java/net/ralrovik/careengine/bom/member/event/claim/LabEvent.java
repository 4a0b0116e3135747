/*
 * Holds one lab result as a codified event: a numeric result, a unit, and a reference low and
 * high, each set and read through plain accessors. The result and unit are also appended to the
 * justification text, and the event type is always LAB. Claim info and HIE info start as fresh
 * default objects for each instance, and their setters can replace them.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import net.ralrovik.careengine.bom.member.event.LabResultEventIF;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimLabInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

/**
 * 
 * BOM implementation of LabResultEventIF 
 * 
 *
 */
public class LabEvent extends AbstractCodifiedEvent implements LabResultEventIF, Cloneable {

	/**
	 * default serial id
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive doubles start at 0.0, so a result or reference bound that was never set reads as
	 * 0.0, the same as a real zero.
	 */
	protected double result;
	protected double refLow;
	protected double refHigh;
	protected String unit;


	public String getEventName() {
		return "LabEvent";
	}

	/**
	 * @return the refHigh
	 */
	public double getRefHigh() {
		return this.refHigh;
	}

	/**
	 * @param refHigh the refHigh to set
	 */
	public void setRefHigh(double refHigh) {
		this.refHigh = refHigh;
	}

	/**
	 * @return the refLow
	 */
	public double getRefLow() {
		return this.refLow;
	}

	/**
	 * @param refLow the refLow to set
	 */
	public void setRefLow(double refLow) {
		this.refLow = refLow;
	}

	public void setResultValue(double result) {
		this.result = result;
	}

	@Override
	public double getResultValue() {
		return result;
	}

	@Override
	public String getResultUnit() {
		return unit;
	}

	public void setResultUnit(String unit) {
		this.unit = unit;
	}

	@Override
	protected String getJustification() {
		String just = super.getJustification();
		// A result of 5.2 with unit mg/dL turns base text X into "X Result 5.2 Unit mg/dL". A unit
		// that was never set prints as null.
		just = just + " Result " + result + " Unit "
				+ unit;
		return just;
	}
	
	@Override
	public EventType getEventType() {
		return EventType.LAB;
	}

	/**
	 * Each lab event gets its own default claim info. setClaimBaseInfo swaps in any other object,
	 * null included.
	 */
	private ClaimBaseInfo claimInfo = new DefaultClaimLabInfo();
	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}
	public void setClaimBaseInfo(ClaimBaseInfo new_claimInfo) {
		this.claimInfo = new_claimInfo;
	}

	/**
	 * Same pattern as the claim info: a fresh default per instance that setHieBaseInfo can
	 * replace.
	 */
	private HieBaseInfo hieInfo = new DefaultHieBaseInfo();
	@Override
	public HieBaseInfo getHieInfo() {
		return hieInfo;
	}
	public void setHieBaseInfo(HieBaseInfo new_hieInfo) {
		this.hieInfo = new_hieInfo;
	}
}
