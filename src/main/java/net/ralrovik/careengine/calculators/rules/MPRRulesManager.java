package net.ralrovik.careengine.calculators.rules;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.member.MemberHealthRecordIF;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.calculators.bom.MemberMedicationCalcuatedResult;
import net.ralrovik.careengine.calculators.event.comparator.MPRDrugEventComparator;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.medication.rules.AbstractRulesManager;
import net.ralrovik.careengine.util.CEDateUtil;

import org.apache.log4j.Logger;

/**
 * Calculates the medication possession ratio (MPR) per element from a member's drug events.
 */
public class MPRRulesManager extends AbstractRulesManager {
	
	private final transient MPRDrugEventComparator mprdc = new MPRDrugEventComparator();
	/**
	 * Defaults require at least one claim in the first six months and two in the whole period.
	 */
	private int minimumClaimsRequiredFirstSixMonths = 1;
	private int minimumClaimsRequiredEligibilityPeriod = 2;
	private static final Logger log = Logger.getLogger(MPRRulesManager.class);
	private Set<Integer> permissibleElementIdSet;

	public MPRRulesManager(MemberHealthRecordIF mhr, Set<Integer> permissibleElementIdSet) {
		super(mhr);
		this.permissibleElementIdSet = permissibleElementIdSet;
	}

	// No-op: duplicates are removed per element in applyRules instead.
	@Override
	@Deprecated
	protected void removeDuplicateEvents() {
	}

	/**
	 * Drops each event whose start time back equals that of the previously
	 * kept event, so the first event of each such run is kept.
	 */
	public <T extends  CodifiedEvent> List<T> removeDuplicates(List<T> events) {

		// Only consecutive events are compared, so a duplicate is dropped only when it directly
		// follows a kept event with the same start time. An empty list yields an empty list.
		List<T> dedupedList = new ArrayList<T>(events.size());
		T prevEvent = null;

		for(int i = 0; i < events.size(); i++) {

			T event = events.get(i);

			if (null != prevEvent) {

				EventDateIF eventDate = event.getEventDates();
				EventDateIF prevEventDate = prevEvent.getEventDates();

				if (eventDate.getStartTimeBack() == prevEventDate.getStartTimeBack()) {
					continue;
				}
			}

			dedupedList.add(event);
			prevEvent = event;

		}

		// Read-only; the per-element lists in applyRules become unmodifiable after this step.
		return Collections.unmodifiableList(dedupedList);
	}

	
	@Override
	public List<MemberMedicationCalcuatedResult> applyRules(Date ceRunDate, long memberId, String user) {

		List<MemberMedicationCalcuatedResult> ratioList = new ArrayList<MemberMedicationCalcuatedResult>();
		Calendar calculatedDate = CEDateUtil.getCalendar(ceRunDate);
		
		// The cutoff is six calendar months after a start that lies 365 days before the run date.
		Date eligibilityStartDate = getEligibilitStartDate(ceRunDate);
		Date firstSixMonthCutoffDate = CEDateUtil.add(eligibilityStartDate, Calendar.MONTH, 6);
	
		//sort the drug events newest first; the order is kept when they are grouped by element
		sortList(getDrugEvents(), mprdc);
		Map<Integer, List<DrugEvent>> eventMap = this.organizeEventsForApplyingRules(getDrugEvents(), this.permissibleElementIdSet);
		
		//remove the duplicates From the organized event set
		for (Integer elem : eventMap.keySet()) {
			List<DrugEvent> dedupedList = removeDuplicates(eventMap.get(elem));
			// Replacing the value of an existing key is not a structural change, so the keySet
			// iteration goes on undisturbed.
			eventMap.put(elem, dedupedList);
		}
		
		Set<Integer> elementIdSet = eventMap.keySet();
		int mpr;
	
		// An element whose rules throw CEException is logged and left out, so the result list may
		// be shorter than the element count or empty.
		for (Integer elementId : elementIdSet) {
			try {
				List<DrugEvent> drugEvents = eventMap.get(elementId);
				mpr = this.applyRules(ceRunDate, eligibilityStartDate, firstSixMonthCutoffDate, drugEvents);
				
				MemberMedicationCalcuatedResult ratio = new MemberMedicationCalcuatedResult();
				ratio.setMemberId(memberId);
				ratio.setInsertedBy(user);
				ratio.setMedicationPosessionRatio(mpr);
				// One Calendar instance is shared by all results of this run.
				ratio.setCalculatedDate(calculatedDate);
				ratio.setElementId(elementId);
				ratioList.add(ratio);
				
				log.info("Element Id [" + elementId +"]:  MPR = " + mpr);
			} catch (CEException ce) {
				log.info("Element Id [" + elementId + "]:  " + ce.getMessage());
			} 
		}

		return ratioList;
	}

	/**
	 * Groups the drug events by element id, skipping elements that are not
	 * in the permissible set when such a set is given.
	 */
	private Map<Integer, List<DrugEvent>> organizeEventsForApplyingRules(List<DrugEvent> drugEvents,
			Set<Integer> permissibleElementIdSet) {

		Map<Integer, List<DrugEvent>> eventMap = new HashMap<Integer, List<DrugEvent>>();

		for (DrugEvent drugEvent : drugEvents) {
			Iterator<Integer> elements = drugEvent.getElements().iterator();
			while (elements.hasNext()) {
				int elementId = elements.next().intValue();
				// A null set keeps every element; an empty set drops them all.
				if (permissibleElementIdSet != null && !permissibleElementIdSet.contains(elementId)) {
					continue;
				}

				List<DrugEvent> eventList = eventMap.get(elementId);
				if (eventList == null) {
					eventList = new ArrayList<DrugEvent>();
					eventMap.put(elementId, eventList);
				}
				// An event with several elements is added to each element's list, in the order of
				// the input list.
				eventList.add(drugEvent);
			}
		}

		return eventMap;
	}

