/*
 * Declares a mutable aggregate for one member: member info typed on Label, and separate lists for
 * diagnostic, drug, drug dispensing, lab, procedure, patient-derived, allergy and
 * pre-authorization case events. It also holds feedback, plan and pharmacy eligibility, PCP
 * relations, claim headers and HIE encounters. Most collections pair a getter with a bulk setter
 * and a single-item add method. The two relate methods take no arguments and return nothing, so
 * whatever they link can only be seen through the getters.
 */
package net.ralrovik.careengine.domain.member;

import java.util.Collection;
import java.util.List;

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
import net.ralrovik.careengine.domain.feedback.Feedback;
import net.ralrovik.careengine.domain.provider.MemberProviderRelation;

/**
 * The profile groups a member's info with one list per event kind, plus feedback, PCP relations,
 * claim headers and HIE encounters.
 */
public interface MemberProfile {

  /**
   * The info is typed on Label, like the member info subinterfaces.
   */
  public MemberInfo<Label> getMemberInfo();

  /**
   * Drug events and drug dispensing events are distinct types in separate lists, each with its own
   * getter, setter and add method.
   */
  public List<DiagnosticEvent> getDiagnosticEvents();

  public List<DrugEvent> getDrugEvents();
  
  public List<DrugDispensingEvent> getDrugDispensingEvents();

  public List<LabEvent> getLabEvents();

  public List<ProcedureEvent> getProcedureEvents();

  public List<PatientDerivedEvent> getPatientDerivedEvents();
  
  public List<AllergyEvent> getAllergyEvents();

  public List<Feedback> getFeedbacks();

  /**
   * Historical and current PCP relations are kept in separate lists. Combining them can duplicate
   * a relation.
   */
  public List<MemberProviderRelation> getHistoricalPcpRelationships();

  public List<MemberProviderRelation> getCurrentPcpRelationships();

  public List<ClaimHeader> getClaimHeaders();

  public List<HieEncounter> getHieEncounters();

  /**
   * No validity criteria are declared here, so each implementation decides what makes a profile
   * valid.
   */
  public boolean isValid();

  /**
   * Plan and pharmacy eligibility share the PlanEligibility type but have separate getters,
   * setters and add methods, so each record must go to the right list.
   */
  public List<PlanEligibility> getEligibilityRecords();
  public List<PlanEligibility> getPharmacyEligibilityRecords();
  public void setMemberInfo(MemberInfo<Label> memberInfo);
  public void setDiagnosticEvents(List<DiagnosticEvent> diagnosticEvents);
  public void addDiagnosticEvent(DiagnosticEvent diagnosticEvent);
  public void setDrugEvents(List<DrugEvent> drugEvents);
  public void addDrugEvent(DrugEvent drugEvent);
  public void setLabEvents(List<LabEvent> labEvents);
  public void addLabEvent(LabEvent labEvent);
  public void setProcedureEvents(List<ProcedureEvent> procedureEvents);
  public void addProcedureEvent(ProcedureEvent procedureEvent);
  public void setPatientDerivedEvents(List<PatientDerivedEvent> patientDerivedEvents);
  public void addPatientDerivedEvent(PatientDerivedEvent patientDerivedEvent);
  public void setAllergyEvents(List<AllergyEvent> allergyEvents);
  public void addAllergyEvent(AllergyEvent allergyEvent);
  public void setFeedbacks(List<Feedback> feedbacks);
  public void addFeedback(Feedback feedback);
  public void setEligibilityRecords(List<PlanEligibility> eligibilityLst);
  public void setPharmacyEligibilityRecords(List<PlanEligibility> eligibilityLst);
  public void addEligibilityRecord(PlanEligibility eligibility);
  public void addPharmacyEligibilityRecord(PlanEligibility eligibility);
  /**
   * Both PCP relation lists can only be replaced whole, because unlike the event lists they have
   * no add method.
   */
  public void setHistoricalPcpRelationships(List<MemberProviderRelation> historicalPcpRelationships);
  public void setCurrentPcpRelationships(List<MemberProviderRelation> currentPcpRelationships);
  public void setClaimHeaders(List<ClaimHeader> claimHeaders);
  public void addClaimHeader(ClaimHeader claimHeader);
  public void setHieEncounters(List<HieEncounter> hieEncounters);
  public void addHieEncounter(HieEncounter hieEncounter);
  /**
   * Unlike the other setters, this accepts any Collection of any subtype, so a Set or a List of a
   * DrugDispensingEvent subclass fits, which a List<DrugDispensingEvent> parameter would reject.
   */
  public void setDrugDispensingEvents(Collection<? extends DrugDispensingEvent> drugDispensingEvents);
  public void addDrugDispensingEvent(DrugDispensingEvent drugDispensingEvent);
  public void relateEventsToClaimHeaderEvents();
  public void relateEventsToHieEncounters();
  public List<PreAuthorizationCaseEvent> getPreAuthorizationCaseEvents();
  public void addPreAuthorizationCaseEvent(PreAuthorizationCaseEvent event);
  public void setPreAuthorizationCaseEvent(List<PreAuthorizationCaseEvent> preAuthorizationCaseEvents);
}
