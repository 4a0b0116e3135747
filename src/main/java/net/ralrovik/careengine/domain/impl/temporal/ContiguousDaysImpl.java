/*
 * Represents a run of whole calendar days, held as a first and last Day with an optional label,
 * and also acts as an inferred Fact with its own id. The static factories turn dates into days:
 * createForWholeDays takes both dates as days, createIncluding widens an end instant to the last
 * day it touches, and createForWholeMonth uses a Month's first and last day. Every factory ends in
 * the private constructor, which validates the order and fixes the day count. createWithNewDates,
 * merge and month padding route their new bounds through createIncluding, while comparisons,
 * splitting and removal delegate to TemporalUtil.
 */
package net.ralrovik.careengine.domain.impl.temporal;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.Set;

import net.ralrovik.baseutil.temporal.Span;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.domain.fact.InferredFact;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.domain.temporal.Day;
import net.ralrovik.careengine.domain.temporal.SerializableContiguousDaysExpressable;
import net.ralrovik.careengine.domain.temporal.TemporalUtil;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;
import net.ralrovik.careengine.util.CEDateUtil;
import net.ralrovik.careengine.util.CommonGlobalFunctions;
import net.ralrovik.careengine.util.Month;

/**
 * Class for representing a day range and describing its relationship to other spans.
 * 
 * Note that for the purposes of this object, the whole day has to be covered. So if we'd specify from Jan 1 2013 to
 * Jan 2 2013, that would effectively be from Jan 1 12am to Jan 3 12am (or Jan 3 00:00).
 *
 */
public class ContiguousDaysImpl<L extends Serializable> implements ContiguousDays<L>, SerializableContiguousDaysExpressable<L> {

   /**
    * Resolves to the simple name of the ContiguousDays interface, and getFactNamespace returns it
    * for every instance.
    */
   private static final String FACT_NAMESPACE = ContiguousDays.class.getSimpleName();
	private static final long serialVersionUID = 1L;
   private final Day startDay;
   private final Day endDay;
   /**
    * Number of days from startDay through endDay inclusive, computed once in the constructor and
    * never below 1.
    */
   private final long size;

   /**
    * The only non-final field: it starts at 0 and changes only through setFactId, and none of the
    * methods that build a new instance carry it over.
    */
   private long factId;
	private final L label;
   /**
    * Built once when the class is initialised, with a null label, by passing the two open-ended
    * constants through createIncluding.
    */
   public static final ContiguousDays<? extends Serializable> INDEFINATE_CONTIGUOUS_DAYS = ContiguousDaysImpl
         .createIncluding(Constants.INDEFINATE_PAST, Constants.INDEFINATE_FUTURE, null);
   
   /**
    * Create a day range starting and ending on the provided days.
    * 
    * @param startingDay
    * @param endingDay
    */
   public static <L extends Serializable> ContiguousDays<L> createForWholeDays(Date startingDay, Date endingDay, L label) {
      // Date.equals needs identical instants; equal dates take the single-day path, where one Day
      // object serves as both ends.
      if(startingDay.equals(endingDay)) {
         return createSingleContiguousDay(startingDay, label);
      }
      else {
         // Different instants, even on the same day, build two separate Day objects; the
         // constructor then derives the size from their starts.
         return new ContiguousDaysImpl<>(new DayImpl(startingDay), new DayImpl(endingDay), label);
      }
   }
   
   public static <L extends Serializable> ContiguousDays<L> createForWholeDays(Date startingDay, Date endingDay) {
      return createForWholeDays(startingDay, endingDay, null);
   }
   
   public static <L extends Serializable> ContiguousDays<L> createSingleContiguousDay(Date date, L label) {
      // Start and end share one Day, so the day gap is 0 and the size is 1.
      Day day = new DayImpl(date);
      return new ContiguousDaysImpl<>(day, day, label);
   }
   
   public static <L extends Serializable> ContiguousDays<L> createSingleContiguousDay(Date date) {
      return createSingleContiguousDay(date, null);
   }
   
