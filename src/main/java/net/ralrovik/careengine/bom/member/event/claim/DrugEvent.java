/*
 * Adapts the default drug event to the BOM drug and GCN interfaces. It adds the unmodified days
 * supply to the justification text and exposes the fact id as the instance id.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import net.ralrovik.careengine.bom.member.event.DrugEventIF;
import net.ralrovik.careengine.domain.impl.drug.DefaultDrugEvent;
import net.ralrovik.careengine.medication.event.GcnEventIF;

/**
 * 
 * BOM implementation of DrugEventIF 
 * 
 *
 */
public class DrugEvent extends DefaultDrugEvent implements Cloneable, DrugEventIF, GcnEventIF {

	/**
	 * default serial id
	 */
	private static final long serialVersionUID = 1L;


	public String getEventName() {
		return "DrugEvent";
	}

	@Override
	protected String getJustification() {
		String just = super.getJustification();
		// Appends to the parent text: a base justification X with an unmodified supply of 30
		// becomes "X Supply 30".
		just = just + " Supply "
				+ getUnmodifiedDaysSupply();
		return just;
	}
	
    /**
     * return instanceId from FactIF
     */
    @Override
    public long getInstanceId(){
    	return getFactId();
    }
}
