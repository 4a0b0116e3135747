/*
 * Builds a member health record with events of each kind, one feedback entry and one coverage,
 * maps it with CEv2Mapper, and checks the resulting profile field by field. The public static
 * helpers day, claimDrug, hieDrug and pdDrug are also used by other tests to build dates and drug
 * events. The mapper is given its cache lookup through setCacheManager and then init is called,
 * both before mapMemberHealthRecord.
 */
package net.ralrovik.careengine.domain.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.bom.feedback.FeedbackOption;
import net.ralrovik.careengine.bom.feedback.MHSFeedbackProperties;
import net.ralrovik.careengine.bom.member.MemberHealthRecord;
import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.feedback.MHSFeedback;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.bom.state.MemberHealthProfileType;
import net.ralrovik.careengine.domain.event.lab.LabResultEvent;
import net.ralrovik.careengine.domain.feedback.Feedback;
import net.ralrovik.careengine.domain.impl.eligibility.SimpleCoverage;
import net.ralrovik.careengine.domain.impl.event.DefaultEventCode;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberProfile;

public class CEv2MapperTest {

    /** Local midnight n days from a fixed day. */
    public static Date day(int n) {
        // Days are added to a fixed calendar date before converting at the start of that day in
        // the system zone, so day(0) and day(-1) are one calendar day apart even across a
        // daylight-saving change, and equal n always gives equal Dates.
        return Date.from(LocalDate.of(2020, 9, 14).plusDays(n).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static DrugEvent claimDrug(long id, String gcn, Date date, int daysSupply) {
        DrugEvent e = new DrugEvent();
        e.setFactId(id);
        e.setGcnCode(gcn);
        e.setDateOfEvent(date);
        e.setDaysSupply(daysSupply);
        return e;
    }

    public static HieDrugEvent hieDrug(long id, String gcn, Date start) {
        return hieDrug(id, gcn, start, start);
    }

    static HieDrugEvent hieDrug(long id, String gcn, Date start, Date end) {
        HieDrugEvent e = new HieDrugEvent(start, end, start);
        e.setFactId(id);
        e.setGcnCode(gcn);
        return e;
    }

    public static PatientDerivedDrugEvent pdDrug(long id, String gcn, Date date) {
        PatientDerivedDrugEvent e = new PatientDerivedDrugEvent();
        e.setFactId(id);
        e.setGcnCode(gcn);
        e.setDateOfEvent(date);
        return e;
    }

    /** A caller's cache: the sub-caches init() and the feedback mapping read. */
    static Map<String, Object> cache() {
        Map<String, Object> cache = new HashMap<>();
        // Monitored event 7 belongs to condition family 10 and intervention family 20, so the
        // mapped feedback is expected to list its families as 10, 20.
        cache.put("MECONDFAMILY", Collections.singletonMap(10, new HashSet<>(Arrays.asList(7))));
        cache.put("MEINTVFAMILY", Collections.singletonMap(20, new HashSet<>(Arrays.asList(7))));
        // Status code A maps to the text Accepted, which becomes the status description of the
        // mapped feedback.
        cache.put("GETFEEDBACKSTATUSMAP", Collections.singletonMap("A", "Accepted"));
        FeedbackOption accepted = new FeedbackOption(3, "accepted");
        // The third argument of each feedback property is a status code: option 3 carries A and
        // option 4 carries D, so feedback with status A resolves to response 3 only.
        accepted.setMHSFdbkProperties(Arrays.asList(new MHSFeedbackProperties("x", null, "A")));
        FeedbackOption declined = new FeedbackOption(4, "declined");
        declined.setMHSFdbkProperties(Arrays.asList(new MHSFeedbackProperties("y", null, "D")));
        Map<Integer, FeedbackOption> options = new HashMap<>();
        options.put(3, accepted);
        options.put(4, declined);
        cache.put("GETFEEDBACKOPTIONMAP", options);
        return cache;
    }

    static MemberHealthRecord record() {
        MemberHealthRecord mhr = new MemberHealthRecord();
        mhr.setMemberId(42);
        mhr.setFirstName("Ann");
        mhr.setGender(Gender.FEMALE);
        // day(-20000) puts the birth date about 55 years before the fixed day.
        mhr.setPatientDateOfBirth(day(-20000));
        DiagnosticEvent diag = new DiagnosticEvent();
        diag.setFactId(1);
        diag.setDateOfEvent(day(-5));
        diag.setEventCode(new DefaultEventCode("ICD10", "E11", "Diabetes"));
        mhr.getDiagnosticEvents().add(diag);
        ProcedureEvent proc = new ProcedureEvent();
        proc.setFactId(2);
        proc.setDateOfEvent(day(-6));
        mhr.getProcedureEvents().add(proc);
        LabEvent lab = new LabEvent();
        lab.setFactId(3);
        lab.setDateOfEvent(day(-4));
        // A result of 6.5 with a reference high of 7.0 checks that both the value and the claim
        // info carry over.
        lab.setResultValue(6.5);
        lab.setRefHigh(7.0);
        mhr.getLabEvents().add(lab);
        // Drug events come from three sources, added here as claim, HIE and patient-derived; the
        // mapped list is expected in that same order.
        mhr.getDrugEvents().add(claimDrug(11, "G1", day(-10), 30));
        mhr.getHieDrugEvents().add(hieDrug(12, "G2", day(-3), day(-1)));
        mhr.getPatientDerivedDrugEvents().add(pdDrug(13, "G3", day(-2)));
        MHSFeedback fb = new MHSFeedback();
        fb.setInstanceId(99);
        fb.setDateOfEvent(day(-1));
        fb.setReferenceType(MemberHealthProfileType.MonitoredEvent);
        fb.setReferenceId(7);
        fb.setStatusCode("A");
        mhr.getStateFeedback().add(fb);
        SimpleCoverage cov = new SimpleCoverage();
        cov.setStartDate(day(-400));
        mhr.getEligibilityRecords().add(cov);
        return mhr;
    }

    @Test
    void mapsMemberEventsFeedbackAndEligibility() {
        Map<String, Object> cache = cache();
        CEv2Mapper mapper = new CEv2Mapper();
        // The method reference makes the map act as the cache manager, so a sub-cache name not put
        // in cache() would be looked up as null.
        mapper.setCacheManager(cache::get);
        mapper.init();

        MemberHealthRecord mhr = record();
        DefaultMemberProfile mp = mapper.mapMemberHealthRecord(mhr);

        assertEquals(42, mp.getMemberInfo().getMemberId());
        assertEquals(net.ralrovik.careengine.domain.member.Gender.FEMALE, mp.getMemberInfo().getGender());
        assertEquals("E11", mp.getDiagnosticEvents().get(0).getEventCode().getCode());
        assertEquals(day(-5), mp.getDiagnosticEvents().get(0).getStartDate());
        assertEquals(day(-6), mp.getProcedureEvents().get(0).getStartDate());
        LabResultEvent labOut = (LabResultEvent) mp.getLabEvents().get(0);
        assertEquals(6.5, labOut.getResultValue());
        assertEquals(7.0, labOut.getClaimInfo().getRefHigh());
        // Days supply: the claim keeps its 30; the HIE drug running from day -3 through day -1
        // gives 3, counting both end days; the patient-derived drug, which has only an event date,
        // gives 1.
        assertEquals(Arrays.asList("DrugEvent:G1:30", "HieDrugEvent:G2:3", "PatientDerivedDrugEvent:G3:1"),
                mp.getDrugEvents().stream()
                        .map(d -> d.getFactNamespace() + ":" + d.getGcnCode() + ":" + d.getDaysSupply())
                        .collect(Collectors.toList()));
        assertEquals(day(-1), mp.getDrugEvents().get(1).getEndDate());
        // All three drug events, one from each source, also appear as dispensing events.
        assertEquals(3, mp.getDrugDispensingEvents().size());

        Feedback fb = mp.getFeedbacks().get(0);
        assertEquals(7, fb.getFeedbackReferenceId());
        // A MonitoredEvent reference type in the record becomes ME in the mapped feedback.
        assertEquals(Feedback.FeedbackReferenceType.ME, fb.getFeedbackReferenceType());
        assertEquals(Arrays.asList(10, 20), fb.getFeedbackFamilies());
        assertEquals(List.of(3), fb.getFeedbackResponses());
        assertEquals("Accepted", fb.getStatusCode().getCodeDesc());
        // assertEquals compares the lists with equals, so the coverage records must match element
        // by element but need not be the same list object.
        assertEquals(mhr.getEligibilityRecords(), mp.getEligibilityRecords());
    }
}
