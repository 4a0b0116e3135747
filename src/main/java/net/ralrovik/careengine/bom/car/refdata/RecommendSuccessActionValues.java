package net.ralrovik.careengine.bom.car.refdata;

import java.io.Serializable;

/**
 * Compliance and persistence day bounds as boxed Integers, so each is null until set. Nothing here
 * checks that a start day is at or before its end day.
 */
public class RecommendSuccessActionValues implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private Integer complianceStartDay;
	private Integer complianceEndDay;
	private Integer persistenceStartDay;
	private Integer persistenceEndDay;
	
	/**
	 * @return the complianceStartDay
	 */
	public Integer getComplianceStartDay() {
		return complianceStartDay;
	}
	/**
	 * @param complianceStartDay the complianceStartDay to set
	 */
	public void setComplianceStartDay(Integer complianceStartDay) {
		this.complianceStartDay = complianceStartDay;
	}
	/**
	 * @return the complianceEndDay
	 */
	public Integer getComplianceEndDay() {
		return complianceEndDay;
	}
	/**
	 * @param complianceEndDay the complianceEndDay to set
	 */
	public void setComplianceEndDay(Integer complianceEndDay) {
		this.complianceEndDay = complianceEndDay;
	}
	/**
	 * @return the persistenceStartDay
	 */
	public Integer getPersistenceStartDay() {
		return persistenceStartDay;
	}
	/**
	 * @param persistenceStartDay the persistenceStartDay to set
	 */
	public void setPersistenceStartDay(Integer persistenceStartDay) {
		this.persistenceStartDay = persistenceStartDay;
	}
	/**
	 * @return the persistenceEndDay
	 */
	public Integer getPersistenceEndDay() {
		return persistenceEndDay;
	}
	/**
	 * @param persistenceEndDay the persistenceEndDay to set
	 */
	public void setPersistenceEndDay(Integer persistenceEndDay) {
		this.persistenceEndDay = persistenceEndDay;
	}
	
}
