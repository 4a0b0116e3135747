/*
 * Link between two Vertex objects carrying an edge key, a directional marker and a flag that
 * TopologicalSort sets on edges it has consumed.
 */
package net.ralrovik.careengine.graph;

public class Edge<V, E> {
	private E data;
	private Vertex<V, E> from;
	private Vertex<V, E> to;
	private boolean directional;
	private boolean flag;
	
	public Edge(boolean directional) {
		super();
		this.directional = directional;
	}

	/**
	 * Compares by identity and returns the opposite end, or null if the vertex is neither; for a
	 * self-loop it returns the same vertex.
	 */
	public Vertex<V, E> getOther (Vertex<V, E> vertex) {
		return (vertex == from ? to : (vertex == to ? from : null));
	}
	
	public E getData() {
		return data;
	}
	
	public void setData(E data) {
		this.data = data;
	}
	
	public Vertex<V, E> getFrom() {
		return from;
	}
	
	public void setFrom(Vertex<V, E> from) {
		this.from = from;
	}
	
	public Vertex<V, E> getTo() {
		return to;
	}
	
	public void setTo(Vertex<V, E> to) {
		this.to = to;
	}

	public boolean isDirectional() {
		return directional;
	}

	public void setDirectional(boolean directional) {
		this.directional = directional;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}  
}
