/*
 * Holds one value and a mutable list of child nodes, so linked Node instances form a tree built
 * through addChild or setChildren.
 */
package net.ralrovik.careengine.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A tree node holding one value and its children.
 */
public class Node<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private T data;
	private List<Node<T>> children = new ArrayList<Node<T>>();

	public Node(T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}

	public List<Node<T>> getChildren() {
		return children;
	}

	public void setChildren(Collection<Node<T>> children) {
		// Copies the collection, so later changes to the caller's collection leave this node
		// unchanged; null throws.
		this.children = new ArrayList<Node<T>>(children);
	}

	public void addChild(Node<T> child) {
		children.add(child);
	}
}
