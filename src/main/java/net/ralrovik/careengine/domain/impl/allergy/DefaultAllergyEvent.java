/*
 * Allergy event that carries an HIE allergy info object and a claim info object, both created
 * empty with the event, and reports whether it is active from the problem status in that HIE info.
 */
package net.ralrovik.careengine.domain.impl.allergy;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieProblemStatus;
import net.ralrovik.careengine.bom.member.event.claim.PACDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.allergy.AllergyEvent;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieAllergyInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieAllergyInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class DefaultAllergyEvent extends AbstractCodifiedEvent implements AllergyEvent, Serializable {

	private static final long serialVersionUID = 1L;
	private HieAllergyInfo hieInfo = new DefaultHieAllergyInfo();
	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	
	@Override
    public HieAllergyInfo getHieInfo() {
        return hieInfo;
    }
    
	@Override
	public EventType getEventType() {
		return EventType.ALLERGY;
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return claimInfo;
	}

	@Override
	public boolean isActive() {
		// A missing info object or a missing status yields false here instead of a null
		// dereference.
		HieProblemStatus status = getHieProblemStatus();
		return (status != null) ? status.isActive() : false;
	}
	
	@Override
	public HieProblemStatus getHieProblemStatus() {
		// Reads through getHieInfo rather than the field, so an override of that getter also
		// changes the status.
		HieAllergyInfo info = getHieInfo();
		return (info != null) ? info.getProblemStatus() : null;
	}
	
	/**
	 * Both overloads write the same inherited oldObj field, so the last call wins whatever type it
	 * passed.
	 */
	@Deprecated
    public void setOldObj(HieAllergyEvent item){
    	this.oldObj = item;
    }
	
	@Deprecated
    public void setOldObj(PACDiagnosticEvent item){
    	this.oldObj = item;
    }
}
