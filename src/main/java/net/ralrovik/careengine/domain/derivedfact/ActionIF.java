package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;

import net.ralrovik.careengine.dvo.CCType;
import net.ralrovik.careengine.dvo.Code;

/**
 * This interface describes specific behaviors for an Action type of a
 * DerivedFactIF container.
 */
public interface ActionIF extends Serializable,DerivedFactIF {

	/**
	 * Returns the Category of the action.
	 * @return The Category of this action.
	 */
	public Code<Integer> getCategory();
	
	/**
	 * Returns the Severity of this action.
	 * @return The Severity of this action.
	 */
	public int getSeverity();
	/**
	 * Returns the CCType associated to this action.
	 * @return The CCType associated to this action.
	 */
	public CCType getCCType();
}
