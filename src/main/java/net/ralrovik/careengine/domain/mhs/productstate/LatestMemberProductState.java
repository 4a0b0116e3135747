/*
 * Drools accumulate function that returns, from the member product states matched by a rule, the
 * one that sorts last under MemberProductStateIFComparator, which is the latest by change date.
 * The engine creates a Context and calls init, then accumulate for each match and reverse for each
 * retraction, and getResult reads the greatest element of the context's sorted set.
 */
package net.ralrovik.careengine.domain.mhs.productstate;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.Comparator;
import java.util.NavigableSet;
import java.util.TreeSet;

import org.drools.runtime.rule.TypedAccumulateFunction;
import org.kie.api.runtime.rule.AccumulateFunction;

public class LatestMemberProductState
	implements AccumulateFunction, TypedAccumulateFunction {

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {}
	
	@Override
	public Serializable createContext() {
		return new Context(MemberProductStateIF.MemberProductStateIFComparator.INSTANCE);
	}

	@Override
	public void init(Serializable context) throws Exception {
		Context c = (Context) context;
		c.clear();
	}

	@Override
	public void accumulate(Serializable context, Object value) {
		Context c = (Context) context;
		c.addMemberProductState((MemberProductStateIF) value);
	}

	@Override
	public void reverse(Serializable context, Object value) throws Exception {
		Context c = (Context) context;
		c.removeMemberProductState((MemberProductStateIF) value);
	}

	@Override
	public Object getResult(Serializable context) throws Exception {
		Context c = (Context) context;
		return c.getLatestMemberProductState();
	}

	@Override
	public boolean supportsReverse() {
		return true;
	}

	@Override
	public Class<?> getResultType() {
		return MemberProductStateIF.class;
	}

	public static class Context implements Externalizable {

		private static final long serialVersionUID = 1L;

		/**
		 * The comparator both sorts this set and decides membership. A state that compares equal
		 * on all five compared keys counts as a duplicate and is not added, and remove finds its
		 * entry by comparison rather than by equals.
		 */
		private NavigableSet<MemberProductStateIF> sortedMemberProductStatuses;
		
		public Context(Comparator<MemberProductStateIF> comparator) {
			this.sortedMemberProductStatuses = new TreeSet<>(comparator);
		}
		
		/**
		 * Externalizable needs a public no-argument constructor. readExternal then replaces this
		 * empty set with the deserialized one, which carries its own comparator.
		 */
		public Context() {
			this(null);
		}

		@Override
		public void writeExternal(ObjectOutput out) throws IOException {
			out.writeObject(sortedMemberProductStatuses);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void readExternal(ObjectInput in)
			throws IOException, ClassNotFoundException {
			sortedMemberProductStatuses = (NavigableSet<MemberProductStateIF>) in.readObject();
		}

		public void clear() {
			sortedMemberProductStatuses.clear();
		}

		public void addMemberProductState(MemberProductStateIF event) {
			sortedMemberProductStatuses.add(event);
		}

		public void removeMemberProductState(MemberProductStateIF event) {
			sortedMemberProductStatuses.remove(event);
		}

		/**
		 * Takes the last element in ascending order; for example, of two states whose change dates
		 * differ it returns the later one, and it returns null when the set is empty.
		 */
		public MemberProductStateIF getLatestMemberProductState() {
			return sortedMemberProductStatuses.isEmpty() ?
				null : sortedMemberProductStatuses.descendingIterator().next();
		}
	}
}
