/*
 * Normalizes a member profile in place: each codified-event list (allergy, diagnostic, drug, lab,
 * procedure, patient-derived) is sorted with one shared comparator, has invalid entries dropped,
 * and has adjacent duplicates collapsed, and both eligibility lists are then sorted and merged.
 * The merged eligibility lists then feed the member info's enrolment day ranges, coverage
 * attributes and business line code. refactor runs these two steps in that order, so day ranges
 * are always derived from already-merged eligibility records. The comparator, deduper, merger and
 * mapper are per-instance helpers created when the object is built.
 */
package net.ralrovik.careengine.domain.refactor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.ralrovik.careengine.common.validation.Validatable;
import net.ralrovik.careengine.domain.comparator.Deduper;
import net.ralrovik.careengine.domain.comparator.DefaultEligibilityMergerTool;
import net.ralrovik.careengine.domain.comparator.DefaultEventComparatorDeduperFactory;
import net.ralrovik.careengine.domain.eligibility.CoverageType;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberInfo;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberProfile;
import net.ralrovik.careengine.domain.mapper.CEv2Mapper;

import org.apache.log4j.Logger;

public class DefaultMemberProfileRefactorer {
    private static final Logger LOGGER = Logger.getLogger(DefaultMemberProfileRefactorer.class);

    private DefaultEventComparatorDeduperFactory comparatorFact = new DefaultEventComparatorDeduperFactory();
    private DefaultEligibilityMergerTool eligTool = new DefaultEligibilityMergerTool();
    private CEv2Mapper modelMapper = new CEv2Mapper();

    /**
     * Mutates the given profile. The call order matters because mapEligibilityDayRanges reads the
     * eligibility lists that sortAndRemoveDuplicates has just replaced.
     */
    public void refactor(DefaultMemberProfile profile) {
        sortAndRemoveDuplicates(profile);
        mapEligibilityDayRanges(profile);
    }

    private void sortAndRemoveDuplicates(DefaultMemberProfile profile) {
        // Sort and remove dups from events.
        Comparator<CodifiedEvent> codifiedEventComparator = comparatorFact.getCodifiedEventComparator();
        // One comparator and deduper pair serves all six event lists, so every category is ordered
        // and deduplicated by the same rule; each list is replaced through its setter with the
        // newly built list.
        Deduper<CodifiedEvent> codifiedEventDeduper = comparatorFact.getCodifiedEventDeduper();
        profile.setAllergyEvents(removeDuplicate(profile.getAllergyEvents(), codifiedEventComparator,
                codifiedEventDeduper));
        profile.setDiagnosticEvents(removeDuplicate(profile.getDiagnosticEvents(), codifiedEventComparator,
                codifiedEventDeduper));

        // Sort and dedupe the drug events.
        profile.setDrugEvents(removeDuplicate(profile.getDrugEvents(), codifiedEventComparator, codifiedEventDeduper));
        profile.setLabEvents(removeDuplicate(profile.getLabEvents(), codifiedEventComparator, codifiedEventDeduper));
        profile.setProcedureEvents(removeDuplicate(profile.getProcedureEvents(), codifiedEventComparator,
                codifiedEventDeduper));
        profile.setPatientDerivedEvents(removeDuplicate(profile.getPatientDerivedEvents(), codifiedEventComparator,
                codifiedEventDeduper));
        // Eligibility records go through the merger tool rather than the event deduper, and these
        // merged lists are what mapEligibilityDayRanges later reads.
        profile.setEligibilityRecords(eligTool.sortAndMerge(profile.getEligibilityRecords()));
        profile.setPharmacyEligibilityRecords(eligTool.sortAndMerge(profile.getPharmacyEligibilityRecords()));
    }

    private <T extends CodifiedEvent> List<T> removeDuplicate(List<T> events, Comparator<? super T> comparator,
            Deduper<? super T> deduper) {
        // Default overload, in which invalid events are always dropped.
        return removeDuplicate(events, comparator, deduper, true);
    }

    private <T extends CodifiedEvent> List<T> removeDuplicate(List<T> events, Comparator<? super T> comparator,
            Deduper<? super T> deduper, boolean onlyIncludeValidData) {
        // Sorts the caller's list in place before copying, so the profile's original list is
        // reordered too; a null list throws NullPointerException here. Sorting first is what lets
        // the loop compare each event only with the last kept one.
        Collections.sort(events, comparator);
        List<T> dedupedList = new ArrayList<T>(events.size());
        T prevEvent = null;
        for (T event : events) {
            // Events that implement Validatable and report themselves invalid are logged and
            // skipped; they never become prevEvent, so they cannot affect later duplicate checks.
            // Events that are not Validatable always pass this step.
            if (onlyIncludeValidData
                    && event instanceof Validatable
                    && !((Validatable) event).isValid()) {
                LOGGER.error("Ignoring the invalid event  " + event + " because "
                        + ((Validatable) event).getValidationMessage());
                continue;
            }
            // Compares only against the last kept event. For sorted input A, A2, B where the
            // deduper treats A and A2 as duplicates, A2 is skipped and B is then compared with A.
            // Two duplicates separated in sort order by a non-duplicate are both kept.
            if (null != prevEvent && deduper.duplicate(prevEvent, event)) {
                continue;
            }
            dedupedList.add(event);
            prevEvent = event;
        }

        return dedupedList;
    }

    private void mapEligibilityDayRanges(DefaultMemberProfile mp) {
        // The cast through Object forces the generic type; a member info that is not a
        // DefaultMemberInfo throws ClassCastException at this point.
        DefaultMemberInfo<Label> memberInfo = (DefaultMemberInfo<Label>) (Object) mp.getMemberInfo();

        memberInfo.setEnrolmentDays(modelMapper.mapEligibleDayRange(mp.getEligibilityRecords()));
        memberInfo
                .setPharmacyEnrollmentDays(modelMapper.mapEligibleDayRange(mp.getPharmacyEligibilityRecords()));
        // The merged record lists themselves are also stored as attributes, with medical records
        // under the MEDICAL key and pharmacy records under the RX key.
        memberInfo.setAttribute(CoverageType.MEDICAL.key(), mp.getEligibilityRecords());
        memberInfo.setAttribute(CoverageType.RX.key(), mp.getPharmacyEligibilityRecords());
        // The business line code is taken from the medical eligibility records only.
        memberInfo.setBusinessLineCode(modelMapper.mapBusinessLineCode(mp.getEligibilityRecords()));
    }
}
