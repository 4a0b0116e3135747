package net.ralrovik.careengine.calculators.rules;

import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.claimDrug;
import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.day;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.bom.member.MemberHealthRecord;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.calculators.bom.MemberMedicationCalcuatedResult;

class MPRRulesManagerTest {

    static DrugEvent fill(long id, int day, int element) {
        DrugEvent e = claimDrug(id, "G" + element, day(day), 90);
        e.addElement(element);
        return e;
    }

    @Test
    void ratioPerElementOverTheLastYear() {
        MemberHealthRecord mhr = new MemberHealthRecord();
        // oldest first, as a record lists them
        mhr.getDrugEvents().addAll(Arrays.asList(
                fill(1, -400, 5),  // before the 365-day window
                fill(2, -340, 5),  // first claim in the window: denominator 340 - 1 days
                fill(3, -200, 5),
                fill(4, -200, 5),  // same day as 3: counted once
                fill(5, -100, 6),  // element 6 has one claim only: no ratio
                fill(6, -60, 5),   // 90 days, 60 of them up to the run date
                fill(7, -50, 7))); // element not asked for

        MPRRulesManager manager = new MPRRulesManager(mhr, new HashSet<>(Arrays.asList(5, 6)));
        manager.updateAndRemoveDuplicateEvents(day(0));
        List<MemberMedicationCalcuatedResult> results = manager.applyRules(day(0), 42, "tester");

        // (90 + 90 + 60) / 339 = 70.8 %
        assertEquals(List.of("5=71"), results.stream()
                .map(r -> r.getElementId() + "=" + r.getMedicationPosessionRatio()).collect(Collectors.toList()));
    }
}
