/*
 * Holds everything known about one member: a member info record plus separate lists of diagnostic,
 * drug, dispensing, lab, procedure, patient-derived, allergy, feedback, eligibility, pharmacy
 * eligibility, primary care provider, claim header, HIE encounter and pre-authorization facts.
 * Getters hand back the live lists, and setters replace a list's contents rather than the list
 * itself. The add methods route through addOnlyValidFacts, which drops null or failing facts,
 * whereas bulk setters copy the given list with no check. Once the lists are filled, the two
 * relate methods pass them to each claim header and HIE encounter.
 */
package net.ralrovik.careengine.domain.impl.member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.ralrovik.careengine.common.validation.Validatable;
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.allergy.AllergyEvent;
import net.ralrovik.careengine.domain.event.claim.ClaimHeader;
import net.ralrovik.careengine.domain.event.claim.PreAuthorizationCaseEvent;
import net.ralrovik.careengine.domain.event.clinical.HieEncounter;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.drug.DrugDispensingEvent;
import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.lab.LabEvent;
import net.ralrovik.careengine.domain.event.pdd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.feedback.Feedback;
import net.ralrovik.careengine.domain.member.MemberInfo;
import net.ralrovik.careengine.domain.member.MemberProfile;
import net.ralrovik.careengine.domain.provider.MemberProviderRelation;

import org.apache.log4j.Logger;

/**
 * Responsible for holding the info regarding a member
 */
public class DefaultMemberProfile implements MemberProfile, Serializable {
    
    private static final long serialVersionUID = 4L;
    
    /**
     * Static, so it is not part of serialized state; its only use is in isValid, to report
     * rejected facts.
     */
    private static final Logger LOGGER = Logger.getLogger(DefaultMemberProfile.class);
    
    /**
     * Null until setMemberInfo is called; getMemberInfo returns null before then and isValid needs
     * it set.
     */
    private MemberInfo<Label> memberInfo;
    /**
     * Every fact list is final and created empty here, so getters never return null and setters
     * must change the list in place rather than reassign it.
     */
    private final List<DiagnosticEvent> diagnosticEvents =
            new ArrayList<DiagnosticEvent>();
    private final List<DrugEvent> drugEvents =
            new ArrayList<DrugEvent>();
    private final List<DrugDispensingEvent> drugDispensingEvents =
            new ArrayList<DrugDispensingEvent>();
    private final List<LabEvent> labEvents =
            new ArrayList<LabEvent>();
    private final List<ProcedureEvent> procedureEvents =
            new ArrayList<ProcedureEvent>();
    private final List<PatientDerivedEvent> patientDerivedEvents =
            new ArrayList<PatientDerivedEvent>();
    private final List<AllergyEvent> allergyEvents = 
    		new ArrayList<AllergyEvent>();
    private final List<PlanEligibility> eligibilityRecords =
            new ArrayList<PlanEligibility>();
    private final List<PlanEligibility> pharmacyEligibilityRecords =
            new ArrayList<PlanEligibility>();
    private final List<Feedback> feedbacks = 
    		new ArrayList<Feedback>();
    /**
     * The two provider relation lists have no add method, so they change only through their
     * setters or through the list a getter returns.
     */
    private final List<MemberProviderRelation> historicalPcpRelationships = new ArrayList<MemberProviderRelation>();
    private final List<MemberProviderRelation> currentPcpRelationships = new ArrayList<MemberProviderRelation>();
    
    private final List<ClaimHeader> claimHeaders = new ArrayList<ClaimHeader>();
    private final List<HieEncounter> hieEncounters = new ArrayList<HieEncounter>();
    private final List<PreAuthorizationCaseEvent> preAuthorizations = new ArrayList<PreAuthorizationCaseEvent>();

    @Override
    public MemberInfo<Label> getMemberInfo() {
        return memberInfo;
    }

    /**
     * Returns the internal list itself, not a copy, so anything a caller adds to it skips the
     * validity filter that addDiagnosticEvent applies; the other getters behave the same way.
     */
    @Override
    public List<DiagnosticEvent> getDiagnosticEvents() {
        return diagnosticEvents;
    }

    @Override
    public List<DrugEvent> getDrugEvents() {
        return drugEvents;
    }

    @Override
    public List<LabEvent> getLabEvents() {
        return labEvents;
    }

    @Override
    public List<ProcedureEvent> getProcedureEvents() {
        return procedureEvents;
    }

    @Override
    public List<PatientDerivedEvent> getPatientDerivedEvents() {
        return patientDerivedEvents;
    }

    @Override
    public List<AllergyEvent> getAllergyEvents() {
        return allergyEvents;
    }

    @Override
    public List<Feedback> getFeedbacks() {
        return feedbacks;
    }

