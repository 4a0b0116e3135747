/*
 * Orders vertex data so every edge's source comes before its target: vertices without in-edges
 * seed a queue, each out-edge of a dequeued vertex is flagged, and a target joins the queue once
 * none of its in-edges is unflagged. Edges left unflagged lie on or beyond a cycle and are
 * reported.
 */
package net.ralrovik.careengine.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class TopologicalSort<V, E> {

	public List<V> sort(DirectedGraph<V, E> graph) throws CyclesExistException {
		// Flags are shared edge state, so leftovers from an earlier sort are cleared first.
		prepare(graph);
		
		List<V> l = new ArrayList<V>();
		Queue<Vertex<V,E>> s = getVerticesWithNoInEdges(graph);
		
		while (!s.isEmpty()) {
			Vertex<V,E> n = s.poll();
			l.add(n.getData());
			Set<Edge<V, E>> outEdges = n.getOutEdges();
			for (Edge<V, E> edge : outEdges) {
				Vertex<V, E> m = edge.getTo();
				edge.setFlag(true);
				
				// C with in-edges from A and B is queued only when the second of them is flagged.
				if (!m.hasInEdgesWithFlagStatus(false)) {
					s.offer(m);
				}
			}
		}
		
		checkCycle(graph);
		
		return l;
	}
	
	private void checkCycle(DirectedGraph<V, E> graph)
			throws CyclesExistException {
		ArrayList<E> cyclicEdges = new ArrayList<E>();
		for (Edge<V,E> edge : graph.getEdgesMap().values()) {
			if (!edge.isFlag()) {
				cyclicEdges.add(edge.getData());
			}
		}

		if (!cyclicEdges.isEmpty()) {
			CyclesExistException e = new CyclesExistException(
					"Invalid toplogical sort. One or more cycles exist in the graph");
			e.setCyclicEdges(cyclicEdges);
			throw e;
		}
	}
	
	private void prepare(DirectedGraph<V,E> graph) {
		for (Edge<V,E> edge : graph.getEdgesMap().values()) {
			edge.setFlag(false);
		}
	}
	
	private Queue<Vertex<V, E>> getVerticesWithNoInEdges(DirectedGraph<V,E> graph) {
		Queue<Vertex<V, E>> s = new LinkedList<Vertex<V, E>>();
		Collection<Vertex<V, E>> vertices = graph.getVerticesMap().values();
		for (Vertex<V, E> vertex : vertices) {
			if (!vertex.hasInEdges()) {
				s.offer(vertex);
			}
		}
		return s;
	}
}
