/*
 * Runs the README snippet end to end for one 30-day drug fill dated now. It maps the record into a
 * profile and refactors the profile, then computes current medications for the same record. It
 * then checks for one drug event and one current medication for GCN 12345 with void flag IN.
 */
package net.ralrovik.careengine.medication.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.bom.member.MemberHealthRecord;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberProfile;
import net.ralrovik.careengine.domain.mapper.CEv2Mapper;
import net.ralrovik.careengine.domain.refactor.DefaultMemberProfileRefactorer;
import net.ralrovik.careengine.medication.bom.MemberCurrentMedication;

/** The README example, as written there. */
class ReadmeExampleTest {

    @Test
    void readmeExampleRuns() {
        // --- README snippet ---
        MemberHealthRecord mhr = new MemberHealthRecord();
        mhr.setMemberId(42);
        DrugEvent fill = new DrugEvent();
        fill.setFactId(1);
        fill.setGcnCode("12345");
        fill.setDateOfEvent(new Date());
        fill.setDaysSupply(30);
        mhr.getDrugEvents().add(fill);

        // The map is empty, so every reference-data lookup the mapper makes through cache::get
        // finds nothing.
        Map<String, Object> cache = new HashMap<>(); // reference data by sub-cache name
        CEv2Mapper mapper = new CEv2Mapper();
        mapper.setCacheManager(cache::get);
        // The snippet calls init after setting the cache manager and before mapping.
        mapper.init();
        DefaultMemberProfile profile = mapper.mapMemberHealthRecord(mhr);
        new DefaultMemberProfileRefactorer().refactor(profile);
        System.out.println(profile.getDrugEvents().size() + " drug event(s)");

        // The run date is taken after the fill date, so the fill is inside its 30-day supply when
        // the rules run.
        Date runDate = new Date();
        CurrentMedicationRulesManager meds = new CurrentMedicationRulesManager(mhr);
        meds.updateAndRemoveDuplicateEvents(runDate);
        meds.applyRules(runDate, mhr.getMemberId(), "readme");
        for (MemberCurrentMedication m : meds.getMemberCurrentMedications()) {
            System.out.println(m.getGcnCode() + " " + m.getVoidFlag());
        }
        // --- end of snippet ---

        assertEquals(1, profile.getDrugEvents().size());
        // There is just one medication, so the first element the iterator returns is it.
        MemberCurrentMedication only = meds.getMemberCurrentMedications().iterator().next();
        assertEquals("12345 IN", only.getGcnCode() + " " + only.getVoidFlag());
    }
}
