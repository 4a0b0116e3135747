package net.ralrovik.careengine.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.TreeSet;

import net.ralrovik.baseutil.temporal.Span;
import net.ralrovik.baseutil.temporal.SpanComparator;
import net.ralrovik.careengine.common.CECollectionsUtil;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.ImprovedEventStartDateComparator;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.drug.PercentOfDaysCoveredFact;
import net.ralrovik.careengine.domain.event.financial.FinancialClaimEvent;
import net.ralrovik.careengine.domain.event.lab.LabResultEvent;
import net.ralrovik.careengine.domain.geolocation.GeographicDetails;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.temporal.BaseTemporalImplExpressableComparator;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.domain.temporal.ContiguousDaysExpressable;
import net.ralrovik.careengine.domain.temporal.ContiguousDaysExpressableComparator;
import net.ralrovik.careengine.domain.temporal.TemporalUtil;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;

import org.apache.log4j.Logger;

public class GlobalFunctions extends CommonGlobalFunctions {

	private static final Logger LOGGER = Logger.getLogger(GlobalFunctions.class);

	/**
	 * 
	 * @param primaryEvents Events that we are looking for the secondary events
	 *        overlapping.
	 * @param gracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints).  The result will contain the first contiguous event.
	 * @param gracePeriodUnit The unit to going be the grace period
	 * @param uniqueOverlaps Only allow unique secondary/primary pairs
	 * @param gapBetweenOverlaps Gap between overlaps - if multiple events are found within
	 * 		  around a primary event, handles how close each unique overlaps are to one another
	 * 		  to remove duplicates.
	 * @param gapBetweenOverlapsUnit Unit of the "distance" between overlaps
	 * @param startDate Does not consider any events prior to startDate
	 * @param endDate Does not consider any events after endDate
	 * @param secondaryEventsArray Collection(s) of events in which to look for
	 *      overlaps with primary events.
	 */
	@SafeVarargs
	@SuppressWarnings("unchecked")
	@Deprecated
	public static List<OverlappedEvents> getOverlappedEvents(Collection<Event> primaryEvents, int gracePeriod, DateTimeUnit gracePeriodUnit, boolean uniqueOverlaps,
			int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate, Collection<Event>... secondaryEventsArray) {
		return getOverlappedEvents(primaryEvents, gracePeriod, gracePeriodUnit, gracePeriod, gracePeriodUnit, uniqueOverlaps, gapBetweenOverlaps, gapBetweenOverlapsUnit,
				startDate, endDate, secondaryEventsArray);
	}

	/**
	 * 
	 * @param primaryEvents Events that we are looking for the secondary events
	 *        overlapping.
	 * @param beforeGracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints) prior to the primary event.  The result will contain the first contiguous event.
	 * @param beforeGracePeriodUnit The unit of being the beforeGracePeriod
	 * @param afterGracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints) after the primary event.  The result will contain the first contiguous event.
	 * @param afterGracePeriodUnit The unit of being the afterGracePeriod
	 * @param uniqueOverlaps Only allow unique secondary/primary pairs
	 * @param gapBetweenOverlaps Gap between overlaps - if multiple events are found within
	 * 		  around a primary event, handles how close each unique overlaps are to one another
	 * 		  to remove duplicates.
	 * @param gapBetweenOverlapsUnit Unit of the "distance" between overlaps
	 * @param startDate Does not consider any events prior to startDate
	 * @param endDate Does not consider any events after endDate
	 * @param secondaryEventsArray Collection(s) of events in which to look for
	 *      overlaps with primary events.
	 */
	@Deprecated
	@SafeVarargs
	@SuppressWarnings("unchecked")
	public static List<OverlappedEvents> getOverlappedEvents(Collection<Event> primaryEvents, int beforeGracePeriod, DateTimeUnit beforeGracePeriodUnit, int afterGracePeriod, DateTimeUnit afterGracePeriodUnit,
			boolean uniqueOverlaps, int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate,
			Collection<Event>... secondaryEventsArray) {
		long start = System.currentTimeMillis();
		List<OverlappedEvents> result = new ArrayList<OverlappedEvents>();

		List<Event> usedEvents = new ArrayList<Event>();
		for (Event primaryEvent : primaryEvents) {
			// Primary and secondary events are filtered by end date only, with both bounds
			// inclusive. An event that starts before startDate still counts if it ends inside the
			// range.
			if (primaryEvent.getEndDate().before(startDate) || primaryEvent.getEndDate().after(endDate)) {
				continue;
			}
			ContiguousDays<?> adjustedPrimaryContDays = null;
			Collection<Event> allSecondaryEvents = null;
			for (Collection<Event> secondaryEvents : secondaryEventsArray) {
				for (Event secondaryEvent : secondaryEvents) {
					if (secondaryEvent.getEndDate().before(startDate) || secondaryEvent.getEndDate().after(endDate) || (uniqueOverlaps && usedEvents.contains(secondaryEvent))) {
						continue;
					}
					if (adjustedPrimaryContDays == null) {
						adjustedPrimaryContDays = padContiguousDaysExpressable(primaryEvent, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit);
					}
					// Touching the padded primary span is not enough; the spans must share time.
					// The padding is computed once per primary, and only when some secondary
					// passes the date filter.
					if (adjustedPrimaryContDays.intersectsButNotAdjacent(secondaryEvent.getContiguousDays())) {
						if (allSecondaryEvents == null) {
							// The combined secondary collection is built at most once per primary,
							// after its first match. Every OverlappedEvents for that primary
							// shares it.
							allSecondaryEvents = CECollectionsUtil.addCollectionsTogether(secondaryEventsArray);
						}
						result.add(new OverlappedEvents(primaryEvent, secondaryEvent, primaryEvents, allSecondaryEvents));
						if (uniqueOverlaps) {
							usedEvents.add(secondaryEvent);
							// With uniqueOverlaps, a secondary event pairs with at most one
							// primary event. break leaves only the current secondary collection,
							// so a primary can still gain one match from each of the other
							// collections.
							break;
						}
					}
				}
			}
		}
		// The gap filter runs on all pairs together after matching, so uniqueOverlaps has already
		// been applied.
		List<OverlappedEvents> filteredResults = removeTooCloseEvents(result, gapBetweenOverlaps, gapBetweenOverlapsUnit);
		if (LOGGER.isTraceEnabled()) {
			LOGGER.trace("Overlapped events count before filtering: " + result.size());
			LOGGER.trace("Overlapped events count after filtering: " + filteredResults.size());
		}
		SimpleProfilerUtil.recordTimeInMillis("getOverlappedEvents", start);
		return filteredResults;
	}

