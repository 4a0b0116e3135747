package net.ralrovik.careengine.domain.member;

import java.util.List;

import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.allergy.AllergyEvent;
import net.ralrovik.careengine.domain.event.claim.ClaimHeader;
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

  public boolean isValid();
}
