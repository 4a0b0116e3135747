/*
 * Maps namespace names to the Java class of the fact they carry: each constant's name is the
 * namespace string and its own getFactClass returns the class. Several namespaces from different
 * sources share one class, such as the three drug, diagnostic and procedure variants, the two lab
 * result names and the two feedback names. getKey turns a string into its constant, and the caller
 * then asks that constant for the class, as the locator in this package does.
 */
package net.ralrovik.careengine.domain.fact;

import net.ralrovik.careengine.domain.derivedfact.MemberDerivedFactIF;
import net.ralrovik.careengine.domain.event.allergy.AllergyEvent;
import net.ralrovik.careengine.domain.event.claim.ClaimHeader;
import net.ralrovik.careengine.domain.event.claim.PatientCaseEvent;
import net.ralrovik.careengine.domain.event.claim.PatientCaseStatus;
import net.ralrovik.careengine.domain.event.claim.PreAuthorizationCaseEvent;
import net.ralrovik.careengine.domain.event.clinical.HieEncounter;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.drug.DrugDispensingEvent;
import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.lab.LabOrgEvent;
import net.ralrovik.careengine.domain.event.lab.LabResultEvent;
import net.ralrovik.careengine.domain.event.pdd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.feedback.Feedback;
import net.ralrovik.careengine.domain.impl.eligibility.SimpleCoverage;
import net.ralrovik.careengine.domain.impl.eligibility.SimplePlanEligibility;
import net.ralrovik.careengine.domain.member.MemberInfo;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.justification.JustifiedClassifier;
import net.ralrovik.careengine.util.OverlappedEvents;

public enum Namespaces {
	Member {
		@Override
		public Class<MemberInfo> getFactClass() {
			return MemberInfo.class;
		}
	}, 
	DrugEvent {
		@Override
		public Class<DrugEvent> getFactClass() {
			return DrugEvent.class;
		}
	},
	HieDrugEvent {   // map to the same event
		@Override
		public Class<DrugEvent> getFactClass() {
			return DrugEvent.class;
		}
	},
	PatientDerivedDrugEvent {  // Map to the same fact as DrugEvent
		@Override
		public Class<DrugEvent> getFactClass() {
			return DrugEvent.class;  
		}
	},
	DiagnosticEvent {
		@Override
		public Class<DiagnosticEvent> getFactClass() {
			return DiagnosticEvent.class;
		}
	},
	HieDiagnosticEvent {   // map to the same event
		@Override
		public Class<DiagnosticEvent> getFactClass() {
			return DiagnosticEvent.class;
		}
	},
	CaseDiagnosticEvent {   // map to the same event
		@Override
		public Class<DiagnosticEvent> getFactClass() {
			return DiagnosticEvent.class;
		}
	},
	HieAllergyEvent {
		@Override
		public Class<AllergyEvent> getFactClass() {
			return AllergyEvent.class;
		}
	},
	ProcedureEvent {
		@Override
		public Class<ProcedureEvent> getFactClass() {
			return ProcedureEvent.class;
		}
	},
	HieProcedureEvent {
		@Override
		public Class<ProcedureEvent> getFactClass() {
			return ProcedureEvent.class;
		}
	},
	CaseProcedureEvent {
		@Override
		public Class<ProcedureEvent> getFactClass() {
			return ProcedureEvent.class;
		}
	},
	HieLabOrganizerEvent {
		@Override
		public Class<LabOrgEvent> getFactClass() {
			return LabOrgEvent.class;
		}
	},
	ContiguousDays {
		@Override
		public Class<ContiguousDays> getFactClass() {
			return ContiguousDays.class;
		}
	},
	HieLabResultEvent {
		@Override
		public Class<LabResultEvent> getFactClass() {
			return LabResultEvent.class;
		}
	},
	/**
	 * LabEvent resolves to LabResultEvent, the same class as HieLabResultEvent, not to
	 * LabOrgEvent.
	 */
	LabEvent {
		@Override
		public Class<LabResultEvent> getFactClass() {
			return LabResultEvent.class;
		}
	},
	/**
	 * Both feedback namespaces resolve to the one Feedback class.
	 */
	MHSFeedbackEvent {
		@Override
		public Class<Feedback> getFactClass() {
			return Feedback.class;
		}
	},
	FeedbackEvent {
		@Override
		public Class<Feedback> getFactClass() {
			return Feedback.class;
		}
	},
	PatientDerivedUtilEvent {
		@Override
		public Class<PatientDerivedEvent> getFactClass() {
			return PatientDerivedEvent.class;
		}
	},
	CLAIMHDR {
		@Override
		public Class<ClaimHeader> getFactClass() {
			return ClaimHeader.class;
		}
	},
	HIEENCOUNTER {
		@Override
		public Class<HieEncounter> getFactClass() {
			return HieEncounter.class;
		}
	},
	DRUG_DISPENSING {
		@Override
		public Class<DrugDispensingEvent> getFactClass() {
			return DrugDispensingEvent.class;
		}
		
	},
	PREAUTH {
		@Override
		public Class<PreAuthorizationCaseEvent> getFactClass() {
			return PreAuthorizationCaseEvent.class;
		}
		
	},
	OverlappedEvents  {
		@Override
		public Class<OverlappedEvents> getFactClass() {
			return OverlappedEvents.class;
		}
	},
	/**
	 * The namespace and class names differ here: Classifier resolves to JustifiedClassifier.
	 */
	Classifier  {
		@Override
		public Class<JustifiedClassifier> getFactClass() {
			return JustifiedClassifier.class;
		}
	},
	/**
	 * PlanEligibility resolves to the SimplePlanEligibility class.
	 */
	PlanEligibility  {
		@Override
		public Class<SimplePlanEligibility> getFactClass() {
			return SimplePlanEligibility.class;
		}
	},
	/**
	 * MemberCoverage likewise resolves to SimpleCoverage.
	 */
	MemberCoverage  {
		@Override
		public Class<SimpleCoverage> getFactClass() {
			return SimpleCoverage.class;
		}
	},
	PatientCaseEvent  {
		@Override
		public Class<PatientCaseEvent> getFactClass() {
			return PatientCaseEvent.class;
		}
	},
	PatientCaseStatus  {
		@Override
		public Class<PatientCaseStatus> getFactClass() {
			return PatientCaseStatus.class;
		}
	},
	MemberDerivedFact  {
		@Override
		public Class<MemberDerivedFactIF> getFactClass() {
			return MemberDerivedFactIF.class;
		}
	}
	/**
	 * The semicolon closes the constant list and is required because members follow it.
	 */
	;
	
	/**
	 * Every constant must override this, and each one narrows the return type to the specific
	 * Class it returns.
	 */
	abstract public Class<?> getFactClass();
	
	/**
	 * Matches the constant name exactly and case-sensitively, e.g. "CLAIMHDR" finds CLAIMHDR, but
	 * "ClaimHdr" returns null.
	 */
	public static Namespaces getKey(String name) {
        Namespaces[] values = Namespaces.values();
        // Scans every constant in turn; unlike valueOf, an unknown name returns null instead of
        // throwing, and a null name matches nothing.
        for (Namespaces value: values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