	/**
	 * 
	 * @param primaryEvents Events that we are looking for the secondary events
	 *        overlapping.
	 * @param gracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints).  The result will contain the first contiguous event.
	 * @param gracePeriodUnit The unit to going be the grace period
	 * @param uniqueOverlaps Only allow unique secondary/primary pairs
	 * @param gapBetweenOverlaps Gap between overlaps - if multiple events are found within
	 * 		  around a primary event, handles how close each unique overlaps are to one another
	 * 		  to remove duplicates.
	 * @param gapBetweenOverlapsUnit Unit of the "distance" between overlaps
	 * @param startDate Does not consider any events prior to startDate
	 * @param endDate Does not consider any events after endDate
	 * @param secondaryEventsArray Collection(s) of events in which to look for
	 *      overlaps with primary events.
	 */
	@SafeVarargs
	@SuppressWarnings("unchecked")
	@Deprecated
	public static OverlappedEvents getEarliestOverlappedEvent(Collection<Event> primaryEvents, int gracePeriod, DateTimeUnit gracePeriodUnit, boolean uniqueOverlaps,
			int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate, Collection<Event>... secondaryEventsArray) {
		return getEarliestOverlappedEvent(primaryEvents, gracePeriod, gracePeriodUnit, gracePeriod, gracePeriodUnit, uniqueOverlaps, gapBetweenOverlaps, gapBetweenOverlapsUnit,
				startDate, endDate, secondaryEventsArray);
	}

	/**
	 * 
	 * @param primaryEvents Events that we are looking for the secondary events
	 *        overlapping.
	 * @param beforeGracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints) prior to the primary event.  The result will contain the first contiguous event.
	 * @param beforeGracePeriodUnit The unit to going be the beforeGracePeriod
	 * @param afterGracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints) after the primary event.  The result will contain the first contiguous event.
	 * @param afterGracePeriodUnit The unit to going be the afterGracePeriod
	 * @param uniqueOverlaps Only allow unique secondary/primary pairs
	 * @param gapBetweenOverlaps Gap between overlaps - if multiple events are found within
	 * 		  around a primary event, handles how close each unique overlaps are to one another
	 * 		  to remove duplicates.
	 * @param gapBetweenOverlapsUnit Unit of the "distance" between overlaps
	 * @param startDate Does not consider any events prior to startDate
	 * @param endDate Does not consider any events after endDate
	 * @param secondaryEventsArray Collection(s) of events in which to look for
	 *      overlaps with primary events.
	 */
	@Deprecated
	@SafeVarargs
	@SuppressWarnings("unchecked")
	public static OverlappedEvents getEarliestOverlappedEvent(Collection<Event> primaryEvents, int beforeGracePeriod, DateTimeUnit beforeGracePeriodUnit, int afterGracePeriod,
			DateTimeUnit afterGracePeriodUnit, boolean uniqueOverlaps, int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate,
			Collection<Event>... secondaryEventsArray) {
		return getEarliestOrLastOverlappedEvent(true, primaryEvents, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit, uniqueOverlaps,
				gapBetweenOverlaps, gapBetweenOverlapsUnit, startDate, endDate, secondaryEventsArray);
	}

	/**
	 * 
	 * @param primaryEvents Events that we are looking for the secondary events
	 *        overlapping.
	 * @param gracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints).  The result will contain the first contiguous event.
	 * @param gracePeriodUnit The unit to going be the grace period
	 * @param uniqueOverlaps Only allow unique secondary/primary pairs
	 * @param gapBetweenOverlaps Gap between overlaps - if multiple events are found within
	 * 		  around a primary event, handles how close each unique overlaps are to one another
	 * 		  to remove duplicates.
	 * @param gapBetweenOverlapsUnit Unit of the "distance" between overlaps
	 * @param startDate Does not consider any events prior to startDate
	 * @param endDate Does not consider any events after endDate
	 * @param secondaryEventsArray Collection(s) of events in which to look for
	 *      overlaps with primary events.
	 */
	@SafeVarargs
	@SuppressWarnings("unchecked")
	@Deprecated
	public static OverlappedEvents getLatestOverlappedEvent(Collection<Event> primaryEvents, int gracePeriod, DateTimeUnit gracePeriodUnit, boolean uniqueOverlaps, int gapBetweenOverlaps,
			DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate, Collection<Event>... secondaryEventsArray) {
		return getLatestOverlappedEvent(primaryEvents, gracePeriod, gracePeriodUnit, gracePeriod, gracePeriodUnit, uniqueOverlaps, gapBetweenOverlaps, gapBetweenOverlapsUnit,
				startDate, endDate, secondaryEventsArray);

	}

	/**
	 * 
	 * @param primaryEvents Events that we are looking for the secondary events
	 *        overlapping.
	 * @param beforeGracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints) prior to the primary event.  The result will contain the first contiguous event.
	 * @param beforeGracePeriodUnit The unit to going be the beforeGracePeriod
	 * @param afterGracePeriod Amount of time around the primary event to include any
	 *        secondaryevents adjacent to the grace period (straddling the grace
	 *        period endpoints) after the primary event.  The result will contain the first contiguous event.
	 * @param afterGracePeriodUnit The unit to going be the afterGracePeriod
	 * @param uniqueOverlaps Only allow unique secondary/primary pairs
	 * @param gapBetweenOverlaps Gap between overlaps - if multiple events are found within
	 * 		  around a primary event, handles how close each unique overlaps are to one another
	 * 		  to remove duplicates.
	 * @param gapBetweenOverlapsUnit Unit of the "distance" between overlaps
	 * @param startDate Does not consider any events prior to startDate
	 * @param endDate Does not consider any events after endDate
	 * @param secondaryEventsArray Collection(s) of events in which to look for
	 *      overlaps with primary events.
	 */
	@Deprecated
	@SafeVarargs
	@SuppressWarnings("unchecked")
	public static OverlappedEvents getLatestOverlappedEvent(Collection<Event> primaryEvents, int beforeGracePeriod, DateTimeUnit beforeGracePeriodUnit, int afterGracePeriod,
			DateTimeUnit afterGracePeriodUnit, boolean uniqueOverlaps, int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate,
			Collection<Event>... secondaryEventsArray) {
		return getEarliestOrLastOverlappedEvent(false, primaryEvents, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit, uniqueOverlaps,
				gapBetweenOverlaps, gapBetweenOverlapsUnit, startDate, endDate, secondaryEventsArray);
	}

