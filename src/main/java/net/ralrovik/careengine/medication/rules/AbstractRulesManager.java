/*
 * Gathers one member's claim drug events, patient-derived drug events and HIE drug events, keeps
 * only those that carry a GCN code, and supplies the per-source rules that subclasses use to merge
 * and judge them. updateAndRemoveDuplicateEvents asks the health record to refactor its events for
 * the run date, reloads the three lists from it, and then hands off to the subclass's
 * removeDuplicateEvents. Static helpers map an event object to an EventDataSource and then decide,
 * by that source, whether the event is active and how many days of supply it covers. The set of
 * inactive patient-derived status codes is static, so every instance shares it.
 */
package net.ralrovik.careengine.medication.rules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.CERunDateRelativeIF;
import net.ralrovik.careengine.bom.clinical.HieDrugStatus;
import net.ralrovik.careengine.bom.member.MemberHealthRecordIF;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.medication.event.GcnEventIF;
import net.ralrovik.careengine.medication.event.comparator.EventProperties;
import net.ralrovik.careengine.util.ThreadLocalSimpleDateFormat;

import org.apache.log4j.Logger;

public abstract class AbstractRulesManager implements DrugEventRulesManagerIF 
{
    /**
     * The subclass copies displayName into a highlight's type and instanceObjectName into its
     * object name, so hie_provider and hie_ct produce identical highlights and differ only in
     * precedence.
     */
    public enum EventDataSource { 
        hie_provider("HIEClaim", "patientsubstadmininterimhie", 1), 
        drug("DrugClaim", "patientdrugprescription", 2),
        hie_ct("HIEClaim", "patientsubstadmininterimhie", 3), 
        pdd("PDDClaim", "memberreporteddrugusage", 4);
        private String displayName;
        private String instanceObjectName;
        private int precedence;
        
        EventDataSource(String displayName, String instanceObjectName, int precedence)
        {
        	this.displayName = displayName;
        	this.instanceObjectName = instanceObjectName;
        	this.precedence = precedence;
        }
        
        public String getDisplayName() { return displayName; }
        public String getInstanceObjectName() { return instanceObjectName; }
        public int getPrecedence() { return precedence; }
    };

	private static final Logger log = Logger.getLogger(CurrentMedicationRulesManager.class);

	private List<DrugEvent> drugEvents;
	private List<PatientDerivedDrugEvent> patientDerivedDrugEvents;
	private List<HieDrugEvent> hieDrugEvents;
	private MemberHealthRecordIF mhr;
	/**
	 * It starts empty, so no patient-derived status counts as inactive until
	 * setPddInactiveStatusCodes is called.
	 */
	private static Set<String> pddInactiveStatusCodes = new HashSet<String>(); 
	
	public AbstractRulesManager(MemberHealthRecordIF mhr)
	{
		this.mhr = mhr;
	}
	
	/**
	 * The list is created lazily, so callers get an empty list instead of null; the returned list
	 * is the live one, not a copy.
	 */
	public List<DrugEvent> getDrugEvents() { 
		if (drugEvents == null) { drugEvents = new ArrayList<DrugEvent>(); }
		return drugEvents; 
	}
	
	/**
	 * The caller's list is never kept; events are copied into a fresh list. A null input leaves an
	 * empty list, and events with a null GCN code are dropped, so three events with one lacking a
	 * code leave two.
	 */
	public void setDrugEvents(List<DrugEvent> newDrugEvents)
	{
		drugEvents = new ArrayList<DrugEvent>();
		
		if (newDrugEvents == null) { return; }
		
		// Events without a GCN code are skipped
		for(DrugEvent drugEvent: newDrugEvents) {
			if (drugEvent.getGcnCode() != null) {
				drugEvents.add(drugEvent);
			}
		}
	}
	
	public List<PatientDerivedDrugEvent> getPatientDerivedDrugEvents() { 
		if (patientDerivedDrugEvents == null) { patientDerivedDrugEvents = new ArrayList<PatientDerivedDrugEvent>(); }
		return patientDerivedDrugEvents; 
	}
	
	public void setPatientDerivedDrugEvents(List<PatientDerivedDrugEvent> newPatientDerivedDrugEvents)
	{
		patientDerivedDrugEvents = new ArrayList<PatientDerivedDrugEvent>();
		
		if (newPatientDerivedDrugEvents == null) { return; }
		
		for(PatientDerivedDrugEvent patientDerivedDrugEvent: newPatientDerivedDrugEvents) {
			if (patientDerivedDrugEvent.getGcnCode() != null) {
				patientDerivedDrugEvents.add(patientDerivedDrugEvent);
			}
		}
	}
	
	public List<HieDrugEvent> getHieDrugEvents() { 
		if (hieDrugEvents == null) { hieDrugEvents = new ArrayList<HieDrugEvent>(); }
		return hieDrugEvents; 
	}
	
	public void setHieDrugEvents(List<HieDrugEvent> newHieDrugEvents)
	{
		hieDrugEvents = new ArrayList<HieDrugEvent>();
		
		if (newHieDrugEvents == null) { return; }
		
		for(HieDrugEvent hieDrugEvent: newHieDrugEvents) {
			if (hieDrugEvent.getGcnCode() != null) {
				hieDrugEvents.add(hieDrugEvent);
			}
		}
	}

	/**
	 * Refactoring must come before the reload so that the lists reflect the refactored record.
	 * With no health record, whatever lists were set earlier are merged as they are.
	 */
	public void updateAndRemoveDuplicateEvents(Date ceRunDate)
	{
		if (mhr != null) {		
			// Refactoring events in Member Health Record and Updating the DrugEvents, PatientDerivedDrugEvents, HieDrugEvents.
			mhr.refactorEventsForCurrentMedication(ceRunDate);
			
			setDrugEvents(mhr.getDrugEvents());
			setPatientDerivedDrugEvents(mhr.getPatientDerivedDrugEvents());
			setHieDrugEvents(mhr.getHieDrugEvents());
		}

		// Merge various drug event lists and remove duplicates
		removeDuplicateEvents();
	}
	
