/*
 * Splits a collection or array into consecutive chunks of at most chunkSize elements, returning
 * each chunk as an iterator over a range of one shared array. The cursor i marks where the next
 * chunk starts, and next advances it past the chunk it returns. iterator() starts a fresh pass
 * from index zero over the same array.
 */
package net.ralrovik.careengine.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.commons.collections4.iterators.ArrayIterator;

public class ChunkIterator<E> implements Iterator<Iterator<E>>, Iterable<Iterator<E>> {
	
	private final Object[] elements;
	private final int chunkSize;
	private int i = 0;

	public ChunkIterator(final Collection<E> initialCollection, final int chunkSize) {
		this(chunkSize, initialCollection.toArray());
	}
	
	@SuppressWarnings("unchecked")
	public ChunkIterator(final E[] initialArray, final int chunkSize) {
		this(chunkSize, (Object[])initialArray);
	}
	
	private ChunkIterator(final int chunkSize, final Object[] initialArray) {
		if (chunkSize < 1) {
			throw new IllegalArgumentException("The chunkSize must be > 0, so " + chunkSize + " is an invalid value.");		
		}
		this.chunkSize = chunkSize;
		// The array constructor keeps the caller's array itself, so later writes to that array
		// show up in the chunks.
		this.elements = initialArray;
	}
	
	@Override
	public boolean hasNext() {
		return i < elements.length;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Iterator<E> next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// Example: 5 elements with a chunk size of 2 give the ranges [0,2), [2,4) and [4,5).
		int chunkEnd = Math.min(elements.length, i + chunkSize);
		Iterator<E> resultIterator = new ArrayIterator(elements, i, chunkEnd);
		i = chunkEnd;
		return resultIterator;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Cannot call remove on a ChunkIterator");
	}

	@Override
	public Iterator<Iterator<E>> iterator() {
		return new ChunkIterator<E>(chunkSize, elements);
	}

}
