package net.ralrovik.careengine.util;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * A tree of nodes under one root.
 */
public class Tree<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum Traversal {
		BreadthFirst
	}

	private Node<T> root;

	public Node<T> getRoot() {
		return root;
	}

	public void setRoot(Node<T> root) {
		this.root = root;
	}

	/**
	 * The nodes in the given order, the root first; empty when there is no root.
	 */
	public List<Node<T>> asList(Traversal traversal) {
		List<Node<T>> list = new ArrayList<Node<T>>();
		if (root == null) {
			return list;
		}
		Deque<Node<T>> queue = new ArrayDeque<Node<T>>();
		queue.add(root);
		while (!queue.isEmpty()) {
			Node<T> node = queue.poll();
			list.add(node);
			queue.addAll(node.getChildren());
		}
		return list;
	}
}
