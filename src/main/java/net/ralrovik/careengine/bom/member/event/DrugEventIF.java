package net.ralrovik.careengine.bom.member.event;

import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.ref.drug.DrugAttrs;

/**
 * Drug events add days supply and drug attributes to CodifiedEvent.
 */
public interface DrugEventIF extends CodifiedEvent {

    /**
     * The drug's days supply
     */
    public int getDaysSupply();

    /**
     * Returns the attributes of the drug.
     */
    public DrugAttrs getDrugAttrs_2();
}
