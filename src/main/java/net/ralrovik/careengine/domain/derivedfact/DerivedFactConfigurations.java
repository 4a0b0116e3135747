package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;
import java.util.Collection;

/**
 * This interface is a container for DerivedFact Configurations.
 */
public interface DerivedFactConfigurations extends Serializable {

	/**
	 * This method is used to query and return any DerivedFact that
	 * matches the passed in derivedFactId.
	 *
	 * @param	derivedFactId	id of the DerivedFact to retrieve.
	 * @return	DerivedFactIF	DerivedFact that matches the derivedFactId.
	 */
	public DerivedFactIF getDeriveFact(int derivedFactId) throws Exception;

	/**
	 * This method is used to determine if the DerivedFact matching
	 * the passed in id is present in the container.
	 *
	 * @param	derivedFactId	id of the DerivedFact to verify its existence.
	 * @return	boolean			flag indicating if the DerivedFact exists or not.
	 */
	public boolean hasDerivedFact(int derivedFactId);

	/**
	 * This method is used to return all DerivedFact configurations
	 * currently in the container.
	 *
	 * @return	Collection(DerivedFactIF)	List of all the derived facts present
	 * 										in this container.
	 */
	public Collection<DerivedFactIF> getAllDerivedFacts();
}
