/*
 * Savings figures for one monitored event across commercial, Medicare, Medicaid and commercial
 * disability lines, valid over an effective date range. The date handling follows
 * CARSuccessCriteria: the start is rounded to the first instant of its day, the end is pushed to
 * 23:59:59.999 and null bounds become unbounded. Checks run on a Joda Interval whose end is
 * extended by one millisecond.
 */
package net.ralrovik.careengine.bom.car.refdata;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class HEMValue implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long monitoredEventId;
	/**
	 * Savings are boxed Double values and stay null until set.
	 */
	private Double commercialSavings;
	private Double medicareSavings; 
	private Double medicaidSavings; 
	private Double commercialDisabilitySavings;
	/**
	 * A new value is valid on every date until the setters narrow the range.
	 */
	private DateTime effectiveStartDate = CARUtilities.INDEFINATE_PAST; 
	private DateTime effectiveEndDate = CARUtilities.INDEFINATE_FUTURE; 
	
	/**
	 * @return the monitoredEventId
	 */
	public Long getMonitoredEventId() {
		return monitoredEventId;
	}
	/**
	 * @param monitoredEventId the monitoredEventId to set
	 */
	public void setMonitoredEventId(Long monitoredEventId) {
		this.monitoredEventId = monitoredEventId;
	}
	/**
	 * @return the commercialSavings
	 */
	public Double getCommercialSavings() {
		return commercialSavings;
	}
	/**
	 * @param commercialSavings the commercialSavings to set
	 */
	public void setCommercialSavings(Double commercialSavings) {
		this.commercialSavings = commercialSavings;
	}
	
	/**
	 * @return the medicareSavings
	 */
	public Double getMedicareSavings() {
		return medicareSavings;
	}
	/**
	 * @param medicareSavings the medicareSavings to set
	 */
	public void setMedicareSavings(Double medicareSavings) {
		this.medicareSavings = medicareSavings;
	}
	/**
	 * @return the medicaidSavings
	 */
	public Double getMedicaidSavings() {
		return medicaidSavings;
	}
	/**
	 * @param medicaidSavings the medicaidSavings to set
	 */
	public void setMedicaidSavings(Double medicaidSavings) {
		this.medicaidSavings = medicaidSavings;
	}
	/**
	 * @return the commercialDisabilitySavings
	 */
	public Double getCommercialDisabilitySavings() {
		return commercialDisabilitySavings;
	}
	/**
	 * @param commercialDisabilitySavings the commercialDisabilitySavings to set
	 */
	public void setCommercialDisabilitySavings(Double commercialDisabilitySavings) {
		this.commercialDisabilitySavings = commercialDisabilitySavings;
	}
	public DateTime getEffectiveStartDate() {
		return effectiveStartDate;
	}
	public void setEffectiveStartDate(DateTime effectiveStartDate) {
		if (effectiveStartDate !=null){
			this.effectiveStartDate = effectiveStartDate.withTimeAtStartOfDay();	
		}else{
			this.effectiveStartDate = CARUtilities.INDEFINATE_PAST;
		}
	}
	public DateTime getEffectiveEndDate() {
		return effectiveEndDate;
	}
	/**
	 * Passing null restores the unbounded future instead of clearing the end.
	 */
	public void setEffectiveEndDate(DateTime effectiveEndDate) {
		if (effectiveEndDate !=null){
			this.effectiveEndDate = CARUtilities.getEndOfDay(effectiveEndDate);
		}else{
			this.effectiveEndDate = CARUtilities.INDEFINATE_FUTURE;
		}
	}

	/**
	 * A null date gives false rather than an exception.
	 */
	public boolean isValidFor(DateTime meDate){
		boolean retValue = false;
		if (meDate != null){
			return this.isValidFor(meDate.getMillis());
		}
		return retValue;
	}
	
	public boolean isValidFor(Date meDate){
		boolean retValue = false;
		if (meDate != null){
			return this.isValidFor(meDate.getTime());
		}
		return retValue;
	}

	/**
	 * Example: an end on day D is stored as 23:59:59.999 on D, and one millisecond more is the
	 * midnight starting D+1, which is the exclusive end, so all of D is valid. A start after that
	 * end makes Interval throw IllegalArgumentException.
	 */
	private boolean isValidFor(long millis){
		boolean retValue = false;
		// Interval end is exclusive, so extend it by one millisecond to include the end date
		Interval interval = new Interval(this.getEffectiveStartDate(),this.getEffectiveEndDate().plusMillis(1));
		if (interval.contains(millis)){
			retValue=true;
		}
		return retValue;
	}
	
	/**
	 * The supplied range is rounded to whole days with null bounds made unbounded. Joda counts
	 * abutting intervals as not overlapping, so a value ending on day D does not overlap a range
	 * starting on day D+1.
	 */
	public boolean isDateRangeOverlap(DateTime startDate, DateTime endDate){
		boolean retValue = false;
		DateTime beginDate = startDate==null?CARUtilities.INDEFINATE_PAST:startDate.withTimeAtStartOfDay();
		DateTime finalDate = endDate==null?CARUtilities.INDEFINATE_FUTURE:CARUtilities.getEndOfDay(endDate);
		Interval suppliedInterval = new Interval(beginDate, finalDate);
		Interval interval = new Interval(this.getEffectiveStartDate(),this.getEffectiveEndDate().plusMillis(1));
		retValue = interval.overlaps(suppliedInterval);
		
		return retValue;
	}

}
