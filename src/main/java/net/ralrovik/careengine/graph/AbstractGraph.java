/*
 * Base for graphs that map caller-supplied vertex and edge keys to Vertex and Edge objects in two
 * insertion-ordered maps, created on first getter call; subclasses decide how edges are linked and
 * unlinked.
 */
package net.ralrovik.careengine.graph;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractGraph<V, E> {
	protected Map<V, Vertex<V, E>> vertices;
	protected Map<E, Edge<V, E>> edges;
	
	/**
	 * An existing key is left untouched, keeping its edges.
	 */
	public void addVertex(V data) {
		Vertex<V, E> vertex = getVerticesMap().get(data);
		if (vertex != null) {
			return;
		}
		
		vertex = new Vertex<V, E>();
		getVerticesMap().put(data, vertex);
		vertex.setData(data);
	}
	
	public void removeVertex(V data) {
		Vertex<V, E> vertex = getVerticesMap().get(data);
		if (vertex == null) {
			return;
		}
		
		getVerticesMap().remove(data);
		// Gets the vertex object after its key is already out of the map.
		removeConnectedEdges(vertex);
	}
	
	protected abstract void removeConnectedEdges(Vertex<V, E> vertex);
	
	public abstract void addEdge(E data, V from, V to) throws Exception;
	public abstract void removeEdge(E data) throws Exception;

	protected Map<V, Vertex<V, E>> getVerticesMap() {
		if (vertices == null) {
			vertices = new LinkedHashMap<V, Vertex<V, E>>();
		}
		
		return vertices;
	}
	
	protected Map<E, Edge<V, E>> getEdgesMap() {
		if (edges == null) {
			edges = new LinkedHashMap<E, Edge<V, E>>();
		}
		
		return edges;
	}
	
}
