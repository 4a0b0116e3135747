/*
 * Keeps one MemberDerivedFactIF per derived fact id in insertion order, creating new entries from
 * the DerivedFactConfigurations given at construction. addMemberDerivedFact(int) is the overload
 * that builds entries and the only method that fires PROP_ADD_MEMBER_DERIVED_FACT; adding a
 * prebuilt member and deleting change the map silently. Lookups and deletes taking a DerivedFactIF
 * delegate to the id overloads.
 */
package net.ralrovik.careengine.domain.impl.derivedfact;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.ralrovik.careengine.bean.PropertyChangeListenable;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactConfigurations;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;
import net.ralrovik.careengine.domain.derivedfact.MemberDerivedFactContainer;
import net.ralrovik.careengine.domain.derivedfact.MemberDerivedFactIF;
import net.ralrovik.careengine.dvo.output.MemberDerivedFact;

import org.apache.log4j.Logger;

public class MemberDerivedFactContainerImpl implements
		MemberDerivedFactContainer, PropertyChangeListenable {

	private static final Logger LOGGER = Logger
			.getLogger(MemberDerivedFactContainerImpl.class);

	private static final long serialVersionUID = -674306907561158719L;

	/**
	 * A LinkedHashMap, so getMemberDerivedFacts iterates in the order ids were first added.
	 */
	private final Map<Integer, MemberDerivedFactIF> mdfByDerivedFactId = new LinkedHashMap<Integer, MemberDerivedFactIF>();
	private final DerivedFactConfigurations derivedFactConfigurations;
	private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(
			this);

	public MemberDerivedFactContainerImpl(
			DerivedFactConfigurations derivedFactConfigurations) {
		super();
		this.derivedFactConfigurations = derivedFactConfigurations;
	}

	public MemberDerivedFactIF getMemberDerivedFact(int derivedFactId)
			throws Exception {
		// An absent id is logged and thrown as a RuntimeException, not returned as null; calling
		// hasMemberDerivedFact first avoids the exception.
		if (hasMemberDerivedFact(derivedFactId)) {
			return mdfByDerivedFactId.get(derivedFactId);
		}

		String errorMessage = "No " + MemberDerivedFactIF.class.getName()
				+ " being found from the containder that matches derived fact id = "
				+ derivedFactId;
		LOGGER.error(errorMessage);
		throw new RuntimeException(errorMessage);
	}

	public MemberDerivedFactIF getMemberDerivedFact(DerivedFactIF derivedFact)
			throws Exception {
		return getMemberDerivedFact(derivedFact.getDerivedFactId());
	}

	public boolean hasMemberDerivedFact(int derivedFactId) {
		return mdfByDerivedFactId.containsKey(derivedFactId);
	}

	public boolean hasMemberDerivedFact(DerivedFactIF derivedFact) {
		return hasMemberDerivedFact(derivedFact.getDerivedFactId());
	}

	public void addMemberDerivedFact(MemberDerivedFactIF memberDerivedFact) {
		// The first member stored for an id wins; a later one with the same id is dropped without
		// notice or event.
		if (!hasMemberDerivedFact(memberDerivedFact.getDerivedFactId())) {
			mdfByDerivedFactId.put(memberDerivedFact.getDerivedFactId(),
					memberDerivedFact);
		}
	}

	public MemberDerivedFactIF addMemberDerivedFact(DerivedFactIF derivedFact) {
		return addMemberDerivedFact(derivedFact.getDerivedFactId());
	}

	/**
	 * @see net.ralrovik.careengine.domain.derivedfact.MemberDerivedFactContainer#getMemberDerivedFacts()
	 */
	public Collection<MemberDerivedFactIF> getMemberDerivedFacts() {
		// A live view of the map's values, so later adds and deletes show through it.
		return mdfByDerivedFactId.values();
	}

	public void deleteDerivedFact(DerivedFactIF derivedFact) {
		deleteDerivedFact(derivedFact.getDerivedFactId());
	}

	public void deleteDerivedFact(int derivedFactId) {
		// Deleting an unknown id is not an error; it only logs at debug level.
		if (hasMemberDerivedFact(derivedFactId)) {
			mdfByDerivedFactId.remove(Integer.valueOf(derivedFactId));
		} else {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Trying to delete derived fact with id ["
						+ derivedFactId + "] but could not be found.");
			}
		}
	}

	public void addPropertyChangeListener(
			PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	public void removePropertyChangeListener(
			PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport
				.removePropertyChangeListener(propertyChangeListener);
	}

	private void readObject(ObjectInputStream in) throws ClassNotFoundException,
			IOException {
		// Recreates the transient listener support after deserialization; listeners registered
		// earlier are not restored.
		in.defaultReadObject();
		propertyChangeSupport = new PropertyChangeSupport(this);
	}

	public MemberDerivedFactIF addMemberDerivedFact(int derivedFactId) {
		MemberDerivedFactIF result = null;
		// An id unknown to the configurations yields null and fires no event.
		if (derivedFactConfigurations.hasDerivedFact(derivedFactId)) {
			DerivedFactIF derivedFact = null;
			try {
				derivedFact = derivedFactConfigurations
						.getDeriveFact(derivedFactId);
			} catch (Exception e) {
				// A lookup failure is logged and rethrown unchecked, keeping the original cause.
				String errorMessage = "Error getting a Derived Fact with the id "
						+ derivedFactId;
				LOGGER.error(errorMessage, e);
				throw new RuntimeException(errorMessage, e);
			}

			// A new MemberDerivedFact wraps the configured fact; if one already exists it is
			// returned instead, so repeated calls with the same id give the same object.
			if (!hasMemberDerivedFact(derivedFactId)) {
				result = new MemberDerivedFact(derivedFact);
				mdfByDerivedFactId.put(Integer.valueOf(derivedFactId), result);
			} else {
				try {
					result = getMemberDerivedFact(derivedFact);
				} catch (Exception e) {
					String errorMessage = "Something went wrong!!! The record should be in the container, or the checking layer failed.";
					throw new RuntimeException(errorMessage);
				}
			}
			// Fires for both new and existing entries, with a null old value and the member as the
			// new value.
			propertyChangeSupport.firePropertyChange(PROP_ADD_MEMBER_DERIVED_FACT,
					null, result);
		}
		return result;
	}

}
