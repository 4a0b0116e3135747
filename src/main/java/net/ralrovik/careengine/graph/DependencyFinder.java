/*
 * Walks a DirectedGraph depth-first from a start key along out- or in-edges, reporting each vertex
 * the visitor accepts as a target.
 */
package net.ralrovik.careengine.graph;

import java.util.ArrayList;
import java.util.Stack;

public class DependencyFinder<V, E> {
	
	public void findOutDependencies(DirectedGraph<V, E> graph, V start, DependencyFinderVisitor<V, E> targetIdentifier) {
		Vertex<V, E> vertex = graph.getVerticesMap().get(start);
		visitRecursive(vertex, targetIdentifier, new Stack<E>(), false);
	}
	
	public void findInDependencies(DirectedGraph<V, E> graph, V start, DependencyFinderVisitor<V, E> targetIdentifier) {
		Vertex<V, E> vertex = graph.getVerticesMap().get(start);
		visitRecursive(vertex, targetIdentifier, new Stack<E>(), true);
	}

	
	/**
	 * Targets end their branch; other vertices are recursed into with their edge on path, popped
	 * afterwards. Nothing marks visited vertices, so every reachable cycle needs a target on it
	 * for the walk to end.
	 */
	private void visitRecursive(Vertex<V, E> vertex, DependencyFinderVisitor<V, E> targetIdentifier, Stack<E> path, boolean inEdges) {
		for (Edge<V, E> edge : (inEdges ? vertex.getInEdges() : vertex.getOutEdges())) {
			Vertex<V, E> connectedVertex = inEdges ? edge.getFrom() : edge.getTo();
			if (targetIdentifier.isTarget(connectedVertex.getData())) {
				// Copied since path keeps changing; it omits the edge reaching the target:
				// A-e1->B-e2->C targeting C yields [e1].
				targetIdentifier.processTarget(connectedVertex.getData(), new ArrayList<E>(path));
				continue;
			}
			
			path.push(edge.getData());
			visitRecursive(connectedVertex, targetIdentifier, path, inEdges);
			path.pop();
		}
	}
}
