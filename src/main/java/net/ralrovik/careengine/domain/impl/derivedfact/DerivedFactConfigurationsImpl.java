/*
 * Holds derived fact definitions in a hash map keyed by their id. A caller can test for an id with
 * hasDerivedFact, fetch a definition with getDeriveFact, which throws a checked Exception when the
 * id is absent, or read every stored definition at once.
 */
package net.ralrovik.careengine.domain.impl.derivedfact;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.domain.derivedfact.DerivedFactConfigurations;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;

import org.apache.log4j.Logger;

public class DerivedFactConfigurationsImpl implements DerivedFactConfigurations {
	
	private static final long serialVersionUID = 7129479511879177173L;
	
	private static final Logger LOGGER = Logger.getLogger(DerivedFactConfigurationsImpl.class);
	
	/**
	 * Keyed by getDerivedFactId(), so adding a second fact with an equal id replaces the first
	 * one.
	 */
	private final Map<Integer, DerivedFactIF> derivedFactMap = new HashMap<Integer, DerivedFactIF>();

	public DerivedFactIF getDeriveFact(int id) throws Exception {
		if (hasDerivedFact(id)) {
			return derivedFactMap.get(id);
		} else {
			String baseErrorMessage = "Configuration does not have a "
					+ DerivedFactIF.class.getName() + " with id = " + id;
			// The same message is logged at error level and carried by the thrown Exception.
			LOGGER.error(baseErrorMessage);
			throw new Exception(baseErrorMessage);
		}
	}

	public boolean hasDerivedFact(int id) {
		return derivedFactMap.containsKey(id);
	}

	public void addDerivedFact(DerivedFactIF derivedFact) {
		derivedFactMap.put(derivedFact.getDerivedFactId(), derivedFact);
	}

	public Collection<DerivedFactIF> getAllDerivedFacts() {
		// Returns the map's values view, which is backed by the map: later additions show up in
		// it, and its order is not defined.
		return derivedFactMap.values();
	}
}