	/**
	 * Apply rules for a single element and determine the MPR ratio for this element
	 * @param ceRunDate - the date on which the calculate is being applied, used as point of reference
	 * @param eligibilityStartDate
	 * @param firstSixMonthCutoffDate
	 * @param drugEvents for which the MPR will be calculated.
	 * 
	 * @return int MPR as a percent  0-100.  
	 */
	public int applyRules(Date ceRunDate,
			Date eligibilityStartDate, Date firstSixMonthCutoffDate,
			List<DrugEvent> drugEvents) {

		Date firstClaimServiceDate = null;
		int allClaimCount = 0;
		int firstPeriodClaimCount = 0;
		int numerator = 0;
		int denominator = 0;

		// Assumes events are newest first: the first event before the eligibility start ends the
		// loop, and any later entries are ignored.
		for (DrugEvent drugEvent : drugEvents) {
			Date serviceDate = drugEvent.getDateOfEvent();
			if (serviceDate.before(eligibilityStartDate)) {
				break;
			}
			// Events with zero unmodified days supply add nothing to the counts or the numerator.
			if (drugEvent.getUnmodifiedDaysSupply() == 0) {
				continue;
			}

			// With newest-first input, the last assignment is the oldest qualifying claim, which
			// fixes the denominator.
			firstClaimServiceDate = serviceDate;
			allClaimCount++;
			// A claim dated exactly on the cutoff still counts in the first period.
			if (!serviceDate.after(firstSixMonthCutoffDate)) {
				firstPeriodClaimCount++;
			}

			int daysSupply = drugEvent.getDaysSupply();
			Date numeratorCompareDate = CEDateUtil.add(serviceDate, Calendar.DATE, daysSupply);
			// Supply that runs past the run date is cut back, so only days up to the run date
			// count.
			if (numeratorCompareDate.after(ceRunDate)) {
				daysSupply -= CEDateUtil.getDaysBetween(numeratorCompareDate, ceRunDate);
			}

			numerator += daysSupply;
		}

		if (firstPeriodClaimCount < this.minimumClaimsRequiredFirstSixMonths) {
			throw new CEException(
					"Cannot calculate the MPR ratio using DMAA methodology. [No claims in the first six month period]");
		} else if (allClaimCount < this.minimumClaimsRequiredEligibilityPeriod) {
			throw new CEException(
					"Cannot calculate the MPR ratio using DMAA methodology. [Less than two claims in the time period]"); 
		} else if (firstClaimServiceDate == null) {
			throw new CEException(
					"Cannot calculate the MPR ratio using DMAA methodology. [No qualifying drug events found]");
		} else  {
			denominator =  (int) (CEDateUtil.getDaysBetween(ceRunDate, firstClaimServiceDate) - 1);
			if (denominator == 0) {
				throw new CEException(
						"Cannot calculate the MPR ratio using DMAA methodology. [Invalid Denominator]");
			}
		}

		// Worked in double: 150 supply days over 200 days gives 75.0, which rounds to 75; 250 over
		// 200 gives 125, capped to 100 below.
		float mpr = (float) ((numerator * 100.0) / denominator);
		int mprInt = Math.round(mpr);
		if (mprInt > 100) {
			mprInt = 100;
		}

		return mprInt;
	}

	/**
	 * The eligibility start date is the calculate date minus 365 days.
	 * 
	 * @param ceRunDate
	 * @return the eligibility start date
	 */
	public Date getEligibilitStartDate(Date ceRunDate) {
		// Exactly 365 days rather than one calendar year, so across a leap day the window starts
		// one day later.
		return CEDateUtil.add(ceRunDate, Calendar.DATE, -365);
	}

	
	/**
	 * @return the minimumClaimsRequiredFirstSixMonths
	 */
	public int getMinimumClaimsRequiredFirstSixMonths() {
		return minimumClaimsRequiredFirstSixMonths;
	}

	/**
	 * @param minimumClaimsRequiredFirstSixMonths the minimumClaimsRequiredFirstSixMonths to set
	 */
	public void setMinimumClaimsRequiredFirstSixMonths(
			int minimumClaimsRequiredFirstSixMonths) {
		this.minimumClaimsRequiredFirstSixMonths = minimumClaimsRequiredFirstSixMonths;
	}

	/**
	 * @return the minimumClaimsRequiredEligibilityPeriod
	 */
	public int getMinimumClaimsRequiredEligibilityPeriod() {
		return minimumClaimsRequiredEligibilityPeriod;
	}

	/**
	 * @param minimumClaimsRequiredEligibilityPeriod the minimumClaimsRequiredEligibilityPeriod to set
	 */
	public void setMinimumClaimsRequiredEligibilityPeriod(
			int minimumClaimsRequiredEligibilityPeriod) {
		this.minimumClaimsRequiredEligibilityPeriod = minimumClaimsRequiredEligibilityPeriod;
	}

}
