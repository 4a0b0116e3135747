/*
 * Feeds CurrentMedicationRulesManager drug events from claims, HIE and patient-derived sources,
 * either through a MemberHealthRecord or through its setters. It calls
 * updateAndRemoveDuplicateEvents for a run date before applyRules. The first test checks that one
 * current medication comes out per GCN, with its void flag and the source event it came from. The
 * second checks which events count as duplicates and the order of the merged list.
 */
package net.ralrovik.careengine.medication.rules;

import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.claimDrug;
import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.day;
import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.hieDrug;
import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.pdDrug;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.bom.member.MemberHealthRecord;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.medication.bom.MemberCurrentMedication;
import net.ralrovik.careengine.medication.bom.MemberCurrentMedicationHighlight;
import net.ralrovik.careengine.medication.event.GcnEventIF;

class CurrentMedicationRulesManagerTest {

    @Test
    void oneCurrentMedicationPerGcn() {
        MemberHealthRecord mhr = new MemberHealthRecord();
        mhr.getDrugEvents().addAll(Arrays.asList(
                claimDrug(11, "G1", day(-100), 30),   // older fill, no longer current
                claimDrug(14, "G1", day(-10), 30),    // latest fill: current until day 50
                claimDrug(15, "G4", day(-61), 30)));  // ran out with its grace on day -1
        mhr.getHieDrugEvents().add(hieDrug(12, "G2", day(-3)));
        PatientDerivedDrugEvent notTaken = pdDrug(13, "G3", day(-2));
        // With the non-compliant flag "y", this drug comes back with void flag EX instead of IN.
        notTaken.setNotCompliant("y");
        mhr.getPatientDerivedDrugEvents().add(notTaken);

        CurrentMedicationRulesManager manager = new CurrentMedicationRulesManager(mhr);
        manager.updateAndRemoveDuplicateEvents(day(0));
        // Day 0 is the run date, 42 becomes the member id on each medication, and "tester" is
        // passed as the user.
        manager.applyRules(day(0), 42, "tester");

        Map<String, String> byGcn = new TreeMap<>();
        for (MemberCurrentMedication mcm : manager.getMemberCurrentMedications()) {
            // Only the first highlight is read; it names the source object and the id of the event
            // that made the medication current.
            MemberCurrentMedicationHighlight hi = mcm.getCurrentMedicationHighlight(0);
            byGcn.put(mcm.getGcnCode(), mcm.getMemberId() + " " + mcm.getVoidFlag() + " "
                    + hi.getInstanceObjectName() + " " + hi.getInstanceObjectId());
        }
        // G4 is absent because its supply ran out, and G1 is represented by the later fill 14, not
        // by 11.
        assertEquals("{G1=42 IN patientdrugprescription 14, G2=42 IN patientsubstadmininterimhie 12, "
                + "G3=42 EX memberreporteddrugusage 13}", byGcn.toString());
    }

    @Test
    void duplicatesAreEventsWithEqualGcnDateSourceAndSupply() {
        // Without a record, the events are supplied through the setters instead.
        CurrentMedicationRulesManager manager = new CurrentMedicationRulesManager(null);
        manager.setDrugEvents(Arrays.asList(
                claimDrug(1, "G1", day(-10), 30),
                claimDrug(2, "G1", day(-10), 30),    // duplicate of 1: the higher id is kept
                claimDrug(3, "G1", day(-10), 90),    // other supply
                claimDrug(4, "G1", day(-11), 30),    // other day
                claimDrug(5, "G2", day(-10), 30)));  // other GCN
        manager.setHieDrugEvents(Arrays.asList(hieDrug(6, "G1", day(-10))));  // other source
        manager.updateAndRemoveDuplicateEvents(day(0));

        long[] ids = manager.getMergedEvents().stream().mapToLong(GcnEventIF::getInstanceId).toArray();
        // The HIE event 6 comes first and the claim events follow as 2, 3, 4, 5; 1 is gone as the
        // duplicate of 2.
        assertEquals("[6, 2, 3, 4, 5]", Arrays.toString(ids));
    }
}
