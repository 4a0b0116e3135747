/*
 * Collects FraminghamPoint entries and keeps a running total of their values, which grows with
 * each add.
 */
package net.ralrovik.careengine.eventprocessing.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FraminghamPoints implements Serializable {

	private static final long serialVersionUID = -3131487116967071777L;
	
	private List<FraminghamPoint> points = new ArrayList<FraminghamPoint>();
	
	private int total;
	
	public synchronized int getTotal() {
		return total;
	}
	
	/**
	 * Synchronized together with getTotal, so no reader sees the total between the append and the
	 * sum update. A null point is appended before getValue throws.
	 */
	public synchronized void addFraminghamPoint(FraminghamPoint point) {
		points.add(point);
		total = total + point.getValue();
	}
	
}
