/*
 * Directed graph that stores each edge by key and also links it into its source vertex's out-edges
 * and target vertex's in-edges; adding an edge needs both endpoint keys present, and removing an
 * edge or vertex drops edges from the map and from the surviving vertices' sets.
 */
package net.ralrovik.careengine.graph;

import net.ralrovik.careengine.bom.CEException;

public class DirectedGraph<V, E> extends AbstractGraph<V, E> {
	
	@Override
	public void addEdge(E data, V from, V to) throws CEException {
		Vertex<V, E> fromVertex = getVerticesMap().get(from);
		if (fromVertex == null) {
			throw new CEException("Cannot insert edge [" + data + "] because vertex from [" + from + "] is not present in the graph");
		}
		
		Vertex<V, E> toVertex = getVerticesMap().get(to);
		if (toVertex == null) {
			throw new CEException("Cannot insert edge [" + data + "] because vertex from [" + to + "] is not present in the graph");
		}
		
		Edge<V, E> edge = new Edge<V, E>(true);
		edge.setFlag(false);
		edge.setFrom(fromVertex);
		edge.setTo(toVertex);
		getEdgesMap().put(data, edge);
		
		fromVertex.getOutEdges().add(edge);
		toVertex.getInEdges().add(edge);
		edge.setData(data);
	}
	
	public void removeEdge(E data) throws Exception {
		Edge<V, E> edge = getEdgesMap().get(data);
		if (edge == null) {
			return;
		}
		
		getEdgesMap().remove(data);
		
		edge.getFrom().getOutEdges().remove(edge);
		edge.getTo().getInEdges().remove(edge);
	}

	@Override
	protected void removeConnectedEdges(Vertex<V, E> vertex) {
		if (vertex.hasOutEdges()) {
			for (Edge<V, E> edge : vertex.getOutEdges()) {
				getEdgesMap().remove(edge.getData());
				
				Vertex<V, E> connected = edge.getTo();
				connected.getInEdges().remove(edge);
			}
		}
		
		if (vertex.hasInEdges()) {
			for (Edge<V, E> edge : vertex.getInEdges()) {
				getEdgesMap().remove(edge.getData());
				
				Vertex<V, E> connected = edge.getFrom();
				connected.getOutEdges().remove(edge);
			}
		}		
		
		if (vertex.hasNonDirectionalEdges()) {
			for (Edge<V, E> edge : vertex.getNonDirectionalEdges()) {
				getEdgesMap().remove(edge.getData());
				
				Vertex<V, E> connected = edge.getOther(vertex);
				connected.getNonDirectionalEdges().remove(edge);
			}
		}	
		
	}

	/**
	 * Lists vertex keys in insertion order, then each edge as source ---> target.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\nVertices");
		for (V data : getVerticesMap().keySet()) {
			sb.append("\n\t" + data.toString());
		}
		
		sb.append("\nEdges");
		for (Edge<V, E> edge : getEdgesMap().values()) {
			sb.append("\n\t" + edge.getFrom().getData().toString() + " ---> " + edge.getTo().getData().toString());
		}
		
		return sb.toString();
	}
	
}