   /**
    * Returns a ContiguousDays that should capture all days that overlap in any way.
    * The implementation of the span will accurately describe the true nature of 
    * the relationship.
    * 
    * @param startDateTime
    * @param endDateTime
    */
   public static <L extends Serializable> ContiguousDays<L> createIncluding(Date startDateTime, Date endDateTime, L lable) {
      // Identical instants are treated as one day rather than widened.
      if(startDateTime.equals(endDateTime)) {
         return createSingleContiguousDay(startDateTime, lable);
      }
      else {
         
         //Go till tomorrow, then subtract a day from end date to get the last day
         Date newEndDate = CEDateUtil.ceilingToMidnight(endDateTime);
         // The end instant is raised to a midnight and one day is taken off, leaving the last day
         // the range touches: if ceilingToMidnight lifts Jan 3 15:00 to Jan 4 00:00, the last day
         // is Jan 3, so Jan 1 10:00 to Jan 3 15:00 covers Jan 1 through Jan 3.
         return createForWholeDays(startDateTime, CEDateUtil.addDays(newEndDate, -1), lable);
      }
   }
   
   public static <L extends Serializable> ContiguousDays<L> createIncluding(Date startDateTime, Date endDateTime) {
      return createIncluding(startDateTime, endDateTime, null);
   }
   
   public static <L extends Serializable> ContiguousDays<L> createForWholeMonth(Month month, int year, L label) {
      // Relies on Month for the first and last day of that month in the given year; both become
      // whole days.
      return createForWholeDays(month.getFirstDay(year), month.getLastDay(year), label);
   }
   
   public static <L extends Serializable> ContiguousDays<L> createForWholeMonth(Month month, int year) {
      return createForWholeMonth(month, year, null);
   }


   private ContiguousDaysImpl(Day startDay, Day endDay, L label) {
      // Compares the starts of the two days, not the end of the last day, so a single-day range
      // passes with equal values.
      TemporalUtil.validateStartAndEnd(startDay.getStart(), endDay.getStart());
      this.startDay = startDay;
      this.endDay = endDay;
      // The size is the day gap plus one: Jan 1 to Jan 3 has a gap of 2 and a size of 3, and a
      // single day has a gap of 0 and a size of 1.
      int size = CommonGlobalFunctions.getDateGap(startDay.getStart(), endDay.getStart(), DateTimeUnit.DAY) + 1;
      // Rejects a negative gap, which would give a size of 0 or less.
      if(size < 1) {
         throw new IllegalArgumentException("The size must be greater than 0 and not " + size);
      }
      this.size = size;
	   this.label = label;
   }

   @Override
   public boolean isPointInTime() {
      // Always false, because even a one-day range spans the whole day.
      return false;
   }

   @Override
   public long getDurationInDays() {
      // Returns the inclusive day count fixed at construction.
      return this.size;
   }
   
   @Override
   public Date getStart() {
      return this.startDay.getStart();
   }
   
   @Override
   public Date getStartOfLastDay() {
      return this.endDay.getStart();
   }

   @Override
   public Date getEnd() {
      // Ends at endDay.getEnd(), the end of the last day, not at its start; getStartOfLastDay
      // exposes that start.
      return this.endDay.getEnd();
   }

   @Override
   public ContiguousDays<L> createWithNewDates(Date startDate, Date endDate) {
      // Goes through createIncluding, so arbitrary instants are widened to whole days and this
      // label is kept.
      return ContiguousDaysImpl.createIncluding(startDate, endDate, getLabel());
   }
   
   @Override
   public Collection<ContiguousDays<L>> split(Date date) {
      return TemporalUtil.split(this, date);
   }
   
   @Override
   public ContiguousDays<L> merge(Span other) {
      // Takes the earlier start and the later end, so any gap between the two spans is filled; the
      // result is rebuilt by createIncluding with this span's label, and other's label is not
      // used.
      Date newStartDate = CEDateUtil.getSmaller(getStart(), other.getStart());
      Date newEndDate = CEDateUtil.getLarger(getEnd(), other.getEnd());
      return createIncluding(newStartDate, newEndDate, getLabel());
   }