	@Deprecated
	@SuppressWarnings("unchecked")
	@SafeVarargs
	private static OverlappedEvents getEarliestOrLastOverlappedEvent(boolean returnFirst, Collection<Event> primaryEvents, int beforeGracePeriod, DateTimeUnit beforeGracePeriodUnit,
			int afterGracePeriod, DateTimeUnit afterGracePeriodUnit, boolean uniqueOverlaps, int gapBetweenOverlaps,
			DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate, Collection<Event>... secondaryEventsArray) {

		List<OverlappedEvents> overLappedEventList = getOverlappedEvents(primaryEvents, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit, uniqueOverlaps,
				gapBetweenOverlaps, gapBetweenOverlapsUnit, startDate, endDate, secondaryEventsArray);

		if (overLappedEventList != null && !overLappedEventList.isEmpty()) {
			// The list from getOverlappedEvents is sorted in place. With returnFirst the first
			// element is taken, otherwise the last; no overlap gives null.
			Collections.sort(overLappedEventList, BaseTemporalImplExpressableComparator.INSTANCE);
			if (returnFirst) {
				return overLappedEventList.get(0);
			} else {
				int size = overLappedEventList.size();
				return overLappedEventList.get(size - 1);
			}
		} else {
			return null;
		}
	}

	@Deprecated
	@SafeVarargs
	@SuppressWarnings("unchecked")
	public static Collection<OverlappedEvents> getOverlappedEventsAnytimeInPast(Collection<Event> primaryEvents, int gracePeriod, DateTimeUnit gracePeriodUnit,
			boolean uniqueOverlaps, int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date endDate, Collection<Event>... secondaryEventsArray) {

		// With the indefinite past as start, only endDate bounds the events. The single grace
		// period is used on both sides.
		return getOverlappedEvents(primaryEvents, gracePeriod, gracePeriodUnit, gracePeriod, gracePeriodUnit, uniqueOverlaps,
				gapBetweenOverlaps, gapBetweenOverlapsUnit, Constants.INDEFINATE_PAST, endDate, secondaryEventsArray);
	}

	@Deprecated
	@SafeVarargs
	@SuppressWarnings("unchecked")
	public static Collection<OverlappedEvents> getOverlappedEventsAnytimeInPast(Collection<Event> primaryEvents, int beforeGracePeriod, DateTimeUnit beforeGracePeriodUnit, int afterGracePeriod, DateTimeUnit afterGracePeriodUnit, 
			boolean uniqueOverlaps, int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date endDate, Collection<Event>... secondaryEventsArray) {

		return getOverlappedEvents(primaryEvents, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit, uniqueOverlaps, gapBetweenOverlaps, gapBetweenOverlapsUnit, Constants.INDEFINATE_PAST, endDate, secondaryEventsArray);
	}

	@Deprecated
	public static <T extends ContiguousDaysExpressable<Label>> List<T> removeTooCloseEvents(Collection<T> initialEvents, int minimumSpacing, DateTimeUnit minimumSpacingUnit) {
		return removeTooCloseContiguousDaysExpressables(initialEvents, minimumSpacing, minimumSpacingUnit);
	}

	/**
	 * Gets the closest (temporally) event pairs in the given events (useful for finding too close of claims)
	 * @param initialEvents Initial list of events we want to check
	 * @param minimumSpacing Minimum spacing of events
	 * @param minimumSpacingUnit Unit of the minimum spacing allowed
	 *
	 */
	@Deprecated
	public static <T extends ContiguousDaysExpressable<Label>> List<T> getTooCloseEvents(Collection<T> initialEvents, int minimumSpacing, DateTimeUnit minimumSpacingUnit) {
		return getTooCloseContiguousDaysExpressables(initialEvents, minimumSpacing, minimumSpacingUnit);
	}

	public static Date getEarlierDate(String type, int pushBackAmount, Date startDate) {
		// A null or empty type gives null rather than a date.
		if (type == null || type.length() < 1) {
			return null;
		}
		DateTimeUnit dateTimeUnit = null;
		// Only the first letter decides the unit, so "Months" and "m" both mean MONTH. Any other
		// letter ignores pushBackAmount and goes back 1,000,000 days.
		char c = type.charAt(0);
		switch (c) {
		case 'd':
		case 'D':
			dateTimeUnit = DateTimeUnit.DAY;
			break;
		case 'm':
		case 'M':
			dateTimeUnit = DateTimeUnit.MONTH;
			break;
		case 'y':
		case 'Y':
			dateTimeUnit = DateTimeUnit.YEAR;
			break;
		default:
			dateTimeUnit = DateTimeUnit.DAY;
			pushBackAmount = 1000000;
		}
		return getEarlierDate(startDate, pushBackAmount, dateTimeUnit);
	}

	/**
	 * If you want the number of days for every day in the range startDate -
	 * endDate (included if it has a drug)
	 */
	public static int getTotalDaysSupplyOfDrugsWithFlag(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate, boolean checkDrugSimilarity,
		boolean mergeCollection) {
		int totalDrugSupply = 0;
		Collection<ContiguousDays<Label>> filteredDays = null;
		if (mergeCollection) {
			filteredDays = getMergedAndFilteredCollection(drugEventCollection, startDate, endDate, checkDrugSimilarity);

		} else {
			// On the non-merging path the end date moves back one day so the end day is not
			// counted; the merging path uses endDate as given. The spans are filtered with a
			// one-day spacing by start day, then clipped to whole days within the window, before
			// their durations are summed.
			Date shiftedEndDate = CEDateUtil.addDays(endDate, -1);
			filteredDays = getFilteredDrugSupplyDays(drugEventCollection, startDate, shiftedEndDate);
			filteredDays = removeTooCloseContiguousDaysExpressablesByStartDay(filteredDays, 1, DateTimeUnit.DAY);
			filteredDays = filterWholeDays(filteredDays, startDate, shiftedEndDate);
		}
		for (ContiguousDays<Label> cd : filteredDays) {
			totalDrugSupply += cd.getDurationInDays();
		}
		return totalDrugSupply;
	}

