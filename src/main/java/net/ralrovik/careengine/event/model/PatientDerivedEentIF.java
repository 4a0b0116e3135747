package net.ralrovik.careengine.event.model;

/**
 * An event that also exposes its result as a double for numeric use.
 */
public interface PatientDerivedEentIF extends EventIF {
	
	/** get the result of this event as a number.
	 * 
	 * @return the result as a number 
	 */
	double getResultAsNumber();

}
