/*
 * Models a procedure over an effective date range, with its status, mood, source identifier and
 * code modifiers keyed by element id. The constructor passes the raw dates to the default date
 * strategy. It also builds an EventDateRange as the event dates and keeps the dates in its own
 * fields. The allowed moods are EVENT, DEFINITION and the intent moods. They live in one static
 * mutable set that the static block fills at class load and getApplicableMoods returns as is.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.io.Serializable;
import java.util.Date;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.CodeModifiers;
import net.ralrovik.careengine.bom.EventDateRange;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.ProcedureStatus;
import net.ralrovik.careengine.bom.member.event.ProcedureEventIF;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimProcedureInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieProcedureInfo;

public class HieProcedureEvent extends HieBaseEvent implements ProcedureEventIF,
	Serializable {

    private static final long serialVersionUID = 3L;
    private static final String eventName = "HieProcedureEvent";

    /**
     * Mutable EnumSet shared by all instances. Anything added through the set returned by
     * getApplicableMoods changes what setMood accepts for every procedure.
     */
    private static final Set<HieMood> applicableMoods = EnumSet
	    .of(HieMood.EVENT, HieMood.DEFINITION);

    private String sourceProcedureIdentifier;
    private ProcedureStatus status;
    private HieMood mood;

    private Date effectiveStartDate;
    private Date effectiveEndDate;

    /**
     * Null until set; getModifiers handles the null case.
     */
    private Map<Integer, CodeModifiers> elementModifierMap;

    private DefaultClaimProcedureInfo claimInfo = new DefaultClaimProcedureInfo();
    private DefaultHieProcedureInfo hieInfo = new DefaultHieProcedureInfo();

    static {
	applicableMoods.addAll(HieMood.getIntentMoods());
    }

    public HieProcedureEvent(Date effectiveStartDate,
	    Date effectiveEndDate, Date reportedDate) {
	super(new HieDefaultDateStrategy(effectiveStartDate, effectiveEndDate, reportedDate),
	        new EventDateRange(effectiveStartDate, effectiveEndDate),
	        reportedDate);

	this.effectiveStartDate = effectiveStartDate;
	this.effectiveEndDate = effectiveEndDate;
    }

    public int getPatientProcedureId() {
	// Math.toIntExact throws ArithmeticException when the fact id exceeds int range, instead of
	// wrapping.
	return Math.toIntExact(getFactId());
    }

    public void setPatientProcedureId(long patientProcedureId) {
	setFactId(patientProcedureId);
    }

    public String getSourceProcedureIdentifier() {
	return sourceProcedureIdentifier;
    }

    public void setSourceProcedureIdentifier(String sourceProcedureIdentifier) {
	this.sourceProcedureIdentifier = sourceProcedureIdentifier;
    }

    public String getEventName() {
	return eventName;
    }

    public String getDescription() {
	// Null until a source identifier is set.
	return getSourceProcedureIdentifier();
    }

    @Override
    public HieMood getMood() {
	return mood;
    }

    public void setMood(final HieMood mood) {

	// EVENT, DEFINITION and the intent moods pass; others throw CEException. A null mood fails
	// with NullPointerException while the message is built.
	if (applicableMoods.contains(mood)) {
	    this.mood = mood;
	} else {
	    throw new CEException("Unexpected Procedure Mood - "
		+ mood.getDescription());
	}

	this.mood = mood;
    }

    public ProcedureStatus getStatus() {
	return status;
    }

    public void setStatus(ProcedureStatus status) {
	this.status = status;
    }

    public static Set<HieMood> getApplicableMoods() {
	return applicableMoods;
    }

    public Date getEffectiveStartDate() {
	return effectiveStartDate;
    }

    public Date getEffectiveEndDate() {
	return effectiveEndDate;
    }

    public Map<Integer, CodeModifiers> getElementIdModifiersMap() {
	// Returns the map object itself, so changes made through it are seen by getModifiers.
	return elementModifierMap;
    }

    public void setElementIdModifiersMap(
	    Map<Integer, CodeModifiers> elementModifierMap) {
	this.elementModifierMap = elementModifierMap;
    }

    @Override
    public CodeModifiers getModifiers(Integer elementId) {
	// With no map, every element id yields null. With a map, a missing key also yields null, so
	// the two cases look the same to callers.
	if (elementModifierMap != null) {
	    return elementModifierMap.get(elementId);
	}

	return null;
    }

    @Override
    public CodeModifiers getModifiers() {
	// Element id 0 is the default key, autoboxed to Integer 0 for the map lookup.
	return getModifiers(0);
    }

    @Override
    public EventType getEventType() {
	return EventType.PROC;
    }

    @Override
    public HieBaseInfo getHieInfo() {
	return hieInfo;
    }

    @Override
    public ClaimBaseInfo getClaimInfo() {
	return claimInfo;
    }

    public void setClaimInfo(DefaultClaimProcedureInfo claimInfo) {
	this.claimInfo = claimInfo;
    }

    public void setHieInfo(DefaultHieProcedureInfo hieInfo) {
	this.hieInfo = hieInfo;
    }
}
