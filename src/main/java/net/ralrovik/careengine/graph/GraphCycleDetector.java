/*
 * Finds directed cycles through repeated depth-first walks over out-edges, building a tree of Node
 * objects whose parent links hold the current path. Each cycle is a stack of vertices, logged and
 * added to an insertion-ordered set.
 */
package net.ralrovik.careengine.graph;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.apache.log4j.Logger;

public class GraphCycleDetector<V, E> {
	
	private static final Logger log = Logger.getLogger(GraphCycleDetector.class);
	
	private class Node<V, E> {
		public Node(Vertex<V, E> data, Node<V, E> parent) {
			super();
			this.data = data;
			this.parent = parent;
		}
		
		Vertex<V, E> data;
		Node<V, E> parent;
		List<Node<V, E>> children = new ArrayList<Node<V,E>>();
	}
	
	/**
	 * Roots walks until allVertices is empty; process removes each vertex it finishes, so those
	 * are not chosen as roots again, though later walks may still pass through them.
	 */
	public Set<Stack<Vertex<V, E>>> detect(DirectedGraph<V, E> graph) throws Exception {
		LinkedHashSet<Stack<Vertex<V, E>>> cycleSet = new LinkedHashSet<>();
		Set<Vertex<V, E>> allVertices = new HashSet<Vertex<V,E>>(graph.getVerticesMap().values());
		
		log.info("Detecting cycles");
		while (!allVertices.isEmpty()) {
			Vertex<V, E> vertex = getNextVertex(allVertices);
			Node<V, E> root = new Node<V, E>(vertex, null);
			process(vertex, root, allVertices, cycleSet, 1);
		}
		
		log.info((cycleSet.size() == 0 ? "no" : cycleSet.size()) + " cycles detected");
		return cycleSet;
	}
	private void process (Vertex<V, E> vertex, Node<V, E> node, Set<Vertex<V, E>> allVertices, LinkedHashSet<Stack<Vertex<V, E>>> cycleSet, int level) {
		Set<Edge<V, E>> outEdges = vertex.getOutEdges();
		for (Edge<V, E> edge : outEdges) {
			Vertex<V, E> other = edge.getOther(vertex);
			Node<V, E> child = new Node<V, E>(other, node);
			node.children.add(child);
			
			// Pushes the edge's target, then climbs parents until it meets that target. Path
			// A->B->C with edge C->A gives stack [A, C, B, A].
			Node<V, E> pointer = node;
			Stack<Vertex<V, E>> cycle = new Stack<>();
			cycle.push(other);
			while (pointer != null) {
				cycle.push(pointer.data);
				if (pointer.data.equals(other)) {
					// cycle exists
					break;
				}
				pointer = pointer.parent;
			}
			
			// pointer is non-null only when the climb matched, meaning the edge closes a cycle;
			// otherwise the walk descends.
			if (pointer != null) {
				cycleSet.add(cycle);
				log.info("Cycle Present (");
				for (Iterator<Vertex<V, E>> iterator = cycle.iterator(); iterator.hasNext();) {
					log.info("\t" + iterator.next().getData().toString());
				}
				log.info(")");
			} else {
				process(other, child, allVertices, cycleSet, level + 1);				
			}
		}
		
		allVertices.remove(vertex);
	}
	
	private Vertex<V, E> getNextVertex(Set<Vertex<V, E>> allVertices) {
		Vertex<V, E> vertex = allVertices.iterator().next();
		allVertices.remove(vertex);
		return vertex;
	}
}
