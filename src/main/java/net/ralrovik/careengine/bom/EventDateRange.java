package net.ralrovik.careengine.bom;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.util.CEDateUtil;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Represents an event date range, with its dates also kept relative to a run date
 * 
 */
public class EventDateRange implements EventDateIF, CERunDateRelativeIF, Serializable {
   /**
    * Fixed at 1L, so a field change that breaks compatibility will not be detected when stored
    * instances are read back.
    */
   private static final long serialVersionUID = 1L;
   private Date startDate = null;
   /**
    * Relative fields default to 0. The two-date constructor leaves them 0 until
    * deriveRelativeDates is called.
    */
   private int startDaysBack = 0;
   private long startTimeBack = 0;
   private Date endDate = null;
   private int endDaysBack = 0;
   private long endTimeBack = 0;
   private long daysBetween = 0;

   /**
    * Constructor setting both the dates. The relative values are not derived.
    */
   public EventDateRange(Date startDate, Date endDate) {
      this.startDate = startDate;
      this.endDate = endDate;
   }

   public EventDateRange(Date startDate, Date endDate, Date ceRunDate) {
      this.startDate = startDate;
      this.endDate = endDate;

      deriveRelativeDates(ceRunDate);
   }

   /**
    * Sets the relative dates and calculates the absolute ones based on them and the base date provided by the caller.
    * 
    * @param startDays
    * @param endDays
    * @param baseDate
    */
   public EventDateRange(int startDays, int endDays, Date baseDate) {
      // The days-back values are kept exactly as given, and the time-back values are derived from
      // them rather than from the computed dates.
      this.startDaysBack = startDays;
      this.endDaysBack = endDays;
      this.startDate = CEDateUtil.convertToRelativeDate(startDays, baseDate);
      this.startTimeBack = CEDateUtil.getTimeBackFromDaysBack(startDays);
      this.endDate = CEDateUtil.convertToRelativeDate(endDays, baseDate);
      this.endTimeBack = CEDateUtil.getTimeBackFromDaysBack(endDays);
      // Computed only after both absolute dates are set.
      this.daysBetween = CEDateUtil.getDaysBetween(startDate, endDate);
   }

   /** set the key fields based on the start and end date and based on the runDate provided */
   @Override
   public long deriveRelativeDates(Date runDate) {
      // Time back is computed first because days back is derived from it. Swapping the order would
      // derive days back from the previous time-back value.
      startTimeBack = CEDateUtil.calculateTimeBack(startDate, runDate);
      startDaysBack = CEDateUtil.getDaysBackFromTimeBack(startTimeBack);
      endTimeBack = CEDateUtil.calculateTimeBack(endDate, runDate);
      endDaysBack = CEDateUtil.getDaysBackFromTimeBack(endTimeBack);
      // Recomputed here so that a range built with the two-date constructor also gets it.
      daysBetween = CEDateUtil.getDaysBetween(startDate, endDate);
      // Returns the same start time back that was just stored.
      return startTimeBack;
   }

   @Override
   public Date getStartDate() {
      return startDate;
   }

   @Override
   public int getStartDaysBack() {
      return startDaysBack;
   }

   @Override
   public long getStartTimeBack() {
      return startTimeBack;
   }

   @Override
   public Date getEndDate() {
      return endDate;
   }

   @Override
   public int getEndDaysBack() {
      return endDaysBack;
   }

   public long getEndTimeBack() {
      return endTimeBack;
   }

   @Override
   public long getDaysBetween() {
      return this.daysBetween;
   }

   /**
    * Uses only the absolute dates, so it gives the same answer whether or not the relative values
    * were derived.
    */
   public boolean isOverlapped(EventDateIF checkPeriod) {
      return CEDateUtil.isDateRangeOverlap(this.getStartDate(), this.getEndDate(), checkPeriod.getStartDate(),
            checkPeriod.getEndDate());
   }

   public boolean isAlmostOverlapped(EventDateIF checkPeriod) {
      return CEDateUtil.isDateRangeAlmostOverlap(this.getStartDate(), this.getEndDate(), checkPeriod.getStartDate(),
            checkPeriod.getEndDate());
   }

   @Override
   public String toString() {
      // Time-back values and daysBetween are not printed.
      return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("startDaysBack", startDaysBack)
            .append("startDate", startDate).append("endDaysBack", endDaysBack).append("endDate", endDate)
            .toString();
   }
}