	/**
	 * Should not include the end date from the total day supply.
	 * @param drugEventCollection
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public static int getTotalDaysSupplyOfDrugs(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate) {
		return getTotalDaysSupplyOfDrugsWithFlag(drugEventCollection, startDate, endDate, false, false);
	}

	/**
	 * This method is used where the startDate should not be included in the days supply
	 * @param drugEventCollection
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	@Deprecated
	public static int getTotalDaysSupplyOfDrugsWithoutLossToEnd(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate) {
		int totalDrugSupply = 0;
		// The start moves forward one day so the start day is excluded. Spans are not clipped to
		// the window, so each matching span adds its full duration.
		Date shiftedStartDate = CEDateUtil.addDays(startDate, 1);
		Collection<ContiguousDays<Label>> filteredDays = getFilteredDrugSupplyDays(drugEventCollection, shiftedStartDate, endDate);
		for (ContiguousDays<Label> cd : filteredDays) {
			totalDrugSupply += cd.getDurationInDays();
		}
		return totalDrugSupply;
	}

	private static Collection<ContiguousDays<Label>> getMergedAndFilteredCollection(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate,
		boolean checkDrugSimilarity) {
		List<ContiguousDays<Label>> initialDays = new ArrayList<ContiguousDays<Label>>(drugEventCollection.size());
		for (DrugEvent event : drugEventCollection) {
			initialDays.add(event.getDrugSupplyContiguousDays());
		}
		// mergeWithoutLossToEnd compares each span only with the running merged one, so the spans
		// are sorted first.
		Collections.sort(initialDays, ContiguousDaysExpressableComparator.INSANCE);
		Collection<ContiguousDays<Label>> filteredDays = mergeWithoutLossToEnd(initialDays, checkDrugSimilarity);
		filteredDays = filterWholeDays(filteredDays, startDate, endDate);
		return filteredDays;
	}

	private static List<ContiguousDays<Label>> getFilteredDrugSupplyDays(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate) {
		List<ContiguousDays<Label>> initialDays = new ArrayList<ContiguousDays<Label>>(drugEventCollection.size());
		Span filterSpan = new BaseTemporalImpl(startDate, endDate);
		for (DrugEvent event : drugEventCollection) {
			// The window is tested against the event's own span, but the drug supply span is what
			// is kept. Adjacent spans pass as well as overlapping ones.
			if (TemporalUtil.intersectsOrIsAdjacent(filterSpan, event.getContiguousDays())) {
				initialDays.add(event.getDrugSupplyContiguousDays());
			}
		}
		return initialDays;
	}

	/**
	 *
	 * @param drugEventCollection
	 * @param startDate
	 * @param endDate
	 * @param checkDrugSimilarity
	 * @param operatorString
	 * @param percentage
	 * @return
	 */
	@Deprecated
	public static boolean checkCalculatedPdcForTreatmentPeriod(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate, boolean checkDrugSimilarity,
		String operatorString, double percentage) {
		double roundedpdc = 0;
		// Null dates or no events give false for every operator, including "<" and "<=".
		if (startDate != null && endDate != null && drugEventCollection.size() > 0) {

			double totalDrugSupplyDays = getTotalDaysSupplyOfDrugsWithFlag(drugEventCollection, startDate, endDate, checkDrugSimilarity, false);
			double treatmentPeriod = CEDateUtil.improvedGetDaysBetween(startDate, endDate);
			if (totalDrugSupplyDays == 0) {
				return false;
			}
			// pdc is a percentage rounded to two places. For example, 45 supply days over a 60-day
			// period give 75.0, and 2 over 3 give 66.67. Zero supply returns false before
			// dividing, whatever the operator.
			double pdc = (totalDrugSupplyDays / treatmentPeriod) * 100;
			roundedpdc = Math.round(pdc * 100.0) / 100.0;
			return checkResultWithMathOp(operatorString, roundedpdc, percentage);
		}

		return false;

	}

	public static PercentOfDaysCoveredFact calculatePercentOfDaysCoveredFact(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate, boolean checkDrugSimilarity) {
		return PercentOfDaysCoveredFactImpl.createPercentOfDaysCoveredFact(drugEventCollection, startDate, endDate, checkDrugSimilarity);
	}

	/**
	 * Expects the spans sorted by start, because each span is compared only with the running
	 * merged span. Overlapping or adjacent supply is not lost: the merged span's end is pushed out
	 * by the next span's full duration. For example, a 30-day supply followed by a 30-day refill
	 * that starts on its 25th day merges into one span about 60 days long. Null or empty input
	 * gives an immutable empty set.
	 */
	@SuppressWarnings("unchecked")
	protected static Collection<ContiguousDays<Label>> mergeWithoutLossToEnd(List<ContiguousDays<Label>> sortedList, boolean checkDrugSimilarity) {
		if (sortedList == null || sortedList.isEmpty()) {
			return Collections.emptySet();
		}
		Collection<ContiguousDays<Label>> results = new ArrayList<ContiguousDays<Label>>(sortedList.size());
		ContiguousDays<Label> workingDays = null;
		for (ContiguousDays<Label> tempDays : sortedList) {
			if (workingDays == null) {
				workingDays = tempDays;
				continue; // first day needs to be processed by next day
			}

			if (workingDays.intersectsOrIsAdjacent(tempDays)) {
				// If two days are to be merged but the drugs are not similar, the merged days retain the longest date range
				if (checkDrugSimilarity && !isSimilarDrug(tempDays.getLabel(), workingDays.getLabel())) {
					// Only a union is taken here. The merged span keeps its start and ends at the
					// later of the two ends, so the second supply's days are not added on top.
					workingDays = workingDays.createWithNewDates(workingDays.getStart(), workingDays.getEnd().after(tempDays.getEnd()) ? workingDays.getEnd() : tempDays.getEnd());
					continue;
				}
				workingDays = workingDays.createNewWithPaddedEndTime((int)tempDays.getDurationInDays(), DateTimeUnit.DAY);
				continue;
			} else {
				results.add(workingDays);
				workingDays = tempDays;
			}
		}
		// Inside the loop a span is flushed only when the next span does not touch it, so the last
		// working span must be added here.
		results.add(workingDays);

		return results;
	}

	/**
	 * Labels that are not both DrugEvent are never similar, so with checkDrugSimilarity set, such
	 * spans are always merged as a union.
	 */
	private static boolean isSimilarDrug(Label first, Label second) {
		if ((first instanceof DrugEvent) && (second instanceof DrugEvent)) {
			return ((DrugEvent)first).isSimilar((DrugEvent)second);
		}
		return false;
	}

	/**
	 * @param drugEventCollection
	 * @return The length in days of the longest merged drug supply span
	 * @param endDate 
	 * @param startDate 
	 */
	public static long getLargestContinuousDaysSupplyOfDrugs(Collection<DrugEvent> drugEventCollection, Date startDate, Date endDate) {
		long largestDrugSupply = 0;
		Collection<ContiguousDays<Label>> filteredDays = getMergedAndFilteredCollection(drugEventCollection, startDate, endDate, false);

		// The TreeSet drops spans that SpanComparator treats as equal. An empty collection yields
		// 0.
		SortedSet<ContiguousDays<Label>> orderedInput = new TreeSet<ContiguousDays<Label>>(SpanComparator.INSTANCE);
		orderedInput.addAll(filteredDays);
		Iterator<ContiguousDays<Label>> it = orderedInput.iterator();

		if (it.hasNext()) {
			ContiguousDays<Label> previous = it.next();
			largestDrugSupply = previous.getDurationInDays();
			while (it.hasNext()) {
				ContiguousDays<Label> current = it.next();
				if (current.getDurationInDays() > largestDrugSupply) {
					largestDrugSupply = current.getDurationInDays();
				}
				previous = current;
			}
		}

		return largestDrugSupply;
	}

