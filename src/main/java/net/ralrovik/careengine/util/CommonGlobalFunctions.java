package net.ralrovik.careengine.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.ralrovik.careengine.common.CECollectionsUtil;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.impl.temporal.OverlappedContiguousDaysExpressableImpl;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.domain.temporal.ContiguousDaysExpressable;
import net.ralrovik.careengine.domain.temporal.ContiguousDaysExpressableComparator;
import net.ralrovik.careengine.domain.temporal.OverlapType;
import net.ralrovik.careengine.domain.temporal.OverlappedContiguousDaysExpressable;
import net.ralrovik.careengine.domain.temporal.SerializableContiguousDaysExpressable;
import net.ralrovik.careengine.domain.temporal.Temporal;
import net.ralrovik.careengine.domain.temporal.TemporalUtil;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;

import org.apache.log4j.Logger;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Years;

public class CommonGlobalFunctions extends BaseCommonGlobalFunctions {

    private static final Logger LOGGER = Logger.getLogger(CommonGlobalFunctions.class);

    /**
     * Counts only completed years, so a birthday one day away still gives the lower age.
     */
    public static int getAgeInYears(final Date dateOfBirth, final Date asOfDate) {
        return getDateGap(dateOfBirth, asOfDate, DateTimeUnit.YEAR);
    }

    /**
     * Joda counts only complete units, so a gap one day short of a year is 0 years. A later date
     * before the earlier one gives a negative count, and a null date is read by Joda as the
     * current time.
     */
    public static int getDateGap(final Date earlierDate, final Date laterDate, final DateTimeUnit unit) {
        DateTime earlierDateTime = new DateTime(earlierDate);
        DateTime laterDateTime = new DateTime(laterDate);
        int result = 0;
        switch (unit) {
        case YEAR:
            result = Years.yearsBetween(earlierDateTime, laterDateTime).getYears();
            break;
        case MONTH:
            result = Months.monthsBetween(earlierDateTime, laterDateTime).getMonths();
            break;
        case DAY:
            result = Days.daysBetween(earlierDateTime, laterDateTime).getDays();
            break;
        // Any unit other than YEAR, MONTH or DAY gives 0.
        default:
            break;
        }
        return result;
    }

    public static double round(double value) {
        return value;
    }

    public static Date getYearStartDate(Date runDate) {
        return CEDateUtil.getStartOfYear(runDate);

    }

    public static Date getYearEndDate(Date runDate) {
        return CEDateUtil.getEndOfYear(runDate);
    }

    /**
     * Provide a mechanism to convert a string of values to a list of integers
     * 
     * @param value,
     *            the string to get individual values from
     * @param token,
     *            the string token to use to breakup the values in value
     * @return a list if integers representing the string values, an empty list if the value is null or empty.
     */
    public static List<Integer> parseStringToIntegers(String value, String token) {
        List<Integer> result = new ArrayList<Integer>();
        if (null != value && !value.isEmpty()) {
            // The token is a regular expression, so separators like "." or "|" must be escaped. An
            // empty piece between two tokens, as in "1,,2", or any non-integer piece throws
            // NumberFormatException; trailing empty pieces are dropped by split.
            String[] values = value.split(token);
            for (String singleValue : values) {
                result.add(Integer.parseInt(singleValue));
            }
        }
        return result;
    }


    public static <L extends Serializable, T extends Temporal<T, L>> Collection<T> filterWholeDays(Collection<T> initialCollection, Date startDay, Date endDay) {
        // An inverted range is logged and gives an empty immutable list rather than an exception.
        if (!TemporalUtil.isStartAndEndValid(startDay, endDay)) {
            LOGGER.warn("In filterWholeDays, the start date:" + startDay + " should not be after the end date:" + endDay);
            return Collections.<T> emptyList();
        }

        return TemporalUtil.filterWholeDays(initialCollection, startDay, endDay);

    }

