/*
 * Graph node holding a data key and three insertion-ordered sets for in, out and undirected edges,
 * each created on first get.
 */
package net.ralrovik.careengine.graph;

import java.util.LinkedHashSet;
import java.util.Set;

public class Vertex<V, E> {
	private V data;
	private Set<Edge<V, E>> inEdges;
	private Set<Edge<V, E>> outEdges;
	private Set<Edge<V, E>> nonDirectionalEdges;
	
	public V getData() {
		return data;
	}
	public void setData(V data) {
		this.data = data;
	}
	
	public Set<Edge<V, E>> getInEdges() {
		if (inEdges == null) {
			inEdges = new LinkedHashSet<Edge<V,E>>();
		}
		
		return inEdges;
	}
	
	public Set<Edge<V, E>> getOutEdges() {
		if (outEdges == null) {
			outEdges = new LinkedHashSet<Edge<V,E>>();
		}
		
		return outEdges;
	}
	
	public Set<Edge<V, E>> getNonDirectionalEdges() {
		if (nonDirectionalEdges == null) {
			nonDirectionalEdges = new LinkedHashSet<Edge<V, E>>();
		}
		
		return nonDirectionalEdges;
	}

	/**
	 * Reads the field directly so a check does not allocate an empty set, unlike the
	 * WithFlagStatus methods.
	 */
	public boolean hasInEdges() {
		return inEdges != null && !inEdges.isEmpty();
	}
	
	/**
	 * True if any in-edge's flag equals status, false with no in-edges; TopologicalSort passes
	 * false to ask whether unconsumed in-edges remain.
	 */
	public boolean hasInEdgesWithFlagStatus(boolean status) {
		for (Edge<V, E> edge : getInEdges()) {
			if (edge.isFlag() == status) {
				return true;
			}
		}
		return false;
	}
	
	public boolean hasOutEdges() {
		return outEdges != null && !outEdges.isEmpty();
	}
	
	public boolean hasOutEdgesWithFlagStatus(boolean status) {
		for (Edge<V, E> edge : getOutEdges()) {
			if (edge.isFlag() == status) {
				return true;
			}
		}
		return false;
	}
	
	public boolean hasNonDirectionalEdges() {
		return nonDirectionalEdges != null && !nonDirectionalEdges.isEmpty();
	}
	
	public boolean hasNonDirectionalEdgesWithFlagStatus(boolean status) {
		for (Edge<V, E> edge : getNonDirectionalEdges()) {
			if (edge.isFlag() == status) {
				return true;
			}
		}
		return false;
	}
}