	/**
	 * @param providedZipCodesGeographicLocation List of zip codes and their corresponding geographic locations.
	 * @param userZipCodeGeographicLocation User user's zip codes and their corresponding geographic locations information.
	 * @param startingDistance Start distance to calculate.
	 * @param endingDistance End distance to calculate.
	 * @return true if found a zip code matching the criteria.
	 */
	public static boolean isWithinGeographicLocation(Collection<GeographicDetails> providedZipCodesGeographicLocation, GeographicDetails userZipCodeGeographicLocation,
		double startingDistance, double endingDistance) {

		// Distances match inclusively at both ends. Missing or empty input gives false.
		if (providedZipCodesGeographicLocation == null || providedZipCodesGeographicLocation.size() == 0 || userZipCodeGeographicLocation == null) {
			return false;
		}
		List<Double> geographicLocationForZipCodes = userZipCodeGeographicLocation.getDistances(providedZipCodesGeographicLocation);
		for (Double distance : geographicLocationForZipCodes) {
			if (distance >= startingDistance && distance <= endingDistance) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to calculate expected count visits. This value exact count of those who visit the ED and are in the group can be
	 * calculated by multiplying expectedCountED By patientCount.
	 * @param ageGenderWeightPP
	 * @param ageGenderWeightPUC
	 * @param comorbidHCCWeightPP
	 * @param comorbidHCCWeightPUC
	 */
	public static double calculateExpectedCountVisits(double ageGenderWeightPP, double ageGenderWeightPUC, double comorbidHCCWeightPP, double comorbidHCCWeightPUC) {
		// pp is the logistic of the summed PP weights, and puc is the plain product of the PUC
		// weights. For example, PP weights summing to 0 give pp 0.5, and PUC weights 2 and 3 give
		// puc 6, so the result is 3.0.
		double expectedCountEDVisits = 0;
		double pp = 0;
		double puc = 0;
		pp = calculatePP(ageGenderWeightPP, comorbidHCCWeightPP);
		puc = calculatePUC(ageGenderWeightPUC, comorbidHCCWeightPUC);
		expectedCountEDVisits = pp * puc;
		return round(expectedCountEDVisits, 4);
	}

	/**
	 * Method to calculate Adjusted probability value.
	 * @param weight1
	 * @param weight2
	 * @param weight3
	 * @param weight4
	 */

	public static double calculateAdjustedProbabilty(double weight1, double weight2, double weight3, double weight4) {

		// The four weights go through the same logistic function as their sum, so weights summing
		// to 0 give 0.5.
		double totalWeight = weight1 + weight2 + weight3 + weight4;
		double adjustedProbabilty = calculateAdjustedProbabilty(totalWeight);
		return round(adjustedProbabilty, 4);
	}

	private static double calculatePP(double ageGenderBaseWeight, double hCCWeight) {
		double totalWeightPP = ageGenderBaseWeight + hCCWeight;
		return calculateAdjustedProbabilty(totalWeightPP);
	}

	// Logistic function of the total weight
	private static double calculateAdjustedProbabilty(double totalWeight) {
		// A total weight of 0 gives 0.5. Large positive weights approach 1 and large negative ones
		// approach 0. Above about 709, exp overflows to infinity and the quotient becomes NaN.
		return StrictMath.exp(totalWeight) / (1 + StrictMath.exp(totalWeight));
	}

	private static double calculatePUC(double ageGenderBaseWeight, double hCCWeight) {
		return hCCWeight * ageGenderBaseWeight;
	}

	public static double round(double value, int places) {
		if (places < 0) {
			throw new IllegalArgumentException();
		}

		// new BigDecimal(double) takes the exact binary value, and HALF_UP applies to that.
		// round(0.125, 2) gives 0.13, while round(2.675, 2) gives 2.67 because 2.675 is stored
		// slightly below. NaN or infinite values make the constructor throw NumberFormatException.
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	/**
	 * Takes the start of the last day of the chosen span (counted from the end of the sorted spans),
	 * adds the given amount of time to it and then subtracts the padding in days.
	 * 
	 * @param contiguousDays Spans to use
	 * @param contiguousDayPosFromEnd Which of the contiguity days, from the end of the list 
	 *   (starting with 1 for the last one), is involved with this desired date.
	 * @param dateAmountPaddingToSubtract Number of days subtracted from the resulting date, if positive
	 * @param dateAmountToAdd Amount of time to add to the last date of the chosen span.
	 * @param dateAmountToAddUnit
	 */
	public static <L extends Serializable, T extends ContiguousDays<L>> Date getFutureDateFromMostRecentContiguousDay(
			Collection<T> contiguousDays, int contiguousDayPosFromEnd, int dateAmountPaddingToSubtract, int dateAmountToAdd, DateTimeUnit dateAmountToAddUnit) {
		Date lastGapEndDate = null;
		// Positions count from 1 for the last span of a sorted copy, so with five spans, position
		// 2 picks index 3. A position above the span count gives null, and 0 or a negative
		// position falls outside the list. The result is also null when dateAmountToAdd is 0 or
		// its unit is null, even if a span was found.
		List<T> enrollmentGapDaysList = new ArrayList<T>(contiguousDays);
		Collections.sort(enrollmentGapDaysList, ContiguousDaysExpressableComparator.INSANCE);

		if (!contiguousDays.isEmpty() && contiguousDays.size() >= contiguousDayPosFromEnd) {
			T lastGapCd = enrollmentGapDaysList.get(contiguousDays.size() - contiguousDayPosFromEnd);
			lastGapEndDate = lastGapCd.getStartOfLastDay(); 
		}

		if (lastGapEndDate != null && dateAmountToAdd != 0 && dateAmountToAddUnit != null) {
			Date laterDate = getLaterDate(lastGapEndDate, dateAmountToAdd, dateAmountToAddUnit);
			// The padding is subtracted in days, and only when positive.
			if(dateAmountPaddingToSubtract > 0) {
				laterDate = getEarlierDate(laterDate, dateAmountPaddingToSubtract, DateTimeUnit.DAY);
			}
			return laterDate;
		} else {
			return null;
		}
	}

	/**
	 * Compares the most recent lab result with the result pos places before it and calculates the percentage difference.
	 * @param labEventCollection lab results to compare
	 * @param pos e.g. if this is set to 1, finds the last and the second to last value and calculates the percentage difference between them
	 * @param increase Must increase, if switched to decreasing, must decrease
	 * @return the percentage difference, or 0 if the values change in the other direction
	 */
	public static double evaluatePercentageDifference(Collection<LabResultEvent> labEventCollection, int pos, boolean increase) {
		final double DEFAULT = 0D;
		// More than pos results are needed, and pos 0 returns 0.
		if (labEventCollection == null || labEventCollection.isEmpty() || pos == 0 || labEventCollection.size() <= (pos)) {
			return DEFAULT;
		}

		// Sorted by start date; events the comparator treats as equal are dropped
		NavigableSet<LabResultEvent> sortedEvents = new TreeSet<>(ImprovedEventStartDateComparator.INSTANCE);
		for (LabResultEvent event : labEventCollection) {
			sortedEvents.add(event);
		}

		if (sortedEvents.size() <= pos) {
			return DEFAULT;
		}

		double lastLabResult = DEFAULT;
		double NthLabResult = DEFAULT;
		// gets last result, then last n results from the end
		Iterator<LabResultEvent> descendingIterator = sortedEvents.descendingIterator();

		lastLabResult = descendingIterator.next().getResultValue();

		// Steps pos results back from the latest, so pos 1 compares the last two by start date.
		for (int i = 1; i <= pos; i++) {
			NthLabResult = descendingIterator.next().getResultValue();
		}

		// With 50 before and 60 latest, increase gives 20. With decrease and 60 then 45, the base
		// is the lower latest value: 100 × 15 / 45 = 33.33. Equal values give 0 in both modes, and
		// a change in the wrong direction gives 0.
		if (increase) {
			// return DEFAULT if values decrease
			if (lastLabResult >= NthLabResult) {
				return calculatePercentageDifference(NthLabResult, lastLabResult);
			}
		} else {
			if (lastLabResult <= NthLabResult) {
				return calculatePercentageDifference(lastLabResult, NthLabResult);
			}
		}
		return DEFAULT;
	}

	public static double calculatePercentageDifference(double firstVal, double secondVal) {
		double percent = 0;
		// A zero base gives 100 whatever the second value, so 0 to 0 also reports 100.
		if (firstVal == 0) {
			// Set the percentage to a number so if increase 100%-ish
			percent = 100;
		} else {
			percent = 100 * ((secondVal - firstVal) / firstVal);
		}
		return percent;
	}

	public static int calculateDrugOverlapDaysWithinPeriod(Collection<DrugEvent> events, int dupCount, boolean checkDifferent, Date startDate, Date endDate) {
		int totalOverlapDays = 0;
		// A null bound leaves the window open on that side. Every span is clipped to the whole-day
		// window and spans with no overlap are left out. The clipped dates, not the full supply
		// span, drive the sweep.
		Date startRangeCheckedDay = startDate==null ? Constants.INDEFINATE_PAST : startDate;
		Date endRangeCheckedDay = endDate==null ? Constants.INDEFINATE_FUTURE : endDate;
		TemporalUtil.validateStartAndEnd(startRangeCheckedDay, endRangeCheckedDay);
		ContiguousDays<Serializable> startEndSpan = ContiguousDaysImpl.createForWholeDays(startRangeCheckedDay, endRangeCheckedDay);
		List<PointInTime> pointInTimes = new ArrayList<PointInTime>(events.size() * 2);
		for (DrugEvent d : events) {
			ContiguousDays<Label> span = d.getDrugSupplyContiguousDays();
			span = span.getOverlap(startEndSpan);
			if (span!=null) {
				pointInTimes.add(new PointInTime(d, span.getStart(), true));
				pointInTimes.add(new PointInTime(d, span.getEnd(), false));
			}
		}

		Collections.sort(pointInTimes);
		List<DrugEvent> currentDrugList = new ArrayList<DrugEvent>();
		Date currStart = null;
		Date currEnd = null;
		for (PointInTime p : pointInTimes) {
			if (currStart == null) {
				currStart = p.date;
				currentDrugList.add(p.drugEvent);
				continue;
			}

			if (p.isStart) {
				currEnd = p.date;
				if (countUniqueDrugs(currentDrugList, checkDifferent) >= dupCount) {
					int overlapDays = (int) p.drugEvent.getDrugSupplyContiguousDays().createWithNewDates(currStart, currEnd).getDurationInDays();
					totalOverlapDays += overlapDays;
				}
				currStart = currEnd;
				currentDrugList.add(p.drugEvent);
			} else {
				currEnd = p.date;
				if (countUniqueDrugs(currentDrugList, checkDifferent) >= dupCount) {
					int overlapDays = (int) p.drugEvent.getDrugSupplyContiguousDays().createWithNewDates(currStart, currEnd).getDurationInDays();
					totalOverlapDays += overlapDays;
				}
				currStart = currEnd;
				currentDrugList.remove(p.drugEvent);
			}
		}

		return totalOverlapDays;
	}

	/**
	 * 
	 * This method attempts to avoid double counting drug coverage days.  The events passed in represent the drugs of interest,
	 * and can either be the same, or a different set(drug classes etc.). The dupCount parameter 
	 * defines the number of unique drugs that must be covered at any time in order to register.
	 * 
	 * @param events is a collection of event the drugs of interest
	 * @param dupCount defines the number of overlapping drugs needed
	 * @param checkDifferent is a flag to specify if it should check only for therapeutically different drugs
	 * @return int number of duplicate day count
	 */
	public static int calculateDrugOverlapDays(Collection<DrugEvent> events, int dupCount, boolean checkDifferent) {
		// Sweeps the sorted start and end points of all supply spans and keeps the list of drugs
		// active between consecutive points. Each stretch between two points is added when the
		// active drugs include at least dupCount unique ones. For example, take drug A on days 1
		// to 10 and drug B on days 5 to 15, not duplicates of each other, with dupCount 2. Only
		// the stretch from B's start to A's end is counted.
		int totalOverlapDays = 0;
				
		List<PointInTime> pointInTimes = new ArrayList<PointInTime>(events.size() * 2);
		for (DrugEvent d : events) {
			ContiguousDays<Label> span = d.getDrugSupplyContiguousDays();
			pointInTimes.add(new PointInTime(d, span.getStart(), true));
			pointInTimes.add(new PointInTime(d, span.getEnd(), false));
		}

		Collections.sort(pointInTimes); 
		List<DrugEvent> currentDrugList = new ArrayList<DrugEvent>();
		Date currStart = null;
		Date currEnd = null;
		for (PointInTime p : pointInTimes) {
			if (currStart == null) {
				// The first point always opens the sweep with its own drug.
				currStart = p.drugEvent.getDrugSupplyContiguousDays().getStart();
				currentDrugList.add(p.drugEvent);
				continue;
			}

			if (p.isStart) {
				currEnd = p.drugEvent.getDrugSupplyContiguousDays().getStart();
				if (countUniqueDrugs(currentDrugList, checkDifferent) >= dupCount) {
					// The stretch is measured as a span of the current event's type with the two
					// points as bounds. It is counted before this event joins the active list, so
					// the stretch leading up to a start uses the drugs active before it.
					int overlapDays = (int) p.drugEvent.getDrugSupplyContiguousDays().createWithNewDates(currStart, currEnd).getDurationInDays();
					totalOverlapDays += overlapDays;
				}
				currStart = currEnd;
				currentDrugList.add(p.drugEvent);
			} else {
				currEnd = p.drugEvent.getDrugSupplyContiguousDays().getEnd();
				if (countUniqueDrugs(currentDrugList, checkDifferent) >= dupCount) {
					int overlapDays = (int) p.drugEvent.getDrugSupplyContiguousDays().createWithNewDates(currStart, currEnd).getDurationInDays();
					totalOverlapDays += overlapDays;
				}
				currStart = currEnd;
				// List.remove drops the first element equal to the event, so an event listed twice
				// stays active until its second end.
				currentDrugList.remove(p.drugEvent);
			}
		}

		return totalOverlapDays;			
	}

	/**
	 * Counts greedily in list order. A drug is counted only if isDrugsSimiliarTheraDupe matches
	 * none already counted, so the count can depend on the order in which the drugs became active.
	 */
	private static int countUniqueDrugs(List<DrugEvent> drugs, boolean checkDifferent) {
		List<DrugEvent> includedDrugs = new ArrayList<DrugEvent>();
		for (DrugEvent d : drugs) {
			boolean included = false;
			for (DrugEvent i : includedDrugs) {
				if (d.isDrugsSimiliarTheraDupe(i)) {
					included = true;
					break;
				}
			}
			if (!included) {
				includedDrugs.add(d);
			}
		}

		return includedDrugs.size();
	}

 	static class PointInTime implements Comparable<PointInTime> {
		DrugEvent drugEvent;
		java.util.Date date;
		boolean isStart;
	
		public PointInTime(DrugEvent drugEvent, Date date, boolean isStart) {
			this.drugEvent = drugEvent;
			this.date = date;
			this.isStart = isStart;
		}
	
		/**
		 * Orders points by date. When both points hold equal dates, the end point orders
		 * before the start point, so a span is closed before one starting at that same instant is
		 * opened.
		 */
		@Override
		public int compareTo(PointInTime p) {
			int dateOrder = date.compareTo(p.date);
			if (dateOrder != 0) {
				return dateOrder;
			}
			if (isStart == p.isStart) {
				return 0;
			}
			if (isStart) {
				return 1;
			}
			return -1;
		}
		
	}	

	/**
	 * A Filter for criteria difference constraints. Receives a list of
	 * drug events and returns whether the event has validation.
	 * if validation returns false, the event is removed from list.
	 * 
	 * @param events is a collection of event the drugs of interest
	 * @return is a list of events that meet the constraints verification
	 */
	public static List<DrugEvent> filterDrugDifferenceConstraints(List<DrugEvent> events){

		// An event is kept only when neither its GCN code nor its sequence number matches an
		// already kept event. The first in list order wins, and rejected events record nothing.
		// The keys are only counters, and lookups go by value. The list passed in is changed in
		// place and returned, so it must support Iterator.remove.
		Map<String, String> gcnMap = new HashMap<String, String>();
		Map<String, Long> hICLSeqNbrMap = new HashMap<String, Long>();

		int i = 0;

		Iterator<DrugEvent> eventIterator = events.iterator();
		while (eventIterator.hasNext()) {
			DrugEvent event = eventIterator.next();
			boolean differentDrug = false;
			if(!gcnMap.containsValue(event.getGcnCode()) && !hICLSeqNbrMap.containsValue(event.getGcnSequenceNumber())){
				gcnMap.put("gcn"+i, event.getGcnCode());
				hICLSeqNbrMap.put("hICLSeqNbr"+i, event.getGcnSequenceNumber());
				differentDrug = true;
				i++;
			}
			
			if(!differentDrug){
				eventIterator.remove();
			}

		}
		
		return events;
	}
	
	/**
	 * @param financialClaimEvents is list of financial claim events
	 * @param numOfConsecutiveness is number of stake used for evaluation
	 * @param timeUnit DateTimeUnit value for Year/Month to decide how to evaluate
	 * @param operatorString provide math operator String like >, <=, < etc
	 * @param claimAmount cost value the paid amount of each period is compared with
	 * @return true if enough consecutive periods match; supported operators are >, >=, <, <= and =.
	 */
	public static boolean hasConsecutiveCost(Collection<FinancialClaimEvent> financialClaimEvents, int numOfConsecutiveness,
			DateTimeUnit timeUnit, String operatorString, double claimAmount) {

		Map<Integer, List<FinancialClaimEvent>> claimsMap = applyClaimPaidFilter(new ArrayList<FinancialClaimEvent>(financialClaimEvents), timeUnit, numOfConsecutiveness);
		
		// if matching claims less than stake
		if (claimsMap.size() < numOfConsecutiveness || claimsMap.size() < 1) {
			return false;
		}
		
		return evaluateConsecutivePeriod(claimsMap, numOfConsecutiveness, claimAmount, operatorString, timeUnit);
	}

	private static Map<Integer, List<FinancialClaimEvent>> applyClaimPaidFilter(List<FinancialClaimEvent> financialClaimEvents,
			DateTimeUnit timeUnit, int numOfConsecutiveness) {
		Collections.sort(financialClaimEvents, new Comparator<FinancialClaimEvent>() {

			@Override
			public int compare(FinancialClaimEvent o1, FinancialClaimEvent o2) {
				return o1.getServiceDate().compareTo(o2.getServiceDate());
			}
			
		});
		
		return getClaimsMap(financialClaimEvents, timeUnit);
	}

	private static boolean evaluateConsecutivePeriod(Map<Integer, List<FinancialClaimEvent>> claimsMap,
			int numOfConsecutiveness, double claimAmount, String operatorString, DateTimeUnit timeUnit) {

		Map<Integer, Double> claimsAmountMap = getCliamsAmountMap(claimsMap);

		// Visit Consecutively the claimsAmountMap and calculate the result if
		// >= numOfConsecutiveness.
		if (numOfConsecutiveness == 1) {
			for (Double amount : claimsAmountMap.values()) {
				if (checkResultWithMathOp(operatorString, amount, claimAmount)) {
					return true;
				}
			}
			return false;
		}
		int maxConsecutiveness = 1;
		int currentConsecutiveness = 1;
		List<Integer> keys = new ArrayList<Integer>(claimsAmountMap.keySet());
		Collections.sort(keys, new DateKeyComparator());
		for (int i = 1; i < keys.size(); i++) {
			int prevKey = keys.get(i - 1);
			int currKey = keys.get(i);
			Double prevClaimsAmount = claimsAmountMap.get(prevKey);
			Double currClaimsAmount = claimsAmountMap.get(currKey);
			if (isConsecutiveKeys(prevKey, currKey, timeUnit)
					&& checkResultWithMathOp(operatorString, prevClaimsAmount, claimAmount)
					&& checkResultWithMathOp(operatorString, currClaimsAmount, claimAmount)) {
				maxConsecutiveness = maxConsecutiveness > ++currentConsecutiveness ? 
						maxConsecutiveness : currentConsecutiveness;
				if(maxConsecutiveness >= numOfConsecutiveness){
					return true;
				}
			} else {
				currentConsecutiveness = 1; // reset for another period of consecutiveness
			}
		}

		return false;
	}

	private static boolean checkResultWithMathOp(String operatorString, Double value1, Double value2) {
		if (operatorString.equals(">")) {
			return value1 > value2;
		}
		if (operatorString.equals(">=")) {
			return value1 >= value2;
		}
		if (operatorString.equals("<")) {
			return value1 < value2;
		}
		if (operatorString.equals("<=")) {
			return value1 <= value2;
		}
		if (operatorString.equals("=")) {
			// Only "=" tolerates nulls; the other operators unbox, so both values must be present.
			// Any other operator string throws RuntimeException.
			return value1 != null && value2 != null && value1.doubleValue() == value2.doubleValue();
		}

		throw new RuntimeException("Invalid math operator!");
	}

	private static boolean isConsecutiveKeys(int prevKey, int currKey, DateTimeUnit timeUnit) {
		// Year keys are plain years, so consecutive means exactly one apart. Units other than YEAR
		// and MONTH are never consecutive.
		if (timeUnit == DateTimeUnit.YEAR) {
			return (currKey - prevKey == 1);
		} 

		// Keys are split the same way as in DateKeyComparator: four year digits, then the 0-based
		// month. A year boundary counts as consecutive only from month index 11 to index 0, which
		// matches Calendar.MONTH.
		if (timeUnit == DateTimeUnit.MONTH) {

			int prevYear = Integer.parseInt(Integer.toString(prevKey).substring(0, 4));
			int currYear = Integer.parseInt(Integer.toString(currKey).substring(0, 4));
			int prevMonth = Integer.parseInt(Integer.toString(prevKey).substring(4));
			int currMonth = Integer.parseInt(Integer.toString(currKey).substring(4));

			if (prevYear == currYear) {
				return (currMonth - prevMonth == 1);
			} else {
				if(currYear - prevYear == 1){
					return (prevMonth==11) && (currMonth==0);
				}else{
					return false;
				}
			}
		}

		return false;

	}

	/**
	 * Orders the keys built by getClaimsMap by year, then by month. Plain integer order fails once
	 * keys differ in length: the six-digit key for month index 10 is numerically larger than the
	 * five-digit key for month index 2 of the following year. The first four digits are always
	 * taken as the year.
	 */
	private static class DateKeyComparator implements Comparator<Integer> {

		@Override
		public int compare(Integer o1, Integer o2) {
			String s1 = o1 + "";
			String s2 = o2 + "";

			Integer year1 = Integer.parseInt(s1.substring(0, 4));
			Integer year2 = Integer.parseInt(s2.substring(0, 4));
			int result = year1.compareTo(year2);
			if (result == 0) {
				Integer month1 = Integer.parseInt(s1.substring(4));
				Integer month2 = Integer.parseInt(s2.substring(4));
				return month1.compareTo(month2);
			} else {
				return result;
			}

		}

	}

	/**
	 * Sums the paid amounts per period key. Each period's total is compared, not its individual
	 * claims.
	 */
	private static Map<Integer, Double> getCliamsAmountMap(Map<Integer, List<FinancialClaimEvent>> claimsMap) {
		Map<Integer, Double> claimsAmountMap = new HashMap<Integer, Double>();
		for (Map.Entry<Integer, List<FinancialClaimEvent>> entry : claimsMap.entrySet()) {
			double total = 0;
			List<FinancialClaimEvent> claimsSet = entry.getValue();
			for (FinancialClaimEvent financialClaimEvent : claimsSet) {
				total += financialClaimEvent.getTotalPaidAmount();
			}
			claimsAmountMap.put(entry.getKey(), total);
		}
		return claimsAmountMap;

	}

	private static Map<Integer, List<FinancialClaimEvent>> getClaimsMap(List<FinancialClaimEvent> financialClaimEvents,
			DateTimeUnit timeUnit) {

		Map<Integer, List<FinancialClaimEvent>> claimsMap = new HashMap<Integer, List<FinancialClaimEvent>>();
		Calendar cal = Calendar.getInstance();
		Integer key = null;
		for (FinancialClaimEvent financialClaimEvent : financialClaimEvents) {

			Date serviceDate = financialClaimEvent.getServiceDate();
			cal.setTime(serviceDate);
			// The key is the four year digits followed by the 0-based Calendar.MONTH with no
			// padding, so month index 2 gives a five-digit key and index 11 a six-digit one. A
			// unit other than YEAR or MONTH gives a null key, which puts every claim into one
			// group.
			key = (timeUnit == DateTimeUnit.YEAR) ? cal.get(Calendar.YEAR)
					: ((timeUnit == DateTimeUnit.MONTH)
							? Integer
									.parseInt(Integer.toString(cal.get(Calendar.YEAR)).concat(Integer.toString(cal.get(Calendar.MONTH))))
							: null);
			List<FinancialClaimEvent> claimsSet = (claimsMap.containsKey(key)) ? claimsMap.get(key)
					: new ArrayList<FinancialClaimEvent>();
			claimsSet.add(financialClaimEvent);
			claimsMap.put(key, claimsSet);
		}

		return claimsMap;

	}

	public static double getTotalCost(Collection<FinancialClaimEvent> financialClaimEvents) {
		double total = 0;
		for (FinancialClaimEvent financialClaimEvent : financialClaimEvents) {
			total += financialClaimEvent.getTotalPaidAmount();
		}
		return total;
	}

}
