/*
 * Checks that EventComparator.INSTANCE orders patient-derived events newest first and, for events
 * at the same instant, by descending fact id.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;

import org.junit.jupiter.api.Test;

class EventComparatorTest {

    private static PatientDerivedEvent event(long factId, int daysAgo) {
        PatientDerivedEvent event = new PatientDerivedEvent();
        event.setFactId(factId);
        event.setDateOfEvent(new Date(System.currentTimeMillis() - daysAgo * 86_400_000L));
        return event;
    }

    @Test
    void patientDerivedEventsSortByTimeBackThenHigherFactId() {
        PatientDerivedEvent older = event(9, 30);
        PatientDerivedEvent recentLowId = event(1, 2);
        PatientDerivedEvent recentHighId = event(5, 2);
        // The two recent events come from separate clock reads, so their dates can differ by a few
        // milliseconds; copying the date makes them tie exactly, which leaves the fact id to
        // decide their order.
        recentHighId.setDateOfEvent(recentLowId.getDateOfEvent());
        List<PatientDerivedEvent> events = Arrays.asList(older, recentLowId, recentHighId);
        events.sort(EventComparator.INSTANCE);
        assertSame(recentHighId, events.get(0));
        assertSame(recentLowId, events.get(1));
        assertSame(older, events.get(2));
    }
}
