/*
 * Checked exception signalling that a graph has cycles, optionally carrying the offending edges.
 */
package net.ralrovik.careengine.graph;

import java.util.List;

public class CyclesExistException extends Exception {

	/**
	 * Raw list, null unless set; TopologicalSort fills it with keys of edges it never flagged.
	 */
	private List cyclicEdges;
	
	public CyclesExistException() {
		super();
	}

	public CyclesExistException(String message) {
		super(message);
	}

	public CyclesExistException(Throwable cause) {
		super(cause);
	}

	public CyclesExistException(String message, Throwable cause) {
		super(message, cause);
	}

	public List getCyclicEdges() {
		return cyclicEdges;
	}

	public void setCyclicEdges(List cyclicEdges) {
		this.cyclicEdges = cyclicEdges;
	}
	
	
}