    @Override
    public List<PlanEligibility> getEligibilityRecords() {
        return eligibilityRecords;
    }
    
    @Override
    public List<PlanEligibility> getPharmacyEligibilityRecords() {
        return pharmacyEligibilityRecords;
    }

    @Override
    public void setMemberInfo(MemberInfo<Label> memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * Clearing then copying keeps the same list object, so a list obtained earlier from the getter
     * sees the new contents. A null argument makes addAll throw NullPointerException after the
     * list is already cleared, and setDiagnosticEvents(getDiagnosticEvents()) clears the list
     * first and so leaves it empty. No element is validated here.
     */
    @Override
    public void setDiagnosticEvents(List<DiagnosticEvent> diagnosticEvents) {
        this.diagnosticEvents.clear();
        this.diagnosticEvents.addAll(diagnosticEvents);
    }

    /**
     * A null event is dropped silently, and one that fails its Validatable check is dropped with
     * an error log line.
     */
    @Override
    public void addDiagnosticEvent(DiagnosticEvent diagnosticEvent) {
        addOnlyValidFacts(diagnosticEvents, diagnosticEvent);
    }
    
    @Override
    public void setDrugEvents(List<DrugEvent> drugEvents) {
        this.drugEvents.clear();
        this.drugEvents.addAll(drugEvents);
    }

    @Override
    public void addDrugEvent(DrugEvent drugEvent) {
        addOnlyValidFacts(drugEvents, drugEvent);
    }

    @Override
    public void setLabEvents(List<LabEvent> labEvents) {
        this.labEvents.clear();
        this.labEvents.addAll(labEvents);
    }

    @Override
    public void addLabEvent(LabEvent labEvent) {
        addOnlyValidFacts(labEvents, labEvent);
    }

    @Override
    public void setProcedureEvents(List<ProcedureEvent> procedureEvents) {
        this.procedureEvents.clear();
        this.procedureEvents.addAll(procedureEvents);
    }

    @Override
    public void addProcedureEvent(ProcedureEvent procedureEvent) {
        addOnlyValidFacts(procedureEvents, procedureEvent);
    }

    @Override
    public void setPatientDerivedEvents(
            List<PatientDerivedEvent> patientDerivedEvents) {
        this.patientDerivedEvents.clear();
        this.patientDerivedEvents.addAll(patientDerivedEvents);
    }

    @Override
    public void addPatientDerivedEvent(PatientDerivedEvent patientDerivedEvent) {
        addOnlyValidFacts(patientDerivedEvents, patientDerivedEvent);
    }

    @Override
    public void setAllergyEvents(List<AllergyEvent> allergyEvents) {
        this.allergyEvents.clear();
        this.allergyEvents.addAll(allergyEvents);
    }

    @Override
    public void addAllergyEvent(AllergyEvent allergyEvent) {
        addOnlyValidFacts(allergyEvents, allergyEvent);
    }
    
    /**
     * Shared by every add method; the list grows only when isValid accepts the fact, and
     * duplicates are not detected, so adding the same event twice stores it twice.
     */
    private static <T extends Fact> void addOnlyValidFacts(final List<T> factList, final T factToAdd) {
        if (isValid(factToAdd)) {
	        factList.add(factToAdd);
        }
    }
    
    /**
     * Facts implementing Validatable decide for themselves, and their getValidationMessage text is
     * logged when they are rejected; any other fact is accepted whenever it is non-null.
     */
    private static <T extends Fact> boolean isValid(final T fact) {
    	// A null fact fails instanceof, so it falls through to the null check below and is
    	// rejected without logging.
    	if (fact instanceof Validatable) {
    		final boolean validFact = ((Validatable)fact).isValid();
    		
    		if (!validFact) {
    			LOGGER.error("Ignoring the invalid fact  " + fact + " because "
    					+ ((Validatable)fact).getValidationMessage());
    		}
    		
    		return validFact;
    	}
    	
    	else {
    		return (fact != null);
    	}
    }

    @Override
    public void setFeedbacks(List<Feedback> feedbacks) {
        this.feedbacks.clear();
        this.feedbacks.addAll(feedbacks);
    }

    @Override
    public void addFeedback(Feedback feedback) {
    	addOnlyValidFacts(feedbacks, feedback);
    }

    /**
     * Medical and pharmacy eligibility use the same PlanEligibility type but live in separate
     * lists, so nothing here catches a record put in the wrong one.
     */
    @Override
    public void setEligibilityRecords(List<PlanEligibility> eligibilityLst) {
        eligibilityRecords.clear();
        eligibilityRecords.addAll(eligibilityLst);
    }
    
    @Override
    public void setPharmacyEligibilityRecords(
            List<PlanEligibility> eligibilityLst) {
        pharmacyEligibilityRecords.clear();
        pharmacyEligibilityRecords.addAll(eligibilityLst);
    }

    @Override
    public void addEligibilityRecord(PlanEligibility eligibility) {
    	addOnlyValidFacts(eligibilityRecords, eligibility);
    }
    
    @Override
    public void addPharmacyEligibilityRecord(PlanEligibility eligibility) {
    	addOnlyValidFacts(pharmacyEligibilityRecords, eligibility);
    }

    @Override
    public List<MemberProviderRelation> getHistoricalPcpRelationships() {
        return historicalPcpRelationships;
    }

    @Override
    public void setHistoricalPcpRelationships(List<MemberProviderRelation> historicalPcpRelationships) {
        this.historicalPcpRelationships.clear();
        this.historicalPcpRelationships.addAll(historicalPcpRelationships);
    }

    @Override
    public List<MemberProviderRelation> getCurrentPcpRelationships() {
        return currentPcpRelationships;
    }

    @Override
    public void setCurrentPcpRelationships(List<MemberProviderRelation> currentPcpRelationships) {
        this.currentPcpRelationships.clear();
        this.currentPcpRelationships.addAll(currentPcpRelationships);
    }

    
    @Override
    public List<ClaimHeader> getClaimHeaders() {
        return claimHeaders;
    }

    @Override
    public void setClaimHeaders(List<ClaimHeader> claimHeaders) {
        this.claimHeaders.clear();
        this.claimHeaders.addAll(claimHeaders);
    }

    @Override
    public void addClaimHeader(ClaimHeader claimHeader) {
        addOnlyValidFacts(claimHeaders, claimHeader);
    }
    
    @Override
    public List<HieEncounter> getHieEncounters() {
        return hieEncounters;
    }

    @Override
    public void setHieEncounters(List<HieEncounter> hieEncounters) {
       this.hieEncounters.clear();
       this.hieEncounters.addAll(hieEncounters);
    }

    @Override
    public void addHieEncounter(HieEncounter hieEncounter) {
        addOnlyValidFacts(hieEncounters, hieEncounter);
    }
    
    @Override
    public List<DrugDispensingEvent> getDrugDispensingEvents() {
        return drugDispensingEvents;
    }

    /**
     * Accepts any collection of DrugDispensingEvent or a subtype, unlike the other setters, which
     * take a List; the contents are copied into the internal ArrayList.
     */
    @Override
    public void setDrugDispensingEvents(Collection<? extends DrugDispensingEvent> drugDispensingEvents) {
        this.drugDispensingEvents.clear();
        this.drugDispensingEvents.addAll(drugDispensingEvents);
    }

    @Override
    public void addDrugDispensingEvent(DrugDispensingEvent drugDispensingEvent) {
        addOnlyValidFacts(drugDispensingEvents, drugDispensingEvent);
    }
    
    /**
     * Must run after claim headers and events are loaded. Each header receives the live
     * diagnostic, drug, lab and procedure lists; dispensing, patient-derived and allergy events
     * are not passed. With no claim headers it does nothing.
     */
    @Override
    public void relateEventsToClaimHeaderEvents() {
        for (ClaimHeader header : getClaimHeaders()) {
            header.addRelatedEvents(getDiagnosticEvents(), getDrugEvents(), getLabEvents(), getProcedureEvents());	
        }
    }
    
    /**
     * Same pattern for HIE encounters, except that each encounter is offered only the diagnostic
     * and procedure lists.
     */
    @Override
    public void relateEventsToHieEncounters() {
    	for (HieEncounter encounter : getHieEncounters()) {
    		encounter.addRelatedEvents(getDiagnosticEvents(), getProcedureEvents());
    	}
    }

    @Override
    public List<PreAuthorizationCaseEvent> getPreAuthorizationCaseEvents() {
        return preAuthorizations;
    }

    @Override
    public void addPreAuthorizationCaseEvent(PreAuthorizationCaseEvent event) {
    	addOnlyValidFacts(preAuthorizations, event);
    }

    /**
     * Replaces the whole pre-authorization list, copying it without validation like the other
     * setters.
     */
    @Override
    public void setPreAuthorizationCaseEvent(List<PreAuthorizationCaseEvent> preAuthorizationCaseEvents) {
        preAuthorizations.clear();
        preAuthorizations.addAll(preAuthorizationCaseEvents);
    }

    /**
     * Profile validity is the member info's validity alone, and no event list is checked; calling
     * this before setMemberInfo throws NullPointerException.
     */
    @Override
    public boolean isValid() {
    	return memberInfo.isValid();
    }
}
