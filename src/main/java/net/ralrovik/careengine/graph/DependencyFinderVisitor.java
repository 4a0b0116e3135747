/*
 * Callback for DependencyFinder: picks target vertices and receives each with its edge path.
 */
package net.ralrovik.careengine.graph;

import java.util.List;

public interface DependencyFinderVisitor<V, E> {
	boolean isTarget(V vertex);
	void processTarget(V target, List<E> pathToTarget);
}