	protected void deriveRelativeDates(Date runDate, List<? extends CERunDateRelativeIF> relativeDateList)
	{
		if (relativeDateList == null) { return; }
		
        for (CERunDateRelativeIF relative : relativeDateList) { relative.deriveRelativeDates(runDate); }
	}
	
	protected abstract void removeDuplicateEvents();
		
	/**
	 * Collections.sort is stable, so events that the comparator ranks as equal keep the order in
	 * which they were added.
	 */
	protected <T> void sortList(List<T> events, Comparator<? super T> c) 
	{
        Collections.<T>sort(events, c);
	}
	
	/**
	 * HieDrugEvent is tested before DrugEvent, so an object that is both is classed as hie_ct.
	 * This method never returns hie_provider, and any other type throws CEException.
	 */
	public static EventDataSource getEventDataSource(Object o)
	{
		EventDataSource dataSource = null;
		if (o instanceof HieDrugEvent) {
			dataSource = EventDataSource.hie_ct;
		} else if (o instanceof DrugEvent) {
			dataSource = EventDataSource.drug;
		} else if (o instanceof PatientDerivedDrugEvent) {
			dataSource = EventDataSource.pdd;
		} else {
			throw new CEException("CurrentMedicationEventComparator - Unhandled event type " + o.getClass().getName());
		}
		return dataSource;
	}

	/**
	 * The event is cast to the type its source implies, so the source and event must match. An HIE
	 * event is inactive if negated, or if its status is NO_LONGER_ACTIVE or PRIOR_HISTORY. A
	 * patient-derived event is inactive if notCompliant is "Y" in any case, or if its status is in
	 * the shared code set.
	 */
	public static boolean isDrugEventActive(EventDataSource eventDataSource, GcnEventIF event)
	{
		switch (eventDataSource) {
		case drug: return true; // Drug claim events are always active
		case hie_ct: // Same as hie_provider case
		case hie_provider: 
			HieDrugEvent hieDrugEvent = (HieDrugEvent)event;
			if (hieDrugEvent.getHieInfo().isNegated()) { return false; }
			HieDrugStatus status = hieDrugEvent.getStatus();
			return status != HieDrugStatus.NO_LONGER_ACTIVE && status != HieDrugStatus.PRIOR_HISTORY;
		case pdd:
			PatientDerivedDrugEvent pddDrugEvent = (PatientDerivedDrugEvent)event;
			if ("Y".equalsIgnoreCase(pddDrugEvent.getNotCompliant()) || pddInactiveStatusCodes.contains(pddDrugEvent.getStatus())) { return false; }
			return true;
			
		default: throw new CEException("Unhandled drug event type");
		}
	}

	/**
	 * Only claim events carry a real supply; all other sources count as one day. With a grace
	 * period of 30, a claim with 30 days of supply runs 60 days past its event date, and an HIE
	 * event runs 31 days past its start date.
	 */
	public static int getDaysSupply(EventDataSource eventDataSource, GcnEventIF event)
	{
		switch (eventDataSource) {
		case drug: return ((DrugEvent)event).getDaysSupply();
		case hie_ct: // Same as hie_provider case
		case hie_provider: return 1;
		case pdd: return 1;
		default: throw new CEException("Unhandled drug event type");
		}
	}

	// ================ Helper Methods ===========================
	
	protected static void printEvents(String message, List<GcnEventIF> events)
	{
		// Logs one tab-separated row per event, built by EventProperties, under the header line.
		log.info("list size = " + events.size() + " records" + "\t" + message);
		log.info("\tgcnCode\tdateUsed\tactive\tdataSource\tdaysSupply\tinstanceId");
		for (GcnEventIF event : events) {
			log.info(new EventProperties(event).toString());
		}
	}
	
	/**
	 * Each element is cast to DrugEvent, and each row follows the column order of the header.
	 */
	protected static void printEventList(String message, List<DrugEvent> drugEvents)
	{
		log.info("list size = " + drugEvents.size() + " records" + "\t" + message);
		log.info("\tDateOfEvent\tGcnCode\tElementId\tInstanceId\tNdcCode\tDaysSupply");
		StringBuilder sb;
		for (GcnEventIF event : drugEvents) {
			DrugEvent drugEvent = (DrugEvent)event;
			drugEvent.getClaimInfo().getClaimSourceType().name();
			sb = new StringBuilder();
			// The formatter comes from a thread-local holder because SimpleDateFormat is not
			// thread-safe.
			sb.append("\t" + ThreadLocalSimpleDateFormat.MMddyyyy.get().format(drugEvent.getDateOfEvent()));
			sb.append("\t" + drugEvent.getGcnCode());
			sb.append("\t" + drugEvent.getElements());
			sb.append("\t" + drugEvent.getFactId());
			sb.append("\t" + drugEvent.getCode());
			sb.append("\t" + drugEvent.getDaysSupply());
			log.info(sb.toString());
		}
	}
	
	/**
	 * The given set replaces the shared one for all instances, and it is stored as passed.
	 */
	public static void setPddInactiveStatusCodes(Set<String> pddInactiveStatusCodes) {
		AbstractRulesManager.pddInactiveStatusCodes = pddInactiveStatusCodes;
	}
	
	public static Set<String> getPddInactiveStatusCodes() {
		return pddInactiveStatusCodes;
	}
	
}