   @Override
   public boolean sameSpan(Span other) {
      return TemporalUtil.sameSpan(this, other);
   }
   
   @Override
   public String toString() {
      // Prints a DayRangeImpl prefix with the two days and the size; the label and fact id are
      // left out.
      StringBuilder sb = new StringBuilder("DayRangeImpl [startDay=");
      sb.append(this.startDay).append(", endDay=").append(this.endDay).append(", size=").append(this.size).append(']');
      return sb.toString();
   }

   @Override
   public boolean contains(Span t) {
      return TemporalUtil.isContainedBy(t, this);
   }

   @Override
   public boolean intersectsButNotAdjacent(Span t) {
      return TemporalUtil.intersectsButNotAdjacent(this, t);
   }

   @Override
   public boolean intersectsOrIsAdjacent(Span t) {
      return TemporalUtil.intersectsOrIsAdjacent(this, t);
   }

   @Override
   public boolean isAdjacent(Span t) {
      return TemporalUtil.isAdjacent(this, t);
   }

   @Override
   public boolean isContainedBy(Span t) {
      return TemporalUtil.isContainedBy(this, t);
   }

   @Override
   public boolean isStrictlyAfter(Span t) {
      return TemporalUtil.isStrictlyAfter(this, t);
   }

   @Override
   public boolean isStrictlyBefore(Span t) {
      return TemporalUtil.isStrictlyBefore(this, t);
   }

   @Override
   public boolean isWithinButNotAdjacent(Date date) {
      return TemporalUtil.isWithinButNotAdjacent(this, date);
   }

   @Override
   public boolean isWithinOrAdjacent(Date date) {
      return TemporalUtil.isWithinOrAdjacent(this, date);
   }

   @Override
   public Collection<ContiguousDays<L>> remove(Span temporalToRemove) {
      return TemporalUtil.remove(this, temporalToRemove);
   }

   @Override
   public ContiguousDays<L> getOverlap(Span other) {
      return TemporalUtil.getOverlap(this, other);
   }

   @Override
   public Collection<ContiguousDays<L>> removeAll(Iterable<ContiguousDays<L>> removeAll) {
      return TemporalUtil.removeAll(this, removeAll);
   }

   @Override
   public ContiguousDays<L> createNewWithPaddedTime(int quantity, DateTimeUnit unit) {
      return TemporalUtil.createNewWithPaddedTime(this, quantity, unit);
   }
   
   @Override
   public ContiguousDays<L> createNewWithPaddedStartTime(int quantity,
         DateTimeUnit unit) {
      return TemporalUtil.createNewWithPaddedStartTime(this, quantity, unit);
   }

   @Override
   public ContiguousDays<L> createNewWithPaddedEndTime(int quantity, DateTimeUnit unit) {
      return TemporalUtil.createNewWithPaddedEndTime(this, quantity, unit);
   }

   @Override
   public ContiguousDays<L> createNewPaddedToCompleteMonths() {
      // Moves the start back to a month start and the end forward to one, then hands both to
      // createWithNewDates, which widens them through createIncluding and keeps the label.
      Date newStart = CEDateUtil.getStartOfMonthAtOrBefore(getStart());
      Date newEnd = CEDateUtil.getStartOfMonthAtOrAfter(getEnd());
      return createWithNewDates(newStart, newEnd);
   }

   @Override
   public ContiguousDays<L> getContiguousDays() {
      // Returns this instance, not a copy.
      return this;
   }
   
   
   @Override
   public long getFactId() {
      return this.factId;
   }

   /**
    * Changes the id in place; none of the factory or copy methods carry it over.
    */
   public void setFactId(long factId) {
      this.factId = factId;
   }

   @Override
   public String getFactNamespace() {
     return FACT_NAMESPACE;
   }

