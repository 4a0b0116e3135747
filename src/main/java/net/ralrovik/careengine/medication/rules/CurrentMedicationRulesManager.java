package net.ralrovik.careengine.medication.rules;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.member.MemberHealthRecordIF;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.domain.mhs.VoidFlagCode;
import net.ralrovik.careengine.medication.bom.MemberCurrentMedication;
import net.ralrovik.careengine.medication.bom.MemberCurrentMedicationHighlight;
import net.ralrovik.careengine.medication.event.GcnEventIF;
import net.ralrovik.careengine.medication.event.comparator.CurrentMedicationEventComparator;
import net.ralrovik.careengine.medication.event.comparator.EventProperties;
import net.ralrovik.careengine.util.CEDateUtil;

/**
 * Builds one current-medication record per GCN code from the merged, sorted and deduplicated
 * events.
 */
public class CurrentMedicationRulesManager extends AbstractRulesManager
{

	private List<GcnEventIF> mergedEvents;
	private Map<String, MemberCurrentMedication> memberCurrentMedicationsMap;

	private static final transient CurrentMedicationEventComparator cmec = new CurrentMedicationEventComparator();
	
	// Grace periods in days
	private int drugEventGracePeriod = 30;
	/**
	 * A medication stays current until its date plus grace period plus days supply. A drug claim
	 * with 30 days supply is current for 60 days; an HIE event for 31; a PDD event for 91.
	 */
	private int hieEventGracePeriod = 30;
	private int pddEventGracePeriod = 90;
	
	// /////////// Constructors ///////////

	public CurrentMedicationRulesManager(MemberHealthRecordIF mhr)
	{
		super(mhr);
		mergedEvents = new ArrayList<GcnEventIF>();
        memberCurrentMedicationsMap = new LinkedHashMap<String, MemberCurrentMedication>();
	}

	// /////////// GETTERS and SETTERS ///////////
	
	public int getDrugEventGracePeriod() { return drugEventGracePeriod; }

	public void setDrugEventGracePeriod(int drugEventGracePeriod) { this.drugEventGracePeriod = drugEventGracePeriod; }

	public int getHieEventGracePeriod() { return hieEventGracePeriod; }

	public void setHieEventGracePeriod(int hieEventGracePeriod) { this.hieEventGracePeriod = hieEventGracePeriod; }

	public int getPddEventGracePeriod() { return pddEventGracePeriod; }

	public void setPddEventGracePeriod(int pddEventGracePeriod) { this.pddEventGracePeriod = pddEventGracePeriod; }
	
	public Collection<MemberCurrentMedication> getMemberCurrentMedications() { return memberCurrentMedicationsMap.values(); }
	
	public List<GcnEventIF> getMergedEvents() { return mergedEvents; }

	//
	// ============ Main Current Medication Logic Method ===============
	//
	
	/*
	 * Groups the merged events by GCN code and applies the medication rules to each group.
	 */
    public Object applyRules(Date ceRunDate, long memberId, String user)
    {
    	// Generate a Map containing GCN Code as the key and list of events as the value 
    	Map<String, List<GcnEventIF>> events = organizeEventsForApplyingRules();
    	
    	// mergedEvents is filled only by removeDuplicateEvents, so without an earlier call to
    	// updateAndRemoveDuplicateEvents no records are built. The return value is always null;
    	// results come from getMemberCurrentMedications.
    	applyMedicationRules(events, ceRunDate, memberId, user);
    	
    	return null;
    }

    private Map<String, MemberCurrentMedication> applyMedicationRules(Map<String, List<GcnEventIF>> eventMap, Date ceRunDate, long memberId, String user)
    {
    	// Loop over the distinct gcnCode list
    	Collection<String> gcnCodes = eventMap.keySet();
    	// GCN iteration order follows the HashMap, but results keep insertion order because the
    	// result map is a LinkedHashMap.
    	for (String gcnCode : gcnCodes) {     		
    		
    		// Loop over the event list for a gcnCode
    		List<GcnEventIF> eventList = eventMap.get(gcnCode);
    		// Events arrive in comparator order, so the first current one is the one recorded. A
    		// GCN with no current event gets no record.
    		for (GcnEventIF event : eventList) { 
    			EventDataSource eventDataSource = getEventDataSource(event);
    			
    			boolean current = isMedicationCurrent(ceRunDate, gcnCode, eventDataSource, event);
    			
    	    	// Step 1: Process only if medication is current
    			if (!current) { continue; }
    			
    	    	// Step 2: Determine if medication is active by dataSource using decision table logic 
    			boolean active = isDrugEventActive(eventDataSource, event);
    			
    			// Step 3: Create an instance of the MemberCurrentMedication   			
    			MemberCurrentMedication mcm = createMemberCurrentMedication(gcnCode, eventDataSource, event, memberId, user);
    			
    	    	// Step 4: Void the instance if it is not active
	            if (!active) { mcm.setVoidFlag(VoidFlagCode.EX); }
	            
	            // Step 5: Store the instance in Map
	            memberCurrentMedicationsMap.put(gcnCode, mcm);
	            
	            break; // Exit after processing the first current event
    		}
    	}
        return memberCurrentMedicationsMap;
    }
    
