/*
 * Turns individual drug events into dispensing events. Events are grouped by the first event's
 * code and start date. Each group's days supply is then split into 30-day units, giving one
 * dispensing event per full unit, with a minimum of one. Each dispensing event copies the base
 * fields and info objects of its group's first drug event and keeps the group's full event list. A
 * nested grouping class serves as both key and accumulator during the grouping pass.
 */
package net.ralrovik.careengine.domain.impl.drug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimDrugInfo;
import net.ralrovik.careengine.domain.event.clinical.HieDrugInfo;
import net.ralrovik.careengine.domain.event.drug.DrugDispensingEvent;
import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

/**
 * Effectively a decorator for {@link DrugEvent} objects, grouping them together under a single
 * event.
 */
public class DefaultDrugDispensingEvent extends AbstractCodifiedEvent implements DrugDispensingEvent {
    private static final long serialVersionUID = 1L;

    /**
     * The divisor for the days-supply split: 30 days of supply count as one dispensing event.
     */
    private static final int DAYS_SUPPLY_PER_DISPENSING_EVENT = 30;

    private HieDrugInfo hieDrugInfo;
    private ClaimDrugInfo claimDrugInfo;
    private List<DrugEvent> relatedDrugEvents;

    /**
     * Returns an empty list for empty input. Output order follows HashMap iteration, not input
     * order.
     */
    public static List<DefaultDrugDispensingEvent> createFromDrugEvents(Collection<DrugEvent> drugEvents) {

        // Each grouping is used as both key and value, so looking up a fresh one-event grouping
        // finds the existing accumulator for the same code and start date.
        Map<DrugEventGrouping, DrugEventGrouping> groupingMap = new HashMap<>();

        for (DrugEvent drugEvent : drugEvents) {

            DrugEventGrouping newGrouping = new DrugEventGrouping(drugEvent);
            DrugEventGrouping oldGrouping = groupingMap.get(newGrouping);
            if (oldGrouping == null) {
                groupingMap.put(newGrouping, newGrouping);
            } else {
                oldGrouping.addDrugEvent(drugEvent);
            }
        }

        List<DefaultDrugDispensingEvent> results = new ArrayList<>();

        for (Map.Entry<DrugEventGrouping, DrugEventGrouping> entry : groupingMap.entrySet()) {

            int totalDaysSupply = entry.getValue().getTotalDaysSupply();
            // Totals under 30 still yield exactly one event, and that includes zero and negative
            // totals.
            if (totalDaysSupply < DAYS_SUPPLY_PER_DISPENSING_EVENT) {
                addNewDrugDispensingEventToList(results, entry.getValue());
            } else {

                // Integer division rounds down: a total of 29 takes the branch above and gives 1
                // event, 59 gives 1, and 90 gives 3.
                int eventsToCreate = totalDaysSupply / DAYS_SUPPLY_PER_DISPENSING_EVENT;

                for (int i = 0; i < eventsToCreate; i++) {
                    // Every event created for a group receives the same list object, so all of
                    // them share one relatedDrugEvents list.
                    addNewDrugDispensingEventToList(results, entry.getValue());
                }
            }
        }
        return results;
    }

    private static void addNewDrugDispensingEventToList(List<DefaultDrugDispensingEvent> results,
                                                        DrugEventGrouping eventGrouping) {

        List<DrugEvent> drugEvents = eventGrouping.groupedDrugEvents;

        results.add(new DefaultDrugDispensingEvent(drugEvents));
    }

    /**
     * Accumulates the drug events that share a code and start date, keeping a running sum of their
     * days supply.
     */
    static class DrugEventGrouping {

        private final List<DrugEvent> groupedDrugEvents = new ArrayList<>();
        private int totalDaysSupply;

        public DrugEventGrouping(DrugEvent drugEvent) {
            groupedDrugEvents.add(drugEvent);
            this.totalDaysSupply = drugEvent.getDaysSupply();

        }

        public void addDrugEvent(DrugEvent drugEvent) {
            groupedDrugEvents.add(drugEvent);
            this.totalDaysSupply += drugEvent.getDaysSupply();
        }

        /**
         * The hash depends only on the first event, which never changes after construction, so a
         * grouping's hash stays stable while it sits in the map.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + this.getNdcCode().hashCode();
            result = prime * result + ((getStartDate() == null) ? 0 : getStartDate().hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj){
                return true;
            }
            if (obj == null){
                return false;
            }
            if (getClass() != obj.getClass()){
                return false;
            }
            DrugEventGrouping other = (DrugEventGrouping) obj;

            if (!Objects.equals(this.getNdcCode(), other.getNdcCode())){
                return false;
            }

            if (this.getStartDate() == null) {
                if (other.getStartDate() != null){
                    return false;
                }
            } else if (!this.getStartDate().equals(other.getStartDate())){
                return false;
            }

            return true;
        }

        public Date getStartDate() {
            return groupedDrugEvents.get(0).getStartDate();
        }

        /**
         * Returns an empty string when the first event has no event code, so all code-less events
         * with the same start date fall into one group.
         */
        public String getNdcCode() {
            return groupedDrugEvents.get(0).getEventCode() != null ? groupedDrugEvents.get(0).getEventCode().getCode()
                    : "";
        }

        public int getTotalDaysSupply() {
            return this.totalDaysSupply;
        }
    }

    /**
     * The no-argument constructor leaves the info objects and the related-event list null until
     * the setters are called.
     */
    public DefaultDrugDispensingEvent() {
        super();
    }

    /**
     * Needs a non-empty list whose first element is also a CodifiedEvent, because the cast fails
     * otherwise. The info objects come from the first event only.
     */
    private DefaultDrugDispensingEvent(List<DrugEvent> drugEvents) {

        super((CodifiedEvent) drugEvents.get(0));
        DrugEvent firstDrugEvent = drugEvents.get(0);

        this.hieDrugInfo = firstDrugEvent.getHieInfo();
        this.claimDrugInfo = firstDrugEvent.getClaimInfo();
        this.relatedDrugEvents = drugEvents;
    }

    @Override
    public HieDrugInfo getHieInfo() {
        return hieDrugInfo;
    }

    @Override
    public EventType getEventType() {
        return EventType.DRUG_DISPENSING;
    }

    @Override
    public ClaimDrugInfo getClaimInfo() {
        return claimDrugInfo;
    }

    @Override
    public String getFactNamespace() {
        // Facts from this event go in the drug-dispensing namespace, whatever the namespaces of
        // the drug events it groups.
        return Namespaces.DRUG_DISPENSING.name();
    }

    public List<DrugEvent> getRelatedDrugEvents() {
        return relatedDrugEvents;
    }

    public void setHieInfo(HieDrugInfo hieDrugInfo) {
        this.hieDrugInfo = hieDrugInfo;
    }

    public void setClaimInfo(ClaimDrugInfo claimDrugInfo) {
        this.claimDrugInfo = claimDrugInfo;
    }

    public void setRelatedDrugEvents(List<DrugEvent> relatedDrugEvents) {
        this.relatedDrugEvents = relatedDrugEvents;
    }
}
