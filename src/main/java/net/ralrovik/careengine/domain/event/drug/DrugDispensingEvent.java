package net.ralrovik.careengine.domain.event.drug;

import java.util.List;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

/**
 * Interface for drug dispensing events.
 */
public interface DrugDispensingEvent extends CodifiedEvent {

    /**
     * Get any associated DrugEvent.
     */
    List<DrugEvent> getRelatedDrugEvents();

}