    /**
     * Starts non-voided (IN); the caller voids it when the event is inactive. The identified date
     * is the wall clock, not the run date.
     */
    private MemberCurrentMedication createMemberCurrentMedication(String gcnCode, EventDataSource eventDataSource, GcnEventIF event, long memberId, String user)
    {
		MemberCurrentMedication mcm = new MemberCurrentMedication();
		
		mcm.setMemberId(memberId);
		mcm.setInsertedBy(user);
		mcm.setGcnCode(gcnCode);
		mcm.setLastIdentifiedDate(new Date());
		mcm.setLastVerifiedDate(null);
		mcm.setVoidFlag(VoidFlagCode.IN);
		
		MemberCurrentMedicationHighlight mcmhi = new MemberCurrentMedicationHighlight();
		mcmhi.setInstanceObjectName(eventDataSource.getInstanceObjectName());
		mcmhi.setInstanceObjectId(event.getInstanceId());
		mcmhi.setVoidFlag(VoidFlagCode.IN);
		mcmhi.setInsertedBy(user);
		mcmhi.setType(eventDataSource.getDisplayName());
		
		mcm.addCurrentMedicationHighlight(mcmhi);
		
		return mcm;
    }
    
    private boolean isMedicationCurrent(Date ceRunDate, String gcnCode, EventDataSource eventDataSource, GcnEventIF event)
    {
    	// Step 1: Get the effective end date
    	Date medicationEffectiveEndDate = getMedicationEffectiveEndDate(eventDataSource, event);
    	
    	// Step 2: Compare with CE Run date
    	return !medicationEffectiveEndDate.before(ceRunDate);
    }
    
    private Date getMedicationEffectiveEndDate(EventDataSource eventDataSource, GcnEventIF event)
    {
    	Calendar serviceDate = null;
    	int daysToAdd = 0; 
    	int daysSupply = AbstractRulesManager.getDaysSupply(eventDataSource, event);  
		switch(eventDataSource) {
		case drug: 
			serviceDate = CEDateUtil.getCalendar(((DrugEvent)event).getDateOfEvent());
			daysToAdd = drugEventGracePeriod + daysSupply;
			break;
		case hie_ct: 
			// HIE events are measured from the start of their event date range.
			serviceDate = CEDateUtil.getCalendar(((HieDrugEvent)event).getEventDates().getStartDate());
			daysToAdd = hieEventGracePeriod + daysSupply;
			break;
		case pdd: 
			serviceDate = CEDateUtil.getCalendar(((PatientDerivedDrugEvent)event).getDateOfEvent());
			daysToAdd = pddEventGracePeriod + daysSupply;
			break;
		default: throw new CEException("Unhandled drug event type");
		}
		// Calendar.add rolls over month and year boundaries.
		serviceDate.add(Calendar.DATE, daysToAdd);
    	return serviceDate.getTime();
    }


    /**
     * Each GCN list keeps the relative order of mergedEvents, so the sort done earlier still holds
     * inside every group.
     */
    private Map<String, List<GcnEventIF>> organizeEventsForApplyingRules()
    {
		Map<String, List<GcnEventIF>> eventMap = new HashMap<String, List<GcnEventIF>>();
		
		for (GcnEventIF event: mergedEvents) {
			String gcnCode = event.getGcnCode();
			
			// Retrieve event list identified by gcnCode
			List<GcnEventIF> eventList = getGcnEventList(eventMap, gcnCode);
			
			// Add an event to the list
			eventList.add(event);
		}
		
		return eventMap;
    }

    private List<GcnEventIF> getGcnEventList(Map<String, List<GcnEventIF>> eventMap, String gcnCode)
    {
		List<GcnEventIF> eventList = eventMap.get(gcnCode);
		if (eventList == null) {
			eventList = new ArrayList<GcnEventIF>();
			eventMap.put(gcnCode, eventList);
		}
		return eventList;
    }

    //Merge the event lists and sort the mergedEvents using the comparator
	//Remove the duplicates, keeping the sorted order
	protected void removeDuplicateEvents() {		
		// After the first call mergedEvents is unmodifiable, so this can run only once per
		// instance.
		mergedEvents.addAll(getDrugEvents());
		mergedEvents.addAll(getPatientDerivedDrugEvents());
		mergedEvents.addAll(getHieDrugEvents());

		printEvents("original events", mergedEvents);

		// Sorting first is needed because removeDuplicates compares only neighbouring events.
		sortList(mergedEvents, cmec);

		printEvents("sorted events", mergedEvents);

		mergedEvents = removeDuplicates(mergedEvents);
		
		printEvents("events after removing duplicates", mergedEvents);
	}
	
	/**
	 * This is the main logic that determines what the "unique" list of events are. 
	 */
	private List<GcnEventIF> removeDuplicates(List<GcnEventIF> events)
	{
    	List<GcnEventIF> dedupedList = new ArrayList<GcnEventIF>(events.size());

    	EventProperties prevEventProperties = null;
    	// Of each run of consecutive events with equal EventProperties the first is kept; equal
    	// events the sort left apart both survive.
    	for (int i = 0; i < events.size(); i++) {
    		GcnEventIF event = events.get(i);

    		EventProperties eventProperties = new EventProperties(event);

    		// Logic: add to deduped list if it is the first event or if it differs from the last kept event
    		if (null == prevEventProperties || eventProperties.compareTo(prevEventProperties) != 0) {
    			dedupedList.add(event);
    			prevEventProperties = eventProperties;
    		}
    	}

    	// Callers get a read-only list.
    	return Collections.<GcnEventIF>unmodifiableList(dedupedList);
	}
}
