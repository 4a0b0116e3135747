/*
 * Models a span between a start and an end instant with an optional label, and answers comparison,
 * split, removal and padding requests by handing itself to TemporalUtil. createWithNewDates, merge
 * and copyWithNewLabel build their new instances directly and keep or replace the label. The
 * TemporalUtil-backed operations return whatever TemporalUtil builds from this span. Bounds are
 * checked only in the three-argument constructor, which the two-argument one and every direct copy
 * go through. The instance also acts as its own BaseTemporalImplExpressable view.
 */
package net.ralrovik.careengine.domain.impl.temporal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

import net.ralrovik.baseutil.temporal.Span;
import net.ralrovik.careengine.domain.temporal.BaseTemporalImplExpressable;
import net.ralrovik.careengine.domain.temporal.Temporal;
import net.ralrovik.careengine.domain.temporal.TemporalUtil;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;
import net.ralrovik.careengine.util.CEDateUtil;

/**
 * A span between a start and an end date, optionally carrying a label.
 * 
 * @param <L>
 *           The type of the label.
 */
public class BaseTemporalImpl<L extends Serializable> implements Temporal<BaseTemporalImpl<L>, L>, BaseTemporalImplExpressable<L> {
   /**
    * The fields are final, but the Date objects are stored as passed in and not copied here, so a
    * caller that later mutates one of them changes this span.
    */
   private final Date start;
   private final Date end;
   /**
    * May be null; the two-argument constructor always leaves it null.
    */
   private final L label;

   
   public BaseTemporalImpl(Date start, Date end, L label) {
      // Bounds go through TemporalUtil.validateStartAndEnd before any field is assigned, so a
      // failing check throws before an instance exists.
      TemporalUtil.validateStartAndEnd(start, end);
      this.start = start;
      this.end = end;
      this.label = label;
    
   }
    
   public BaseTemporalImpl(Date start, Date end) {
      this(start, end, null);
      
   }


   @Override
   public Date getStart() {
      return this.start;
   }

   @Override
   public Date getEnd() {
      return this.end;
   }

   @Override
   public boolean isPointInTime() {
      // Date.equals compares millisecond values, so only an exactly zero-length span counts as a
      // point in time.
      return this.start.equals(this.end);
   }

   @Override
   public boolean sameSpan(Span other) {
      return TemporalUtil.sameSpan(this, other);
   }

   @Override
   public BaseTemporalImpl<L> createWithNewDates(Date startDate, Date endDate) {
      // Keeps this span's label and takes the new dates as given; they are validated again by the
      // constructor.
      return new BaseTemporalImpl<>(startDate, endDate, getLabel());
   }

   @Override
   public Collection<BaseTemporalImpl<L>> split(Date date) {
      // Splitting, like removal and overlap below, returns instances built by TemporalUtil from
      // this span rather than changing it.
      return TemporalUtil.split(this, date);
   }
   
   @Override
   public BaseTemporalImpl<L> merge(Span other) {
      // Takes the earlier start and the later end, so the result also covers any gap: [Jan 1, Jan
      // 5] merged with [Jan 10, Jan 12] gives [Jan 1, Jan 12]. The label of this span is kept and
      // any label on other is not consulted.
      Date newStartDate = CEDateUtil.getSmaller(this.start, other.getStart());
      Date newEndDate = CEDateUtil.getLarger(this.end, other.getEnd());
      return new BaseTemporalImpl<>(newStartDate, newEndDate, getLabel());
     
   }

   @Override
   public String toString() {
      // The label is not included in this text.
      StringBuilder sb = new StringBuilder("BaseTemporalImpl [start=");
      sb.append(this.start).append(", end=").append(this.end).append(']');
      return sb.toString();
   }

   @Override
   public boolean contains(Span t) {
      // The argument order is reversed from isContainedBy: this span is passed as the container
      // and t as the contained span.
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
   public Collection<BaseTemporalImpl<L>> remove(Span temporalToRemove) {
      return TemporalUtil.remove(this, temporalToRemove);
   }

   @Override
   public BaseTemporalImpl<L> getOverlap(Span other) {
      return TemporalUtil.getOverlap(this, other);
   }

   @Override
   public Collection<BaseTemporalImpl<L>> removeAll(Iterable<BaseTemporalImpl<L>> removeAll) {
      return TemporalUtil.removeAll(this, removeAll);
   }

   @Override
   public BaseTemporalImpl<L> createNewWithPaddedTime(int quantity, DateTimeUnit unit) {
      // Padding yields a new span from TemporalUtil; this one is not changed, since its fields are
      // final.
      return TemporalUtil.createNewWithPaddedTime(this, quantity, unit);
   }
   
   @Override
   public BaseTemporalImpl<L> createNewWithPaddedStartTime(int quantity, DateTimeUnit unit) {
      return TemporalUtil.createNewWithPaddedStartTime(this, quantity, unit);
   }
   
   @Override
   public BaseTemporalImpl<L> createNewWithPaddedEndTime(int quantity, DateTimeUnit unit) {
      return TemporalUtil.createNewWithPaddedEndTime(this, quantity, unit);
   }

   @Override
   public boolean intersectsButNotAdjacentToAny(Iterable<? extends Span> others) {
      return TemporalUtil.intersectsButNotAdjacentToAny(this, others);
   }

   /**
    * The result keeps the caller's element type U, so matching spans come back as whatever Span
    * subtype was passed in.
    */
   @Override
   public <U extends Span> Collection<U> allIntersectingButNotAdjacent(Iterable<U> others) {
      return TemporalUtil.allIntersectingButNotAdjacent(this, others);
   }

   @Override
   public boolean intersectsOrIsAdjacentToAny(Iterable<? extends Span> others) {
      return TemporalUtil.intersectsOrIsAdjacentToAny(this, others);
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
   public BaseTemporalImpl<L> createNewWithPaddedTimeLessADay(int quantity, DateTimeUnit unit) {
      return TemporalUtil.createNewWithPaddedTimeLessADay(this, quantity, unit);
   }

   /**
    * Returns this instance itself, not a copy.
    */
   @Override
	public BaseTemporalImpl<L> getBaseTemporalImpl() {
		return this;
	}

   @Override
	public L getLabel() {
		return this.label;
	}

    @Override
	public BaseTemporalImpl<L> copyWithNewLabel(L newLabel) {
		// Objects.equals treats two null labels as equal, so relabelling with the same value,
		// including null to null, returns this same instance rather than a copy.
		if (Objects.equals(this.label, newLabel)) {
			return this;
		}
		// The start and end Date references are shared with the new instance.
		return new BaseTemporalImpl<>(this.start, this.end, newLabel);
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
}
