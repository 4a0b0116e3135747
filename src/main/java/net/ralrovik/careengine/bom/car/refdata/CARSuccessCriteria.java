/*
 * Reference record that links a monitored event and a recommendation to compliance and persistence
 * expressions, valid over an effective date range. The setters round the range out to whole days
 * and turn a null bound into an unbounded one. isValidFor and isDateRangeOverlap then test dates
 * against that range through a Joda Interval.
 */
package net.ralrovik.careengine.bom.car.refdata;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class CARSuccessCriteria implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Long monitoredEventId;
	private Long recommendationId;
	private String complianceExpression;
	private String persistenceExpression;
	private Boolean successMeasureable;
	/**
	 * With these defaults a new object is valid for every date until the setters narrow it.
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
	public Long getRecommendationId() {
		return recommendationId;
	}
	public void setRecommendationId(Long recommendationId) {
		this.recommendationId = recommendationId;
	}
	/**
	 * @return the complianceExpression
	 */
	public String getComplianceExpression() {
		return complianceExpression;
	}
	/**
	 * @param complianceExpression the complianceExpression to set
	 */
	public void setComplianceExpression(String complianceExpression) {
		this.complianceExpression = complianceExpression;
	}
	/**
	 * @return the persistenceExpression
	 */
	public String getPersistenceExpression() {
		return persistenceExpression;
	}
	/**
	 * @param persistenceExpression the persistenceExpression to set
	 */
	public void setPersistenceExpression(String persistenceExpression) {
		this.persistenceExpression = persistenceExpression;
	}
	/**
	 * @return the successMeasureable
	 */
	public Boolean isSuccessMeasureable() {
		return successMeasureable;
	}
	/**
	 * @param successMeasureable the successMeasureable to set
	 */
	public void setSuccessMeasureable(Boolean successMeasureable) {
		this.successMeasureable = successMeasureable;
	}
	/**
	 * @return the effectiveStartDate
	 */
	public DateTime getEffectiveStartDate() {
		return effectiveStartDate;
	}
	/**
	 * @param effectiveStartDate the effectiveStartDate to set
	 */
	public void setEffectiveStartDate(DateTime effectiveStartDate) {
		if (effectiveStartDate !=null){
			// withTimeAtStartOfDay keeps the date's own zone, so the start becomes the first
			// instant of that day.
			this.effectiveStartDate = effectiveStartDate.withTimeAtStartOfDay();	
		}else{
			this.effectiveStartDate = CARUtilities.INDEFINATE_PAST;
		}
	}
	/**
	 * @return the effectiveEndDate
	 */
	public DateTime getEffectiveEndDate() {
		return effectiveEndDate;
	}
	/**
	 * @param effectiveEndDate the effectiveEndDate to set
	 */
	public void setEffectiveEndDate(DateTime effectiveEndDate) {
		if (effectiveEndDate !=null){
			// Pushing the end to 23:59:59.999 makes the whole end day part of the range.
			this.effectiveEndDate = CARUtilities.getEndOfDay(effectiveEndDate);
		}else{
			this.effectiveEndDate = CARUtilities.INDEFINATE_FUTURE;
		}
		
	}
	
	/**
	 * A null date is never valid; a non-null date is checked by its epoch milliseconds.
	 */
	public boolean isValidFor(Date meDate){
		boolean retValue = false;
		if (meDate != null){
			return this.isValidFor(meDate.getTime());
		}
		return retValue;
	}
	
	public boolean isValidFor(DateTime meDate){
		boolean retValue = false;
		if (meDate != null){
			return this.isValidFor(meDate.getMillis());
		}
		return retValue;
	}

	/**
	 * Example: an end set to day D is stored as 23:59:59.999 on D, and adding one millisecond
	 * gives the midnight that starts D+1, so every instant of D passes while that midnight fails.
	 * Joda's Interval throws IllegalArgumentException if the start lies after that end.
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
	 * The supplied range is rounded to whole days and null bounds are made unbounded, but its end
	 * is not extended by a millisecond. Joda treats abutting intervals as not overlapping, so
	 * criteria ending on day D and a range starting on day D+1 give false, while sharing any
	 * instant of day D gives true.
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
	
	@Override
	public String toString() {
		return "CARSuccessCriteria [monitoredEventId=" + monitoredEventId + ", recommendationId=" + recommendationId
				+ ", complianceExpression=" + complianceExpression + ", persistenceExpression=" + persistenceExpression
				+ ", successMeasureable=" + successMeasureable + ", effectiveStartDate=" + effectiveStartDate
				+ ", effectiveEndDate=" + effectiveEndDate + "]";
	}
	
	
	
	
}
