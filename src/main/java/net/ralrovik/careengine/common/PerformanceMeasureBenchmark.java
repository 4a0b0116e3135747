/*
 * Serializable record of a benchmark for a performance measure: a whole-number percent, an
 * indicator, the measure's source and its title, each exposed through a plain getter and setter.
 */
package net.ralrovik.careengine.common;

import java.io.Serializable;

public class PerformanceMeasureBenchmark implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Stored as a long, so fractional percentages cannot be held.
	 */
	private long percent;
	private String indicator;
	private String measureSource;
	private String pmTitle;

	public String getMeasureSource() {
		return measureSource;
	}

	public void setMeasureSource(String measureSource) {
		this.measureSource = measureSource;
	}

	public long getPercent() {
		return percent;
	}

	public void setPercent(long percent) {
		this.percent = percent;
	}

	public String getIndicator() {
		return indicator;
	}

	public void setIndicator(String indicator) {
		this.indicator = indicator;
	}

	public String getPmTitle() {
		return pmTitle;
	}

	public void setPmTitle(String pmTitle) {
		this.pmTitle = pmTitle;
	}
}