   @Override
   public String getSourceSystemFactId() {
      // Always null; the data source below always reports the inferred-fact default.
      return null;
   }

   @Override
   public String getDataSource() {
      return InferredFact.DEFAULT_INFERRED_FACT_DATA_SOURCE;
   }

   /**
    * Attributes are not stored: the value is discarded, getAttribute always returns null and the
    * key set is always empty.
    */
   @Override
   public <T> void setAttribute(String attrName, T value) {
   }

   @Override
   public <T> T getAttribute(String attrName) {
      return null;
   }

   @Override
   @JsonIgnore
   public Set<String> getAllAttributeKeys() {
      // Collections.emptySet is immutable, so callers cannot add keys through this set.
      return Collections.emptySet();
   }

   @Override
   public boolean intersectsButNotAdjacentToAny(Iterable<? extends Span> others) {
      return TemporalUtil.intersectsButNotAdjacentToAny(this, others);
   }

   @Override
   public boolean intersectsOrIsAdjacentToAny(Iterable<? extends Span> others) {
      return TemporalUtil.intersectsOrIsAdjacentToAny(this, others);
   }

   @Override
   public <U extends Span> Collection<U> allIntersectingButNotAdjacent(Iterable<U> others) {
      return TemporalUtil.allIntersectingButNotAdjacent(this, others);
   }

   @Override
   public boolean isAdjacentToAny(Iterable<? extends Span> others) {
      return TemporalUtil.isAdjacentToAny(this, others);
   }

   @Override
   public boolean isContainedByAny(Iterable<? extends Span> others) {
      return TemporalUtil.isContainedByAny(this, others);
   }

   @Override
   public boolean isStrictlyAfterAny(Iterable<? extends Span> others) {
      return TemporalUtil.isStrictlyAfterAny(this, others);
   }

   @Override
   public boolean isStrictlyBeforeAny(Iterable<? extends Span> others) {
      return TemporalUtil.isStrictlyBeforeAny(this, others);
   }

   @Override
   public boolean sameSpanAsAny(Iterable<? extends Span> others) {
      return TemporalUtil.sameSpanAsAny(this, others);
   }

   @Override
   public boolean containsAny(Iterable<? extends Span> others) {
      return TemporalUtil.containsAny(this, others);
   }

   @Override
   public ContiguousDays<L> createNewWithPaddedTimeLessADay(int quantity, DateTimeUnit unit) {
      return TemporalUtil.createNewWithPaddedTimeLessADay(this, quantity, unit);
   }

   @Override
	public L getLabel() {
		return this.label;
	}

   
   @Override
	public ContiguousDays<L> copyWithNewLabel(L newLabel) {
   
		// Objects.equals treats two nulls as equal, so an unchanged label returns this same
		// instance, fact id included.
		if (Objects.equals(this.label, newLabel)) {
			return this;
		}
		// The new instance reuses both Day objects and recomputes its size, but its fact id starts
		// at 0.
		return new ContiguousDaysImpl<>(this.startDay, this.endDay, newLabel);
	}

    @Override
    public boolean isAdjacentBefore(Span t) {
    	return TemporalUtil.isAdjacentBefore(this, t);
    }
    
    @Override
    public boolean isAdjacentAfter(Span t) {
    	return TemporalUtil.isAdjacentAfter(this, t);
    }
    
    @Override
    public boolean isAfter(Span t) {
    	return TemporalUtil.isAfter(this, t);
    }
    
    @Override
    public boolean isBefore(Span t) {
    	return TemporalUtil.isBefore(this, t);
    }
    
    @Override
    public ContiguousDays<L> getStartDayAsContiguousDays() {
       // A one-day range is already its own start day and is returned as is, fact id included; a
       // longer range yields a new single-day range on its first day with the same label and a
       // fact id of 0.
       if(getDurationInDays() == 1) {
          return this;
       }
       return createSingleContiguousDay(getStart(), label);
    }
}