    public static <L extends Serializable, T extends Temporal<T, L>> Collection<T> allIntersectingButNotAdjacent(Collection<T> initialCollection, ContiguousDaysExpressable<L> cde) {
        // A null span gives an empty immutable set, never null.
        if (cde != null) {
            return cde.getContiguousDays().allIntersectingButNotAdjacent(initialCollection);
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Helper method to collect up all elements into one
     */
    public static <T> Collection<T> collectAll(Collection<T> collection1, Collection<T> collection2) {
        // collection1 must not be null because it seeds the copy; later nulls are skipped. The
        // result is a new LinkedList that keeps order and duplicates and leaves the inputs
        // untouched.
        Collection<T> resultCollection = new LinkedList<T>(collection1);

        if (collection2 != null) {
            resultCollection.addAll(collection2);
        }

        return resultCollection;
    }

    /**
     * Helper method to collect up all elements into one
     */
    public static <T> Collection<T> collectAll(Collection<T> collection1, Collection<T> collection2, Collection<T> collection3) {
        Collection<T> resultCollection = collectAll(collection1, collection2);

        if (collection3 != null) {
            resultCollection.addAll(collection3);
        }

        return resultCollection;
    }

    /**
     * Helper method to collect up all elements into one
     */
    public static <T> Collection<T> collectAll(Collection<T> collection1, Collection<T> collection2, Collection<T> collection3, Collection<T> collection4) {
        Collection<T> resultCollection = collectAll(collection1, collection2, collection3);

        if (collection4 != null) {
            resultCollection.addAll(collection4);
        }

        return resultCollection;
    }

    /**
     * Helper method to collect up all elements into one
     */
    @SafeVarargs
    public static <T> Collection<T> collectAll(Collection<T> collection1, Collection<T> collection2, Collection<T> collection3, Collection<T> collection4,
            Collection<T>... additionalCollections) {
        Collection<T> resultCollection = collectAll(collection1, collection2, collection3, collection4);

        // Each entry of the varargs array must itself be non-null, since it is passed straight to
        // addAll.
        if (additionalCollections != null) {
            for (Collection<T> coll : additionalCollections) {
                resultCollection.addAll(coll);
            }
        }

        return resultCollection;
    }

    public static <L extends Serializable> ContiguousDays<L> getContiguousDaysWithNewDates(ContiguousDaysExpressable<L> conDaysExpressable, int startQuantity, DateTimeUnit startUnit,
            int endQuantity, DateTimeUnit endUnit) {
        // The start is padded first, then the end of that padded result; null input returns null.
        if (conDaysExpressable != null) {
            return conDaysExpressable.getContiguousDays().createNewWithPaddedStartTime(startQuantity, startUnit).createNewWithPaddedEndTime(endQuantity, endUnit);
        } else {
            return null;
        }
    }

    /**
     * Null dates, including initialDate, are ignored, so the result is null only when every date
     * is null.
     */
    public static Date getEarliestDate(Date initialDate, Date... otherDates) {
        Date result = initialDate;
        if (otherDates != null) {
            for (Date d : otherDates) {
                result = nullSafeGetEarliest(result, d);
            }

        }
        return result;
    }


    /**
     * When both dates are equal, d1 is returned.
     */
    public static Date nullSafeGetEarliest(Date d1, Date d2) {
        if (d1 == null) {
            return d2;
        }
        if (d2 == null) {
            return d1;
        }

        if (d2.before(d1)) {
            return d2;
        } else {
            return d1;
        }
    }

    /**
     * Returns the earliest start of the last day of the CD objects in the collection that come after indexCd or
     * contain it. If there are none, or indexCd is null, this returns INDEFINATE_FUTURE.
     * 
     * @param collectionOfCd
     * @param indexCd
     * @return
     */
    public static <L extends Serializable, T extends ContiguousDays<L>> Date getEarliestStartOfLastDayAfterIndexDate(Collection<T> collectionOfCd, ContiguousDays<L> indexCd) {
        // collectionOfCd must not be null when indexCd is set.
        if (indexCd != null) {
            // TreeSet keeps dates ascending and drops duplicates, so its first element is the
            // earliest.
            Set<Date> orderedInput = new TreeSet<Date>();
            for (T t : collectionOfCd) {

                // only include if it is after the index or contains it
                if (t.isAfter(indexCd) || indexCd.isContainedBy(t)) {
                    orderedInput.add(t.getStartOfLastDay());
                }

            }
            if (!orderedInput.isEmpty()) {
                return orderedInput.iterator().next();
            }
        }
        return Constants.INDEFINATE_FUTURE;
    }

    /**
     * Zero on both sides returns the unpadded days object itself, and equal non-zero amounts in
     * the same unit use one symmetric pad. Every other case pads the two ends separately, so 2
     * MONTH before and 0 after pads only the start. The expressable must not be null.
     */
    public static <T extends Serializable> ContiguousDays<T> padContiguousDaysExpressable(ContiguousDaysExpressable<T> contiguousDaysExpressable, int beforePadValue, DateTimeUnit beforePadUnit,
            int afterPadValue, DateTimeUnit afterPadUnit) {

        ContiguousDays<T> rawDays = contiguousDaysExpressable.getContiguousDays();

        if (beforePadValue == afterPadValue) {
            if (beforePadValue == 0) {
                return rawDays;
            } else if (beforePadUnit == afterPadUnit) {
                // same period on each side, so pad both ends in one call
                return rawDays.createNewWithPaddedTime(beforePadValue, beforePadUnit);
            }

        }

        // pad the start and then the end
        return rawDays.createNewWithPaddedStartTime(beforePadValue, beforePadUnit).createNewWithPaddedEndTime(afterPadValue, afterPadUnit);

    }

    /**
     * For each primary inside [startDate, endDate], where null means the indefinite past or
     * future, this looks for secondaries that overlap the primary after it is padded by the grace
     * periods. INCLUDES gives one result per overlapping pair; EXCLUDES gives one result with a
     * null secondary, only for a primary that no secondary overlaps. The results are then thinned
     * by gapBetweenOverlaps.
     */
    public static <L extends Serializable, P extends SerializableContiguousDaysExpressable<L>, S extends SerializableContiguousDaysExpressable<L>> List<OverlappedContiguousDaysExpressable<L, P, S>> getOverlappedContiguousDaysExpressables(
            Collection<P> primaryCDECollection, OverlapType overlapType, int beforeGracePeriod, DateTimeUnit beforeGracePeriodUnit, int afterGracePeriod, DateTimeUnit afterGracePeriodUnit,
            boolean uniqueOverlaps, int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate, Collection<S> secondaryCDECollection1, Collection<S> secondaryCDECollection2) {
        // The start time feeds the per-thread profile recorded just before returning.
        long start = System.currentTimeMillis();
        List<OverlappedContiguousDaysExpressable<L, P, S>> result = new ArrayList<OverlappedContiguousDaysExpressable<L, P, S>>();
        Set<S> usedSecondaryCDESet = new HashSet<S>();

        if (overlapType != OverlapType.INCLUDES && overlapType != OverlapType.EXCLUDES) {
            // only INCLUDES and EXCLUDES are supported
            throw new IllegalArgumentException("Can't handle OverlapType of " + overlapType);
        }

        // optimization for multiple usages
        boolean exclusionOverlapCheck = OverlapType.EXCLUDES == overlapType;

        // the overall date range used for filtering
        ContiguousDays<Serializable> searchSpan = ContiguousDaysImpl.createForWholeDays(startDate != null ? startDate : Constants.INDEFINATE_PAST, endDate != null ? endDate
                : Constants.INDEFINATE_FUTURE);

        // Secondaries are tested against the span widened by the grace periods, because a padded
        // primary can reach beyond the plain span.
        ContiguousDays<Serializable> searchSpanWithGracePeriod = padContiguousDaysExpressable(searchSpan, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit);

        for (P primaryCDE : primaryCDECollection) {

            // skip primaries that do not fall within the search span
            if (!primaryCDE.getContiguousDays().intersectsButNotAdjacent(searchSpan)) {
                continue;
            }

            ContiguousDays<?> adjustedPrimaryContDays = null;

            Collection<S> allSecondaryCDEs = null;

            boolean unwantedOverlapFound = false;

            // secondaryCDECollection1 must not be null; the second collection is optional.
            Collection<S> secondaryCDEArray[] = new Collection[] { secondaryCDECollection1 };
            if (secondaryCDECollection2 != null) {
                secondaryCDEArray = new Collection[] { secondaryCDECollection1, secondaryCDECollection2 };
            }

            // this primary still has to do another check against the grace period
            for (Collection<S> secondaryCDECollection : secondaryCDEArray) {
                for (S secondaryCDE : secondaryCDECollection) {
                    // When the primary is itself an overlap result, secondaries already nested
                    // inside it are skipped, so an event is not paired with itself through a
                    // chain.
                    if (!isSecondaryInPrimary(primaryCDE, secondaryCDE)) {
                        // With uniqueOverlaps, a secondary already paired with an earlier primary
                        // is skipped, so earlier primaries in iteration order take precedence. The
                        // break below ends only the current collection, so a primary can still
                        // take one match from each secondary collection.
                        if (secondaryCDE.getContiguousDays().intersectsButNotAdjacent(searchSpanWithGracePeriod) && (!uniqueOverlaps || !usedSecondaryCDESet.contains(secondaryCDE))) {

                            // optimization
                            if (adjustedPrimaryContDays == null) {
                                adjustedPrimaryContDays = padContiguousDaysExpressable(primaryCDE, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit);
                            }

                            if (adjustedPrimaryContDays.intersectsButNotAdjacent(secondaryCDE.getContiguousDays())) {

                                // allSecondaryCDEs is only needed if we are going to generate 1 or more OverlapCD
                                // objects, so skip until we find that out
                                if (allSecondaryCDEs == null) {
                                    allSecondaryCDEs = CECollectionsUtil.addCollectionsTogether(secondaryCDEArray);
                                }

                                // for the exclusion case, one overlap is enough to reject this primary. For the
                                // inclusion case, every overlap is collected, unless unique overlaps are wanted, in
                                // which case only the first match is collected.
                                if (exclusionOverlapCheck) {
                                    unwantedOverlapFound = true;
                                    break;
                                } else {
                                    result.add(new OverlappedContiguousDaysExpressableImpl<L, P, S>(primaryCDE, secondaryCDE, overlapType, primaryCDECollection, allSecondaryCDEs));

                                    // mark this secondary as used and stop looking for more
                                    if (uniqueOverlaps) {
                                        usedSecondaryCDESet.add(secondaryCDE);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // and then we should abort looking at any other arrays of "other" events too
                if (unwantedOverlapFound) {
                    break;
                }

            }

            // and finally, if we are doing full exclusion, and there are no other
            // competing events (meaning unwantedOverlapFound is still false)
            // then, AND ONLY THEN, do we add a new ocEventOverlapCD connecting only
            // the index event to the full "other" collection.
            if (exclusionOverlapCheck && !unwantedOverlapFound) {
                // The exclusion result also carries the full secondary set, so the set is built
                // here when no overlap forced it earlier.
                if (allSecondaryCDEs == null) {
                    allSecondaryCDEs = CECollectionsUtil.addCollectionsTogether(secondaryCDEArray);
                }
                result.add(new OverlappedContiguousDaysExpressableImpl<L, P, S>(primaryCDE, null, overlapType, primaryCDECollection, allSecondaryCDEs));
            }

        }

        // A gapBetweenOverlaps of 0 returns every result unfiltered.
        List<OverlappedContiguousDaysExpressable<L, P, S>> filteredResults = removeTooCloseContiguousDaysExpressables(result, gapBetweenOverlaps, gapBetweenOverlapsUnit);
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("Overlapped CDEs count before filtering: " + result.size());
            LOGGER.trace("Overlapped CDEs count after filtering: " + filteredResults.size());
        }
        SimpleProfilerUtil.recordTimeInMillis("getOverlappedContiguousDaysExpressables", start);
        return filteredResults;
    }

    /**
     * Recurses through nested overlap results and is true if secondaryCDE equals a secondary at
     * any depth. A plain, non-overlap primary never counts as containing it, even when equal.
     */
    private static <P, S> boolean isSecondaryInPrimary(P primaryCDE, S secondaryCDE) {

        if (primaryCDE instanceof OverlappedContiguousDaysExpressable) {
            SerializableContiguousDaysExpressable<?> innerPrimaryCDE = ((OverlappedContiguousDaysExpressable<?, ?, ?>) primaryCDE).getPrimary();
            SerializableContiguousDaysExpressable<?> innerSecondaryCDE = ((OverlappedContiguousDaysExpressable<?, ?, ?>) primaryCDE).getSecondary();
            return (secondaryCDE.equals(innerSecondaryCDE) || isSecondaryInPrimary(innerPrimaryCDE, secondaryCDE) || isSecondaryInPrimary(innerSecondaryCDE, secondaryCDE));

        }
        return false;
    }

    public static <L extends Serializable, P extends SerializableContiguousDaysExpressable<L>, S extends SerializableContiguousDaysExpressable<L>> List<OverlappedContiguousDaysExpressable<L, P, S>> getOverlappedContiguousDaysExpressables(
            Collection<P> primaryCDECollection, OverlapType overlapType, int beforeGracePeriod, DateTimeUnit beforeGracePeriodUnit, int afterGracePeriod, DateTimeUnit afterGracePeriodUnit,
            boolean uniqueOverlaps, int gapBetweenOverlaps, DateTimeUnit gapBetweenOverlapsUnit, Date startDate, Date endDate, Collection<S> secondaryCDECollection1) {
        // Same as the two-collection form, with no second secondary collection.
        return getOverlappedContiguousDaysExpressables(primaryCDECollection, overlapType, beforeGracePeriod, beforeGracePeriodUnit, afterGracePeriod, afterGracePeriodUnit, uniqueOverlaps,
                gapBetweenOverlaps, gapBetweenOverlapsUnit, startDate, endDate, secondaryCDECollection1, null);
    }

    public static <L extends Serializable, T extends ContiguousDaysExpressable<L>> List<T> removeTooCloseContiguousDaysExpressables(Collection<? extends T> initialCDECollection, int minimumSpacing,
            DateTimeUnit minimumSpacingUnit) {
        return removeTooCloseContiguousDaysExpressables(initialCDECollection, minimumSpacing, minimumSpacingUnit, false);
    }

    public static <L extends Serializable, T extends ContiguousDaysExpressable<L>> List<T> removeTooCloseContiguousDaysExpressablesByStartDay(
            Collection<? extends T> initialCDECollection, int minimumSpacing, DateTimeUnit minimumSpacingUnit) {
        return removeTooCloseContiguousDaysExpressables(initialCDECollection, minimumSpacing, minimumSpacingUnit, true);
    }

    /**
     * Greedy thinning. After sorting, each surviving item removes every following item that falls
     * within minimumSpacing of it, and the next survivor becomes the new anchor. With
     * checkStartOnly, only start days are compared. A single item or a spacing of 0 returns a copy
     * in input order, unsorted.
     */
    private static <L extends Serializable, T extends ContiguousDaysExpressable<L>> List<T> removeTooCloseContiguousDaysExpressables(
            Collection<? extends T> initialCDECollection, int minimumSpacing, DateTimeUnit minimumSpacingUnit, boolean checkStartOnly) {

        if (minimumSpacing < 0) {
            throw new IllegalArgumentException("The minimumSpacing must be  >= 0 and not: " + minimumSpacing);
        }

        if (initialCDECollection == null || initialCDECollection.isEmpty()) {
            return Collections.emptyList();
        } else if ((initialCDECollection.size() == 1) || (minimumSpacing == 0)) {
            return new ArrayList<T>(initialCDECollection);
        } else {

            // TODO: We should look at implementing a faster algorithm for this instead (that has ~ N * Log(N)
            // performance)

            List<T> results = new ArrayList<T>(initialCDECollection);
            Collections.sort(results, ContiguousDaysExpressableComparator.INSANCE);

            for (int i = 0; i < results.size(); i++) {
                T e1 = results.get(i);
                // Only the anchor is padded; the candidate is compared as it is.
                ContiguousDays<L> days1 = (checkStartOnly ? e1.getContiguousDays().getStartDayAsContiguousDays() : e1.getContiguousDays()).createNewWithPaddedTimeLessADay(minimumSpacing,
                        minimumSpacingUnit);

                // j stays in place after a removal since the following elements shift down
                for (int j = i + 1; j < results.size(); ) {
                    T e2 = results.get(j);
                    ContiguousDays<L> days2 = (checkStartOnly ? e2.getContiguousDays().getStartDayAsContiguousDays() : e2.getContiguousDays());

                    if (days1.intersectsButNotAdjacent(days2)) {
                        results.remove(j);
                    } else {
                        // the collection is sorted so we can abort the loop at this point
                        break;
                    }
                }
            }
            return results;
        }
    }

    /**
     * Returns, in sorted order, the items that lie too close to the most recent kept item. Both
     * the kept item and the candidate are padded. Null, empty or single-item input and a spacing
     * of 0 give an empty immutable list.
     */
    public static <L extends Serializable, T extends ContiguousDaysExpressable<L>> List<T> getTooCloseContiguousDaysExpressables(Collection<? extends T> initialCDEs, int minimumSpacing,
            DateTimeUnit minimumSpacingUnit) {

        if (minimumSpacing < 0) {
            throw new IllegalArgumentException("The minimumSpacing muse be > 0 and not: " + minimumSpacing);
        }

        if (initialCDEs == null || initialCDEs.isEmpty() || initialCDEs.size() == 1 || minimumSpacing == 0) {
            return Collections.emptyList();
        } else {

            List<T> sortedInitialCDEs = new ArrayList<T>(initialCDEs);
            Collections.sort(sortedInitialCDEs, ContiguousDaysExpressableComparator.INSANCE);

            List<T> results = new ArrayList<T>(initialCDEs.size());
            Iterator<T> iterator = sortedInitialCDEs.iterator();
            // The first item in sorted order is always kept and is the first reference.
            ContiguousDays<L> paddedKeptItem = iterator.next().getContiguousDays().createNewWithPaddedTimeLessADay(minimumSpacing, minimumSpacingUnit);

            while (iterator.hasNext()) {

                T nextItem = iterator.next();
                ContiguousDays<L> paddedNextItem = nextItem.getContiguousDays().createNewWithPaddedTimeLessADay(minimumSpacing, minimumSpacingUnit);

                if (paddedKeptItem.intersectsButNotAdjacent(paddedNextItem)) {
                    results.add(nextItem);

                } else {
                    // not too close, so this item becomes the kept item to compare against
                    paddedKeptItem = paddedNextItem;
                }
            }

            return results;
        }
    }

    /**
     * This is just a simpler easier to read name for calling the collectAll
     */
    public static <T> Collection<T> collectTwo(Collection<T> collection1, Collection<T> collection2) {
        return collectAll(collection1, collection2);
    }

    /**
     * This is just a simpler easier to read name for calling the collectAll
     */
    public static <T> Collection<T> collectThree(Collection<T> collection1, Collection<T> collection2, Collection<T> collection3) {
        return collectAll(collection1, collection2, collection3);
    }

    /**
     * This is just a simpler easier to read name for calling the collectAll
     */
    public static <T> Collection<T> collectFour(Collection<T> collection1, Collection<T> collection2, Collection<T> collection3, Collection<T> collection4) {
        return collectAll(collection1, collection2, collection3, collection4);
    }
}
