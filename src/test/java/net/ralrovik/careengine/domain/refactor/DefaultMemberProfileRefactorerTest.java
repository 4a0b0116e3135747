/*
 * Checks what DefaultMemberProfileRefactorer.refactor does to a profile that CEv2Mapper builds
 * from a member health record. The record holds diagnoses, drug fills from two sources and
 * coverage records that touch or leave gaps. The static helpers build events and coverage on the
 * day numbers passed to CEv2MapperTest.day. ids reduces event lists to fact ids so that content
 * and order are compared together.
 */
package net.ralrovik.careengine.domain.refactor;

import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.claimDrug;
import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.day;
import static net.ralrovik.careengine.domain.mapper.CEv2MapperTest.hieDrug;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.bom.member.MemberHealthRecord;
import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.impl.eligibility.SimpleCoverage;
import net.ralrovik.careengine.domain.impl.event.DefaultEventCode;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberProfile;
import net.ralrovik.careengine.domain.mapper.CEv2Mapper;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;

class DefaultMemberProfileRefactorerTest {

    /**
     * Builds a diagnosis with the given fact id, day and ICD10 code, leaving the third
     * DefaultEventCode argument null.
     */
    static DiagnosticEvent diag(long id, int day, String code) {
        DiagnosticEvent e = new DiagnosticEvent();
        e.setFactId(id);
        e.setDateOfEvent(day(day));
        e.setEventCode(new DefaultEventCode("ICD10", code, null));
        return e;
    }

    /**
     * A null to gives a coverage with no end date, which the first eligibility record below uses.
     */
    static SimpleCoverage coverage(int from, Integer to) {
        SimpleCoverage c = new SimpleCoverage();
        c.setStartDate(day(from));
        c.setEndDate(to == null ? null : day(to));
        return c;
    }

    /**
     * Keeps list order, so the asserts check the order the refactorer leaves as well as which
     * events remain.
     */
    static List<Long> ids(List<? extends Event> events) {
        return events.stream().map(Event::getFactId).collect(Collectors.toList());
    }

    @Test
    void sortsDedupesAndMergesEligibility() {
        MemberHealthRecord mhr = new MemberHealthRecord();
        // same source, day and code as 2: a duplicate; 3 differs in code, 4 in day
        mhr.getDiagnosticEvents().addAll(Arrays.asList(diag(1, -5, "E11"), diag(3, -5, "I10"),
                diag(2, -5, "E11"), diag(4, -9, "E11")));
        // same day and code but another source: not a duplicate
        mhr.getDrugEvents().add(claimDrug(11, "G1", day(-3), 30));
        mhr.getHieDrugEvents().add(hieDrug(12, "G1", day(-3)));
        mhr.getEligibilityRecords().addAll(Arrays.asList(coverage(-199, null), coverage(-400, -200)));
        mhr.getPharmacyEligibilityRecords().addAll(Arrays.asList(coverage(-300, -250), coverage(-100, -50)));
        CEv2Mapper mapper = new CEv2Mapper();
        DefaultMemberProfile profile = mapper.mapMemberHealthRecord(mhr);

        // refactor changes the profile in place, and the asserts read the same object afterwards.
        new DefaultMemberProfileRefactorer().refactor(profile);

        // Event 1 is gone as the duplicate of 2, and the remaining events must come out in the
        // order 2, 3, 4.
        assertEquals(Arrays.asList(2L, 3L, 4L), ids(profile.getDiagnosticEvents()));
        // Both drug fills remain because their sources differ, and the profile lists claim and HIE
        // fills together.
        assertEquals(Arrays.asList(11L, 12L), ids(profile.getDrugEvents()));
        // Eligibility -400..-200 and -199..open meet with no day between, so they become one
        // record; pharmacy -300..-250 and -100..-50 leave a gap and stay two.
        assertEquals(1, profile.getEligibilityRecords().size());
        assertEquals(2, profile.getPharmacyEligibilityRecords().size());
        // Copied into a List so the single span can be read by index.
        List<ContiguousDays<?>> enrolment = List.copyOf(profile.getMemberInfo().getEnrolmentDays());
        assertEquals(1, enrolment.size());
        // The merged span starts on day -400, the start of the earlier coverage.
        assertEquals(day(-400), enrolment.get(0).getStart());
        assertEquals(2, profile.getMemberInfo().getPharmacyEnrollmentDays().size());
    }
}
