/*
 * Converts a legacy member health record and its event objects (claim, case, PAC, HIE,
 * patient-derived and feedback) into the newer domain objects, with one map overload per source
 * type. mapMemberHealthRecord drives a full conversion: it fills a DefaultMemberProfile through
 * the per-type overloads, then derives drug dispensing events and links events to claim headers
 * and HIE encounters. Each mapped object keeps its legacy source through setOldObj, is tagged with
 * one or more EventSourceType values, and takes its dates, codes and provider from small shared
 * helpers. Feedback mapping reads lookup tables from the ICacheManager and the family maps that
 * init builds, so setCacheManager must be called before init and before any feedback is mapped.
 * The mapAll methods return flat event lists per source instead of a profile.
 */
package net.ralrovik.careengine.domain.mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.ClaimSourceType;
import net.ralrovik.careengine.bom.clinical.HieDrugStatus;
import net.ralrovik.careengine.bom.feedback.COCFeedbackProperties;
import net.ralrovik.careengine.bom.feedback.FeedbackOption;
import net.ralrovik.careengine.bom.feedback.MHSFeedbackProperties;
import net.ralrovik.careengine.bom.member.MemberHealthRecordIF;
import net.ralrovik.careengine.bom.member.event.CodedModifiersEventIF;
import net.ralrovik.careengine.bom.member.event.claim.ClaimHeaderEvent;
import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACDrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACLabResultEvent;
import net.ralrovik.careengine.bom.member.event.claim.PACProcedureEvent;
import net.ralrovik.careengine.bom.member.event.claim.PatientCase;
import net.ralrovik.careengine.bom.member.event.claim.PatientCaseStatus;
import net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieAllergyEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabOrganizerEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieLabResultEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieMedicalEncounter;
import net.ralrovik.careengine.bom.member.event.clinical.HieProcedureEvent;
import net.ralrovik.careengine.bom.member.event.feedback.FeedbackEvent;
import net.ralrovik.careengine.bom.member.event.feedback.MHSFeedback;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerived;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;
import net.ralrovik.careengine.bom.state.MemberHealthProfileType;
import net.ralrovik.careengine.domain.comparator.DefaultEligibilityMergerTool;
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventCode;
import net.ralrovik.careengine.domain.event.EventSourceType;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.allergy.AllergyEvent;
import net.ralrovik.careengine.domain.event.casemgmt.CaseManagementBaseInfo;
import net.ralrovik.careengine.domain.event.claim.ClaimHeader;
import net.ralrovik.careengine.domain.event.claim.PatientCaseEvent;
import net.ralrovik.careengine.domain.event.claim.PreAuthorizationCaseEvent;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieEncounter;
import net.ralrovik.careengine.domain.event.drug.DrugClassCode;
import net.ralrovik.careengine.domain.event.drug.DrugGNICode;
import net.ralrovik.careengine.domain.event.drug.DrugGTICode;
import net.ralrovik.careengine.domain.event.pdd.PatientDerivedDrugInfo;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.feedback.Feedback;
import net.ralrovik.careengine.domain.impl.allergy.DefaultAllergyEvent;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimHeader;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimLabResultInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultPatientCaseEvent;
import net.ralrovik.careengine.domain.impl.claim.DefaultPatientCaseStatus;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieAllergyInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieDiagnosticInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieDrugInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieEncounter;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieLabOrgInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieLabResultInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieProcedureInfo;
import net.ralrovik.careengine.domain.impl.diag.DefaultDiagnosticEvent;
import net.ralrovik.careengine.domain.impl.drug.DefaultDrugDispensingEvent;
import net.ralrovik.careengine.domain.impl.drug.DefaultDrugEvent;
import net.ralrovik.careengine.domain.impl.eligibility.SimpleCoverage;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.domain.impl.event.DefaultEventCode;
import net.ralrovik.careengine.domain.impl.event.EventDateStrategy;
import net.ralrovik.careengine.domain.impl.event.FallbackEventDateStrategy;
import net.ralrovik.careengine.domain.impl.event.SimpleEventDateStrategy;
import net.ralrovik.careengine.domain.impl.feedback.DefaultFeedbackEvent;
import net.ralrovik.careengine.domain.impl.lab.DefaultLabOrgEvent;
import net.ralrovik.careengine.domain.impl.lab.DefaultLabResultEvent;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberInfo;
import net.ralrovik.careengine.domain.impl.member.DefaultMemberProfile;
import net.ralrovik.careengine.domain.impl.pdd.DefaultPatientDerivedDrugInfo;
import net.ralrovik.careengine.domain.impl.pdd.DefaultPatientDerivedEvent;
import net.ralrovik.careengine.domain.impl.proc.DefaultProcedureEvent;
import net.ralrovik.careengine.domain.impl.provider.DefaultCareProvider;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.member.BusinessLineCode;
import net.ralrovik.careengine.domain.member.Gender;
import net.ralrovik.careengine.domain.provider.CareProvider;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.event.drug.model.GNICode;
import net.ralrovik.careengine.event.drug.model.GTICode;
import net.ralrovik.careengine.ref.drug.DrugAttrs;
import net.ralrovik.careengine.util.CEDateUtil;
import net.ralrovik.careengine.util.ICacheManager;

/**
 * Maps objects from old BOM to CEv2 objects.
 */
public class CEv2Mapper {
	
	/**
	 * Source of the lookup tables read by init and by feedback mapping; it stays null until
	 * setCacheManager is called, and every method that reads it dereferences it directly.
	 */
	private ICacheManager cacheManager = null;
	
    /**
     * Supplies the eligibility end date for day ranges and the end-date-in-future test used to
     * pick a line of business.
     */
    private final DefaultEligibilityMergerTool eligTool = new DefaultEligibilityMergerTool();
    
    /**
     * Reverse index from a monitored-event id to the ids of the families that contain it, built by
     * init from two cached family tables; each list is wrapped unmodifiable, and an id absent here
     * yields no families on its feedback.
     */
    private final Map<Integer,List<Integer>> me2Families = new HashMap<Integer,List<Integer>>();
    /**
     * Same reverse index as me2Families but for marker ids, built from the two marker family
     * tables.
     */
    private final Map<Integer,List<Integer>> mk2Families = new HashMap<Integer,List<Integer>>();
	
	/**
	 * Null input gives null rather than an empty profile; otherwise a new profile is created and
	 * filled by the two-argument overload.
	 */
	public DefaultMemberProfile mapMemberHealthRecord(MemberHealthRecordIF mhr) {
		if (mhr == null) {
			return null;
		}
		
		DefaultMemberProfile memberProfile = new DefaultMemberProfile();
		this.mapMemberHealthRecord(mhr, memberProfile);
		return memberProfile;
	}

	/**
	 * Fills an existing profile in place; a null record or null profile leaves everything
	 * untouched. The loops call add methods, so calling this twice on the same profile adds every
	 * event twice. The steps at the end depend on this order: dispensing events are derived from
	 * the drug events already added, and the relate calls need both the events and the claim
	 * headers and encounters to be present.
	 */
	public void mapMemberHealthRecord(MemberHealthRecordIF mhr, DefaultMemberProfile mp) {
		if (mhr == null || mp == null) {
			return;
		}
		
		// Member demographics come first so the profile has an identity before any event is
		// attached.
		mp.setMemberInfo(this.map(mhr));
		
		// Case (certification) diagnoses and procedures go through the same claim overloads; their
		// CERT claim source type makes those overloads set the case namespace and case management
		// info.
		for (DiagnosticEvent item : mhr.getCaseDiagnosisEvents()) {
			mp.addDiagnosticEvent(this.map(item));
		}

		for (ProcedureEvent item : mhr.getCaseProcedureEvents()) {
		    mp.addProcedureEvent(this.map(item));
		}

		// A PAC diagnostic wraps either a diagnosis or an allergy. The diagnosis is checked first,
		// so a wrapper holding both becomes only a diagnostic event, and a wrapper holding neither
		// adds nothing.
		for (DiagnosticEvent item : mhr.getDiagnosticEvents()) {
            if (item instanceof PACDiagnosticEvent) {
                PACDiagnosticEvent pacItem = 
                    (PACDiagnosticEvent) item;
                
                if (pacItem.getDiagnosticEvent() != null) {
                    mp.addDiagnosticEvent(this.map(pacItem));
                } else if (pacItem.getAllergyEvent() != null) {
                    mp.addAllergyEvent(this.map2AllergyEvent(pacItem));                 
                }
            } else
                mp.addDiagnosticEvent(this.map(item));
        }
		
        // The instanceof check is needed because overloads are chosen by the static type; without
        // the cast a PAC drug would be mapped as a plain claim drug and miss its PAC tag and
        // wrapper reference.
        for (DrugEvent item : mhr.getDrugEvents()) {
            if (item instanceof PACDrugEvent) {
                mp.addDrugEvent(this.map((PACDrugEvent)item));
            } else
                mp.addDrugEvent(this.map(item));
        }
        
        for (LabEvent item : mhr.getLabEvents()) {
            if (item instanceof PACLabResultEvent) {
                mp.addLabEvent(this.map((PACLabResultEvent)item));
            } else
                mp.addLabEvent(this.map(item));
        }

        for (ProcedureEvent item : mhr.getProcedureEvents()) {
            if (item instanceof PACProcedureEvent) {
                mp.addProcedureEvent(this.map((PACProcedureEvent)item));
            } else
                mp.addProcedureEvent(this.map(item));
        }

        for (HieAllergyEvent item : mhr.getHieAllergyEvents()) {
            mp.addAllergyEvent(this.map(item));
        }

        for (HieDiagnosticEvent item : mhr.getHieDiagnosticEvents()) {
            mp.addDiagnosticEvent(this.map(item));
        }

        for (HieDrugEvent item : mhr.getHieDrugEvents()) {
            mp.addDrugEvent(this.map(item));
        }

        // Only organizer entries are mapped from the HIE lab list; any other HieLabEvent subtype
        // in it is skipped, and lab results arrive through their own list below.
        for (HieLabEvent item : mhr.getHieLabEvents()) {
            if (item instanceof HieLabOrganizerEvent) {
                mp.addLabEvent(this.map((HieLabOrganizerEvent)item));
            }
        }

        for (HieLabResultEvent item : mhr.getHieLabResultEvents()) {
            mp.addLabEvent(this.map(item));
        }

        for (HieProcedureEvent item : mhr.getHieProcedureEvents()) {
            mp.addProcedureEvent(this.map(item));
        }

        for (PatientDerivedDrugEvent item : mhr.getPatientDerivedDrugEvents()) {
            mp.addDrugEvent(this.map(item));
        }       
        for (PatientDerivedEvent item : mhr.getPatientDerivedEvents()) {
            mp.addPatientDerivedEvent(this.map(item));
        }       
		
        for (MHSFeedback mhsFeedback : mhr.getStateFeedback()) {
            mp.addFeedback(this.map(mhsFeedback));
        }       
		// Pre-authorization cases are already in the new model and are added as they are, without
		// mapping.
		for (PreAuthorizationCaseEvent item : mhr.getPreAuthorizationCaseEvents()) {
			mp.addPreAuthorizationCaseEvent(item);
		}
		
        // Eligibility records are handed over as the same list objects the record returns.
        mp.setEligibilityRecords(mhr.getEligibilityRecords());
        mp.setPharmacyEligibilityRecords(mhr.getPharmacyEligibilityRecords());
        
        // PCP relationships are set only when the record has at least one, so an empty list leaves
        // the profile with whatever it had before.
        if (mhr.getHistoricalPcpRelationships().size() > 0)
            mp.setHistoricalPcpRelationships(mhr.getHistoricalPcpRelationships());
        if (mhr.getCurrentPcpRelationships().size() > 0)
            mp.setCurrentPcpRelationships(mhr.getCurrentPcpRelationships());

        // Claim headers and HIE encounters are added after all line-level events so the relate
        // calls below can match events to them.
        for (ClaimHeaderEvent item : mhr.getClaimHeaderEvents()) {
            mp.addClaimHeader(this.map(item));
        }
        for (HieMedicalEncounter item : mhr.getHieMedicalEncounters()) {
            mp.addHieEncounter(this.map(item));
        }
        
        // Must follow every addDrugEvent call above; dispensing events added before a later drug
        // event would not include it.
        this.addDrugDispensingEvents(mp);
        mp.relateEventsToClaimHeaderEvents();
        mp.relateEventsToHieEncounters();
	}

	/**
	 * Builds the dispensing events from the profile's current drug events and replaces the
	 * profile's dispensing list with the result, so each call starts from the drugs present at
	 * that moment.
	 */
	private void addDrugDispensingEvents(DefaultMemberProfile mp) {
	    List<DefaultDrugDispensingEvent> drugDispensingEvents = 
	        DefaultDrugDispensingEvent.createFromDrugEvents(mp.getDrugEvents());
	    mp.setDrugDispensingEvents(drugDispensingEvents);
    }

    /**
     * Copies demographics field by field. The member id is used both as the fact id and as the
     * member id, while the patient id becomes the source system fact id.
     */
    public DefaultMemberInfo<Label> map(MemberHealthRecordIF mhr) {
		DefaultMemberInfo<Label> minfo = new DefaultMemberInfo<Label>();
		
		minfo.setBirthDate(mhr.getPatientDateOfBirth());
		minfo.setGender(this.map(mhr.getGender()));
		minfo.setFactId(mhr.getMemberId());
		minfo.setSourceSystemFactId(mhr.getPatientId());
		minfo.setMemberPlanId(mhr.getPrimaryMemberPlanId());
		minfo.setMemberId(mhr.getMemberId());
		// The deceased date is copied only when the record reports the member as deceased, so a
		// stored date on a living member is not carried over.
		if (mhr.isDeceased()) minfo.setDeceasedDate(mhr.getDeceasedDate());
		minfo.setFirstName(mhr.getFirstName());
		minfo.setLastName(mhr.getLastName());
		// String.valueOf turns whatever type the record returns for the zip code into text.
		minfo.setZipCode(String.valueOf(mhr.getZipCode()));
		minfo.setSupplierId(mhr.getSupplierId());
        minfo.setEffectiveStartDate(mhr.getEffectiveStartDate());
        minfo.setEffectiveEndDate(mhr.getEffectiveEndDate());
        // The insurance eligibility date of the record becomes the profile's start of eligibility.
        minfo.setStartOfEligibilityDate(mhr.getInsuranceEligibilityDate());
		
		return minfo;
		
	}
	
	/**
	 * Maps a claim or case diagnosis line. Start and end are both the single date of event, so the
	 * result covers one day. The namespace is first set to the plain diagnostic namespace and may
	 * be replaced below depending on the claim source type.
	 */
	public net.ralrovik.careengine.domain.event.diag.DiagnosticEvent map(DiagnosticEvent item) {
		
		DefaultDiagnosticEvent newItem = new DefaultDiagnosticEvent();
		// Keeps a link back to the legacy object; wrapper overloads such as the PAC one overwrite
		// it with the wrapper afterwards.
		newItem.setOldObj(item);
		
		// The source tag comes from the claim source type, e.g. ADMIN becomes CLAIM and CERT
		// becomes CASE.
		newItem.addEventSourceType(this.mapEventSourceType(item));
		
		newItem.setFactId(item.getFactId());
		newItem.setSourceSystemFactId(null);  // not available in old objects
		newItem.setFactNamespace(Namespaces.DiagnosticEvent.name());		
		// Claim line number comes from the legacy claim info, so this overload expects claim info
		// on every diagnosis it maps.
		newItem.setClaimLineNo(item.getClaimInfo().getSourceClaimLineId());
		newItem.setStartDate(item.getDateOfEvent());
		newItem.setEndDate(item.getDateOfEvent());
		newItem.setEventDateStrategy(this.mapEventDateStrategy(item));
		newItem.setReportedDate(null); // not in the old objects
		newItem.setCareEngineReportedDate(null); 

		newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
		newItem.setElements(item.getElements());
		
		// Only ADMIN and CERT copy the claim info; any other source type, such as BIOMETRIC or
		// DEVICE, leaves the new event without claim info and keeps the plain diagnostic
		// namespace.
		switch (item.getClaimInfo().getClaimSourceType()) {
		case ADMIN: 
			newItem.setClaimInfo(item.getClaimInfo());
			newItem.setFactNamespace(Namespaces.DiagnosticEvent.name());
			break;
		// Case diagnoses also carry case management info and move to the case namespace, which
		// keeps them apart from ordinary claim diagnoses.
		case CERT:
			newItem.setClaimInfo(item.getClaimInfo());
        	newItem.setCaseManagementInfo(item.getCaseManagementInfo());
			newItem.setFactNamespace(Namespaces.CaseDiagnosticEvent.name());
			break;
		}
		
		return newItem;
	}
    
    /**
     * Maps the wrapped diagnosis through the claim overload, then adds PAC as a second source tag,
     * so an ADMIN line ends up tagged CLAIM and PAC. Returns null when no diagnosis is wrapped.
     */
    public net.ralrovik.careengine.domain.event.diag.DiagnosticEvent map(PACDiagnosticEvent item) {
        
        DefaultDiagnosticEvent newItem = null;

        if (item.getDiagnosticEvent() != null) {
            // The cast relies on the claim overload creating a DefaultDiagnosticEvent.
            newItem = (DefaultDiagnosticEvent)this.map(item.getDiagnosticEvent());
            newItem.addEventSourceType(EventSourceType.PAC);
            // Set after the inner mapping so the old object points at the PAC wrapper instead of
            // the wrapped diagnosis.
            newItem.setOldObj(item);
        } 
        
        return newItem;
    }       

    /**
     * Allergy counterpart of the PAC diagnostic overload: maps the wrapped allergy through the
     * matching map overload, points the old object at the PAC wrapper and adds the PAC tag.
     * Returns null when no allergy is wrapped.
     */
    public AllergyEvent map2AllergyEvent(PACDiagnosticEvent item) {
        
        DefaultAllergyEvent newItem = null;

        if (item.getAllergyEvent() != null) {
            newItem = (DefaultAllergyEvent)this.map(item.getAllergyEvent());
            newItem.setOldObj(item);
            newItem.addEventSourceType(EventSourceType.PAC);
        } 
        
        return newItem;
    }       

    /**
     * Maps an HIE problem. Unlike claim lines it has a real start and end date range, a reported
     * date and a data source, and its fact id within the source comes from the source problem
     * identifier.
     */
    public net.ralrovik.careengine.domain.event.diag.DiagnosticEvent map(HieDiagnosticEvent item) {
        
        DefaultDiagnosticEvent newItem = new DefaultDiagnosticEvent();
        newItem.setOldObj(item);
        
        newItem.addEventSourceType(EventSourceType.HIE);
        
        newItem.setFactId(item.getFactId());
        newItem.setSourceSystemFactId(item.getSourceProblemIdentifier());
        newItem.setFactNamespace(Namespaces.HieDiagnosticEvent.name());
        newItem.setDataSource(item.getDataSource());
        
        newItem.setStartDate(item.getEventDates().getStartDate());
        newItem.setEndDate(item.getEventDates().getEndDate());
        // The cast selects the CodifiedEvent overload, whose strategy falls back to the
        // day-truncated reported date.
        newItem.setEventDateStrategy(this.mapEventDateStrategy((CodifiedEvent) item));

        newItem.setReportedDate(item.getReportedDate()); 
        newItem.setCareEngineReportedDate(null);

        newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());
        
        // Fills the HIE info object that the new event already owns; the following cast assumes a
        // new DefaultDiagnosticEvent holds a DefaultHieDiagnosticInfo there.
        this.mapHieBaseInfo(item, newItem.getHieInfo());
        DefaultHieDiagnosticInfo diagHieInfo = (DefaultHieDiagnosticInfo)newItem.getHieInfo();
        diagHieInfo.setProblemType(item.getProblemType());
        diagHieInfo.setProblemStatus(item.getProblemStatus());
        diagHieInfo.setProblemPhase(item.getProblemPhase());
        diagHieInfo.setProblemLevel(item.getProblemLevel());
        
        return newItem;
    }       
    
    /**
     * Maps an HIE allergy the same way as an HIE problem but with the allergy namespace, no source
     * system id and only the problem status as type-specific HIE data.
     */
    public AllergyEvent map(HieAllergyEvent item) {
        
        DefaultAllergyEvent newItem = new DefaultAllergyEvent();
        newItem.setOldObj(item);
        
        newItem.addEventSourceType(EventSourceType.HIE);
        
        newItem.setFactId(item.getFactId());
        newItem.setSourceSystemFactId(null);
        newItem.setFactNamespace(Namespaces.HieAllergyEvent.name());        
        newItem.setDataSource(item.getDataSource());
        
        newItem.setStartDate(item.getEventDates().getStartDate());
        newItem.setEndDate(item.getEventDates().getEndDate());
        newItem.setEventDateStrategy(this.mapEventDateStrategy((CodifiedEvent) item));
        
        newItem.setReportedDate(item.getReportedDate()); 
        newItem.setCareEngineReportedDate(null);

        newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());
        
        this.mapHieBaseInfo(item, newItem.getHieInfo());
        DefaultHieAllergyInfo allergyHieInfo = (DefaultHieAllergyInfo)newItem.getHieInfo();
        allergyHieInfo.setProblemStatus(item.getProblemStatus());
        
        return newItem;
    }       
    
	/**
	 * Claim and case procedure counterpart of the claim diagnosis overload: one-day event from the
	 * date of event, claim line number from the claim info, and namespace chosen by the claim
	 * source type.
	 */
	public net.ralrovik.careengine.domain.event.proc.ProcedureEvent map(ProcedureEvent item) {
		
		DefaultProcedureEvent newItem = new DefaultProcedureEvent();
		newItem.setOldObj(item);
		
		newItem.addEventSourceType(this.mapEventSourceType(item));

		newItem.setFactId(item.getFactId());
		newItem.setSourceSystemFactId(null);   // not available in old objects
		newItem.setFactNamespace(Namespaces.ProcedureEvent.name());
		newItem.setClaimLineNo(item.getClaimInfo().getSourceClaimLineId());
		newItem.setStartDate(item.getDateOfEvent());
		newItem.setEndDate(item.getDateOfEvent());
		newItem.setEventDateStrategy(this.mapEventDateStrategy(item));		
		newItem.setReportedDate(null); // not in the old objects
		newItem.setCareEngineReportedDate(null); 

		newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());
		
		// As for diagnoses, only ADMIN and CERT copy claim info, and CERT switches to the case
		// procedure namespace and copies case management info.
		switch (item.getClaimInfo().getClaimSourceType()) {
		case ADMIN: 
			newItem.setClaimInfo(item.getClaimInfo());
			newItem.setFactNamespace(Namespaces.ProcedureEvent.name());
			break;
		case CERT:
			newItem.setClaimInfo(item.getClaimInfo());
        	newItem.setCaseManagementInfo(item.getCaseManagementInfo());
			newItem.setFactNamespace(Namespaces.CaseProcedureEvent.name());			
			break;
		}
		
		return newItem;
		
	}
	
	/**
	 * Maps the wrapped procedure, adds the PAC tag and points the old object at the wrapper.
	 * Unlike the PAC diagnostic overload there is no null check, so the wrapper is expected to
	 * hold an event.
	 */
	public net.ralrovik.careengine.domain.event.proc.ProcedureEvent map(PACProcedureEvent item) {
		DefaultProcedureEvent newItem = (DefaultProcedureEvent)this.map(item.getEvent());
		newItem.addEventSourceType(EventSourceType.PAC);
		newItem.setOldObj(item);
		return newItem;
	}
	
    /**
     * Maps an HIE procedure with its date range and source procedure identifier, then copies the
     * shared HIE fields plus the procedure status into the event's own HIE info.
     */
    public net.ralrovik.careengine.domain.event.proc.ProcedureEvent map(HieProcedureEvent item) {
        
        DefaultProcedureEvent newItem = new DefaultProcedureEvent();
        newItem.setOldObj(item);
        
        newItem.addEventSourceType(EventSourceType.HIE);

        newItem.setFactId(item.getFactId());
        newItem.setSourceSystemFactId(item.getSourceProcedureIdentifier());
        newItem.setFactNamespace(Namespaces.HieProcedureEvent.name());
        newItem.setDataSource(item.getDataSource());
        
        newItem.setStartDate(item.getEventDates().getStartDate());
        newItem.setEndDate(item.getEventDates().getEndDate());
        newItem.setEventDateStrategy(this.mapEventDateStrategy((CodifiedEvent) item));        
        
        newItem.setReportedDate(item.getReportedDate()); 
        newItem.setCareEngineReportedDate(null);

        newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());
        
        this.mapHieBaseInfo(item, newItem.getHieInfo());
        DefaultHieProcedureInfo procHieInfo = (DefaultHieProcedureInfo)newItem.getHieInfo();
        procHieInfo.setStatus(item.getStatus());
                
        return newItem;
    }
	
	/**
	 * Maps a claim lab result. Result value and unit are copied for every source type, while
	 * reference ranges and claim details are only filled for claim-like sources below.
	 */
	public net.ralrovik.careengine.domain.event.lab.LabEvent map(LabEvent item) {
		
		DefaultLabResultEvent newItem = new DefaultLabResultEvent();
		newItem.setOldObj(item);
		
		newItem.addEventSourceType(this.mapEventSourceType(item));
		
		newItem.setFactId(item.getFactId());
		newItem.setSourceSystemFactId(null); // not available in old objects
		newItem.setFactNamespace(Namespaces.LabEvent.name());
		newItem.setStartDate(item.getDateOfEvent());
		newItem.setEndDate(item.getDateOfEvent());
		newItem.setEventDateStrategy(this.mapEventDateStrategy(item));
		
		newItem.setReportedDate(null);  // not in the old objects
		newItem.setCareEngineReportedDate(null); 

		newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());
		
        newItem.setResultValue(item.getResultValue());
        newItem.setResultUOM(item.getResultUnit());

        // For ADMIN, DEVICE and BIOMETRIC, the claim info object the new event already holds is
        // filled in field by field instead of being replaced with the legacy claim info. CERT and
        // other types leave it unfilled.
        switch (item.getClaimInfo().getClaimSourceType()) {
        case ADMIN: 
		case DEVICE: 
		case BIOMETRIC:
			DefaultClaimLabResultInfo labClaimInfo = (DefaultClaimLabResultInfo)newItem.getClaimInfo();
			labClaimInfo.setRefHigh(item.getRefHigh());
			labClaimInfo.setRefLow(item.getRefLow());
			labClaimInfo.setClaimHeaderSkey(item.getClaimInfo().getClaimHeaderSkey());
			labClaimInfo.setPlaceOfService(item.getClaimInfo().getPlaceOfService());
			labClaimInfo.setClaimSourceType(item.getClaimInfo().getClaimSourceType());
			break;
		}
		
		// Marked as from a claim for every source type, including those that skipped the block
		// above.
		newItem.setFromClaim(true);
		
		return newItem;
		
	}
	
    /**
     * Maps the wrapped lab result through the claim overload, adds the PAC tag and points the old
     * object at the PAC wrapper.
     */
    public net.ralrovik.careengine.domain.event.lab.LabEvent map(PACLabResultEvent item) {
        DefaultLabResultEvent newItem = (DefaultLabResultEvent)this.map(item.getEvent());
        newItem.addEventSourceType(EventSourceType.PAC);
        newItem.setOldObj(item);
        return newItem;
    }
    
    /**
     * HIE lab organizers become lab org events rather than lab results; only the order status is
     * added to the shared HIE fields.
     */
    public net.ralrovik.careengine.domain.event.lab.LabEvent map(HieLabOrganizerEvent item) {
        
        DefaultLabOrgEvent newItem = new DefaultLabOrgEvent();
        newItem.setOldObj(item);

        newItem.addEventSourceType(EventSourceType.HIE);
        
        newItem.setFactId(item.getFactId());
        newItem.setSourceSystemFactId(null);
        newItem.setFactNamespace(Namespaces.HieLabOrganizerEvent.name());
        newItem.setDataSource(item.getDataSource());
        
        newItem.setStartDate(item.getEventDates().getStartDate());
        newItem.setEndDate(item.getEventDates().getEndDate());
        newItem.setEventDateStrategy(this.mapEventDateStrategy((CodifiedEvent) item));        
        
        newItem.setReportedDate(item.getReportedDate()); 
        newItem.setCareEngineReportedDate(null);

        newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());

        this.mapHieBaseInfo(item, newItem.getHieInfo());
        DefaultHieLabOrgInfo labHieInfo = (DefaultHieLabOrgInfo)newItem.getHieInfo();
        labHieInfo.setStatus(item.getStatus());

        return newItem;
    }
    
    /**
     * Maps an HIE lab result with its date range, numeric value and unit, then records status, the
     * non-numeric result text and the vital-sign flag in the HIE info.
     */
    public net.ralrovik.careengine.domain.event.lab.LabEvent map(HieLabResultEvent item) {
        
        DefaultLabResultEvent newItem = new DefaultLabResultEvent();
        newItem.setOldObj(item);

        newItem.addEventSourceType(EventSourceType.HIE);
        
        newItem.setFactId(item.getFactId());
        newItem.setSourceSystemFactId(null);
        newItem.setFactNamespace(Namespaces.HieLabResultEvent.name());
        newItem.setDataSource(item.getDataSource());
        
        newItem.setStartDate(item.getEventDates().getStartDate());
        newItem.setEndDate(item.getEventDates().getEndDate());
        newItem.setEventDateStrategy(this.mapEventDateStrategy((CodifiedEvent) item));
        
        newItem.setReportedDate(item.getReportedDate()); 
        newItem.setCareEngineReportedDate(null);

        newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());
        
        newItem.setResultValue(item.getResultValue());
        newItem.setResultUOM(item.getResultUnit());
        
        this.mapHieBaseInfo(item, newItem.getHieInfo());
        DefaultHieLabResultInfo labHieInfo = (DefaultHieLabResultInfo)newItem.getHieInfo();
        labHieInfo.setStatus(item.getStatus());
        labHieInfo.setNonNumericResultValue(item.getNonNumericResultValue());
        labHieInfo.setVitalSign(item.isVitalSign());
        
        return newItem;
    }
	
	/**
	 * Maps a claim drug line. The fact id is the instance id and the source system fact id is the
	 * source claim id, unlike the diagnosis and procedure overloads, which leave it null.
	 */
	public net.ralrovik.careengine.domain.event.drug.DrugEvent map(DrugEvent item) {
		
		DefaultDrugEvent newItem = new DefaultDrugEvent();
		newItem.setOldObj(item);

		newItem.addEventSourceType(this.mapEventSourceType(item));
		
		newItem.setFactId(item.getInstanceId());
		newItem.setSourceSystemFactId(item.getClaimInfo().getSourceClaimId());
		newItem.setFactNamespace(Namespaces.DrugEvent.name());
		newItem.setStartDate(item.getDateOfEvent());
		newItem.setEndDate(item.getDateOfEvent());
		newItem.setEventDateStrategy(this.mapEventDateStrategy(item));
		
		newItem.setReportedDate(null); // not in the old objects
        newItem.setCareEngineReportedDate(null); 

		newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        // Elements are only set when present, so a null element list leaves the new event's
        // default in place.
        if (item.getElements() != null)
            newItem.setElements(item.getElements());

		// drug codes
		newItem.setGcnCode(item.getGcnCode());
		newItem.setGcnSequenceNumber(item.getGcnSequenceNumber());
		// Brand, therapeutic-equivalence and class codes are all derived from the same drug
		// attributes; with no attributes all three stay null.
		newItem.setGNICode(this.mapDrugGNICode(item.getDrugAttrs_2()));
		newItem.setGTICode(this.mapDrugGTICode(item.getDrugAttrs_2()));
		newItem.setDrugClass(this.mapDrugClassCode(item.getDrugAttrs_2()));
		
		// Days supply uses the unmodified value from the legacy drug rather than any adjusted
		// figure.
		newItem.setDaysSupply(item.getUnmodifiedDaysSupply());
		newItem.setDosageQuantity(item.getDosageQuantity());
		newItem.setDrugStrength(item.getDrugStrength());
		
        // Only ADMIN drugs carry their claim info over; other source types get none.
        switch (item.getClaimInfo().getClaimSourceType()) {
        case ADMIN:
            newItem.setClaimInfo(item.getClaimInfo());
            break;
        }
        
        newItem.setDrugAttrs(item.getDrugAttrs_2());
        
		return newItem;
		
	}
    
	/**
	 * Maps the wrapped drug through the claim overload, adds the PAC tag and points the old object
	 * at the wrapper.
	 */
	public net.ralrovik.careengine.domain.event.drug.DrugEvent map(PACDrugEvent item) {
        DefaultDrugEvent newItem = (DefaultDrugEvent)this.map(item.getEvent());
        newItem.addEventSourceType(EventSourceType.PAC);
        newItem.setOldObj(item);
        return newItem;
    }
	
    /**
     * Maps an HIE medication. Dates and reported date come from the HIE record; drug codes come
     * from its drug attributes as for claims; dosage, interval and form go into the HIE info.
     */
    public net.ralrovik.careengine.domain.event.drug.DrugEvent map(HieDrugEvent item) {
        
        DefaultDrugEvent newItem = new DefaultDrugEvent();
        newItem.setOldObj(item);

        newItem.addEventSourceType(EventSourceType.HIE);
        
        newItem.setFactId(item.getInstanceId());
        newItem.setSourceSystemFactId(null); // info not available in older objects
        newItem.setFactNamespace(Namespaces.HieDrugEvent.name());
        newItem.setDataSource(item.getDataSource());
        
        newItem.setStartDate(item.getEventDates().getStartDate());
        newItem.setEndDate(item.getEventDates().getEndDate());
        newItem.setEventDateStrategy(this.mapEventDateStrategy((CodifiedEvent) item));           
        
        newItem.setReportedDate(item.getReportedDate()); 
        newItem.setCareEngineReportedDate(null); 
        
        newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        if (item.getElements() != null)
            newItem.setElements(item.getElements());

        // drug codes
        newItem.setGcnCode(item.getGcnCode());
        newItem.setGcnSequenceNumber(item.getGcnSequenceNumber());
        newItem.setGNICode(this.mapDrugGNICode(item.getDrugAttrs_2()));
        newItem.setGTICode(this.mapDrugGTICode(item.getDrugAttrs_2()));
        newItem.setDrugClass(this.mapDrugClassCode(item.getDrugAttrs_2()));
        
        // Uses the HIE record's days supply directly; the claim overload uses the unmodified days
        // supply instead.
        newItem.setDaysSupply(item.getDaysSupply());  
        newItem.setDosageQuantity(item.getDosageQuantity());
        newItem.setDrugStrength(item.getDrugStrength());
        
        newItem.setDrugAttrs(item.getDrugAttrs_2());
        
        this.mapHieBaseInfo(item, newItem.getHieInfo());
        DefaultHieDrugInfo drugHieInfo = (DefaultHieDrugInfo)newItem.getHieInfo();
        // The dosage quantity is stored both on the drug event above and in the HIE info, together
        // with its unit.
        drugHieInfo.setDosageQuantity(item.getDosageQuantity());
        drugHieInfo.setDosageQuantityUOM(item.getDosageQuantityUnitOfMeasureCode());
        drugHieInfo.setInterval(item.getInterval());
        drugHieInfo.setIntervalUOM(item.getIntervalUnitOfMeaureCode());
        drugHieInfo.setDrugFormCode(item.getDrugFormCode());
        // A missing HIE status is recorded as ACTIVE, so the HIE info always holds a status after
        // mapping.
        if (item.getStatus() == null)
            drugHieInfo.setStatus(HieDrugStatus.ACTIVE);
        else
            drugHieInfo.setStatus(item.getStatus());
        
        return newItem;
        
    }
	
	/**
	 * Maps a patient-derived drug. The data source is the name of the derived event type when one
	 * is given, e.g. a type constant FOO gives data source "FOO".
	 */
	public net.ralrovik.careengine.domain.event.drug.DrugEvent map(PatientDerivedDrugEvent item) {
		
		DefaultDrugEvent newItem = new DefaultDrugEvent();
		newItem.setOldObj(item);

		newItem.addEventSourceType(EventSourceType.PDD);
		
		newItem.setFactId(item.getInstanceId());
		newItem.setSourceSystemFactId(null);
		newItem.setFactNamespace(Namespaces.PatientDerivedDrugEvent.name());
		if (item.getType() != null) newItem.setDataSource(item.getType().name());
		
		newItem.setStartDate(item.getDateOfEvent());
		newItem.setEndDate(item.getDateOfEvent());
		newItem.setEventDateStrategy(this.mapEventDateStrategy(item));
		
		newItem.setReportedDate(null);
		newItem.setCareEngineReportedDate(null);
		
		newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        if (item.getElements() != null)
            newItem.setElements(item.getElements());

		newItem.setGcnCode(item.getGcnCode());
		newItem.setGcnSequenceNumber(item.getGcnSequenceNumber());
		// Brand, therapeutic-equivalence and class codes are explicitly cleared and days supply is
		// set to zero for patient-derived drugs.
		newItem.setGNICode(null);
		newItem.setGTICode(null);
		newItem.setDrugClass(null);
		
		newItem.setDaysSupply(0);
		newItem.setDrugStrength(item.getDrugStrength());
		
        // Copies the shared patient-derived fields first, then the drug-specific status,
        // compliance, dosage and termination fields into the event's own patient-derived info.
        this.mapPatientDerivedBaseInfo(item, newItem.getPatientDerivedInfo());
        DefaultPatientDerivedDrugInfo drugPDDInfo = (DefaultPatientDerivedDrugInfo)newItem.getPatientDerivedInfo();
        drugPDDInfo.setStatus(item.getStatus());
        drugPDDInfo.setStatusDescription(item.getStatusDescription());
        drugPDDInfo.setStatusReason(item.getStatusReason());
        drugPDDInfo.setStatusReasonDescription(item.getStatusReasonDescription());
        drugPDDInfo.setNotCompliant(item.getNotCompliant());
        drugPDDInfo.setNotCompliantReason(item.getNotCompliantReason());
        drugPDDInfo.setDrugDosage(item.getDrugDosage());
        drugPDDInfo.setTermed(item.getTermed());
        drugPDDInfo.setPatientDerivedEventType(item.getType());
		
		return newItem;
	}
	
	/**
	 * Maps a patient-derived utilization event into the PatientDerivedUtilEvent namespace; the
	 * result is kept both as a number and as the raw text value.
	 */
	public net.ralrovik.careengine.domain.event.pdd.PatientDerivedEvent map(PatientDerivedEvent item) {
		
		DefaultPatientDerivedEvent newItem = new DefaultPatientDerivedEvent();
		newItem.setOldObj(item);

		newItem.addEventSourceType(EventSourceType.PDD);
		
		newItem.setFactId(item.getFactId());
		newItem.setSourceSystemFactId(null);
		newItem.setFactNamespace(Namespaces.PatientDerivedUtilEvent.name());
        if (item.getType() != null) newItem.setDataSource(item.getType().name());
		
		newItem.setStartDate(item.getDateOfEvent());
		newItem.setEndDate(item.getDateOfEvent());
		newItem.setEventDateStrategy(this.mapEventDateStrategy(item));
		
		newItem.setReportedDate(null);
		newItem.setCareEngineReportedDate(null);
		
		newItem.setCareProvider(this.mapCareProvider(item));
        newItem.setEventCode(this.mapEventCode(item));
        newItem.setElements(item.getElements());

		newItem.setResultAsNumber(item.getResultAsNumber());
		newItem.setResultAsString(item.getValue());
        newItem.setPatientDerivedEventType(item.getType());
        // The claim source type of the legacy event is stored as the event's source.
        newItem.setSource(item.getClaimInfo().getClaimSourceType());
        
		return newItem;
	}
	
	/**
	 * Maps a state feedback record. The feedback date is truncated to the day; status and reason
	 * codes are expanded to EventCodes with descriptions from cached maps; families come from the
	 * reverse indexes built by init; responses are matched against cached feedback options.
	 */
	public Feedback map(MHSFeedback item) {
		
		DefaultFeedbackEvent newItem = new DefaultFeedbackEvent();
		newItem.setOldObj(item);
		
		newItem.setFactId(item.getInstanceId());
		newItem.setFactNamespace(Namespaces.MHSFeedbackEvent.name());
		
		newItem.setFeedbackDate(CEDateUtil.safeTruncateTime(item.getDateOfEvent()));
        newItem.setCareEngineReportedDate(null);
		
		newItem.setFeedbackReferenceId(item.getReferenceId());
		
		newItem.setStatusCode(this.mapFeedbackStatusCodeForMHSFeedback(item)); 
		newItem.setStatusReasonCode(this.mapFeedbackStatusReasonCodeForMHSFeedback(item));
		newItem.setDataSource(item.getDataSourceName());
		
		// MonitoredEvent maps to ME and Marker to MK; any other reference type leaves the
		// reference type unset, and the family lookup below then returns null.
		switch (item.getReferenceType()) {
		case MonitoredEvent: newItem.setFeedbackReferenceType(Feedback.FeedbackReferenceType.ME);
							  break;
		case Marker: newItem.setFeedbackReferenceType(Feedback.FeedbackReferenceType.MK);
	      			  break;
		}				
		
		List<Integer> families = this.mapFeedbackFamilies(item.getReferenceType(), item.getReferenceId());
		// Families are only set when the reference id is found in the matching index, so feedback
		// on an unknown id keeps the event's default families.
		if (families != null) newItem.setFeedbackFamilies(families);
		
		newItem.setFeedbackResponses(this.mapFeedbackResponsesFromMHSFeedback(item));
		
		return newItem;
	}
	
	/**
	 * Maps care feedback on a recommendation. The recommendation id becomes the reference id, the
	 * reference type is always ME, and no status codes are set.
	 */
	public Feedback map(FeedbackEvent item) {
        
        DefaultFeedbackEvent newItem = new DefaultFeedbackEvent();
        newItem.setOldObj(item);
        
        newItem.setFactId(item.getInstanceId());
        newItem.setFactNamespace(Namespaces.FeedbackEvent.name());
        
        newItem.setFeedbackDate(CEDateUtil.safeTruncateTime(item.getDateOfEvent()));
        newItem.setCareEngineReportedDate(null);
        
        Integer recommendationId = Integer.valueOf(item.getRecommendationId());
        newItem.setFeedbackReferenceId(recommendationId);
        
        newItem.setStatusCode(null);
        newItem.setStatusReasonCode(null);
        newItem.setDataSource(item.getDataSource());
        
        newItem.setFeedbackReferenceType(Feedback.FeedbackReferenceType.ME);
        
        // Families are looked up in the monitored-event index because this feedback always refers
        // to a monitored event.
        List<Integer> families = this.mapFeedbackFamilies(MemberHealthProfileType.MonitoredEvent, recommendationId);
        if (families != null) newItem.setFeedbackFamilies(families);
        
        // Matching the response options also writes a source type back onto the legacy item.
        newItem.setFeedbackResponses(this.mapFeedbackResponsesFromFeebackEvent(item));
        
        return newItem;
    }
	
	/**
	 * Maps a patient case with its status history and its procedures and diagnoses. Start and end
	 * dates are only set when the case has event dates, and both are taken from the single date of
	 * event.
	 */
	public PatientCaseEvent map(PatientCase item) {
		
		DefaultPatientCaseEvent newItem = new DefaultPatientCaseEvent();
		newItem.setOldObj(item);
		
		newItem.setFactId(item.getCaseKey());
		newItem.setCaseType(item.getCaseType());
		
		// Start|End Dates
		if (item.getEventDates()!= null) {
			newItem.setStartDate(item.getDateOfEvent());
			newItem.setEndDate(item.getDateOfEvent());
		}
		
		// Patient Case Status
		for (PatientCaseStatus histItem : item.getCaseStatusHistory()) {
			newItem.addPatientCaseHistory(this.map(histItem));
		}
		
		// add procedures
		for (ProcedureEvent procedureEvent : item.getProcedureEvents()) {
			// Procedures and diagnoses go through the claim overloads, so their namespace follows
			// each line's claim source type.
			newItem.addProcedureEvent(this.map(procedureEvent));
		}
		
		// add diagnoses
		for (DiagnosticEvent diagnoticEvent : item.getDiagnosticEvents()) {
			newItem.addDiagnosticEvent(this.map(diagnoticEvent));
		}
		
		return newItem;
	}
	
	/**
	 * Copies one status history entry: case key as fact id, the status and the date it took
	 * effect.
	 */
	private net.ralrovik.careengine.domain.event.claim.PatientCaseStatus map(PatientCaseStatus item) {
		
		DefaultPatientCaseStatus newItem = new DefaultPatientCaseStatus();
		
		newItem.setFactId(item.getCaseKey());
		newItem.setStatus(item.getStatus());
		newItem.setEffectiveChangeDate(item.getEffectiveChangeDate());
		
		return newItem;
	}
	
	/**
	 * Returns null when the feedback has no status code. Otherwise it builds a code with a null
	 * code system, the raw code and the description found for it in the cached status map; a code
	 * missing from that map gets a null description.
	 */
	private EventCode mapFeedbackStatusCodeForMHSFeedback(MHSFeedback item) {
        
        if (item.getStatusCode() != null) {
            @SuppressWarnings("unchecked")
            Map<String, String> feedbackStatusMap = (Map<String, String>)this.getCacheManager().getObject("GETFEEDBACKSTATUSMAP");
            return new DefaultEventCode(null, item.getStatusCode(), feedbackStatusMap.get(item.getStatusCode()));
        }
        
        return null;
    }
	
    /**
     * Same lookup as for the status code but on the cached status reason map.
     */
    private EventCode mapFeedbackStatusReasonCodeForMHSFeedback(MHSFeedback item) {
        
        if (item.getStatusReasonCode() != null) {
            @SuppressWarnings("unchecked")
            Map<String, String> feedbackStatusReasonMap = (Map<String, String>)this.getCacheManager().getObject("GETFEEDBACKSTATUSREASONMAP");
            return new DefaultEventCode(null, item.getStatusReasonCode(), feedbackStatusReasonMap.get(item.getStatusReasonCode()));
        }
        
        return null;
    }
    
	/**
	 * Returns the keys of every cached feedback option that matches this feedback. An option
	 * matches when any of its property sets matches, and a null status or reason in a property set
	 * matches anything. Example: a property set with status "A" and no reason matches feedback
	 * with status "A" and any reason.
	 */
	private List<Integer> mapFeedbackResponsesFromMHSFeedback(MHSFeedback item) {
		@SuppressWarnings("unchecked")
		Map<Integer, FeedbackOption> feedbackOptions = 
			(Map<Integer, FeedbackOption>)this.getCacheManager().getObject("GETFEEDBACKOPTIONMAP");
		
		List<Integer> feedback_responses = new ArrayList<Integer>();	
		for (Map.Entry<Integer, FeedbackOption> entry : feedbackOptions.entrySet()) {
			for (MHSFeedbackProperties optionProps : entry.getValue().getMHSFdbkProperties()) {

				if (
					(null == optionProps.getStatusCode() || optionProps.getStatusCode().equals(item.getStatusCode()))
					&&
					(null == optionProps.getStatusReasonCode() || optionProps.getStatusReasonCode().equals(item.getStatusReasonCode()))
					) {
					feedback_responses.add(entry.getKey());
					// Stops at the first matching property set so each option key is added at most
					// once.
					break;
				}
			}
		}
		return feedback_responses;
	}
	
	/**
	 * Same option matching as for state feedback but on six care-feedback fields, each of which
	 * matches anything when null in the option. Each match also copies that option's source type
	 * onto the input item, so when several options match, the last one in map iteration order
	 * decides the item's source type.
	 */
	private List<Integer> mapFeedbackResponsesFromFeebackEvent(FeedbackEvent item) {
		    @SuppressWarnings("unchecked")
			Map<Integer, FeedbackOption> feedbackOptions = 
				(Map<Integer, FeedbackOption>)this.getCacheManager().getObject("GETFEEDBACKOPTIONMAP");
			
			List<Integer> feedback_responses = new ArrayList<Integer>();	

			for (Map.Entry<Integer, FeedbackOption> entry : feedbackOptions.entrySet()) {
				for(COCFeedbackProperties feedback : entry.getValue().getCOCFdbkProperties()) {
					if ( (null == feedback.getMethodId() || feedback.getMethodId().equals(item.getMethodId())) &&
						 (null == feedback.getSuccessId() || feedback.getSuccessId().equals(item.getSuccessId())) &&
						 (null == feedback.getOutcomeId() || feedback.getOutcomeId().equals(item.getOutcomeId())) &&
						 (null == feedback.getReasonId() || feedback.getReasonId().equals(item.getReason())) &&
						 (null == feedback.getSubReasonId() || feedback.getSubReasonId().equals(item.getSubReason())) &&
						 (null == feedback.getSubSubReasonId() || feedback.getSubSubReasonId().equals(item.getSubSubReason())) ){
						feedback_responses.add(entry.getKey());
						item.setSourceType(feedback.getSourceTypeId());
						break;
					}
				}
			}
			return feedback_responses;
	}
	
	/**
	 * Picks the monitored-event or marker index by reference type and returns the family list
	 * stored for the id; other reference types and ids absent from the index both give null.
	 */
	private List<Integer> mapFeedbackFamilies(MemberHealthProfileType referenceType, int referenceId) {
		Map<Integer,List<Integer>> familiyMap = null;
		switch (referenceType) {
		case MonitoredEvent: 
			familiyMap = me2Families;
			break;
		case Marker: 
			familiyMap = mk2Families;
			break;
		}		
		
		if (familiyMap != null) {
			return familiyMap.get(referenceId);
		} else return null;
	}
	
	
	/**
	 * Maps a claim header. Dates are the service start and end dates without truncation, the
	 * reported date is the received date, and the provider is a new object holding only the care
	 * provider id.
	 */
	public ClaimHeader map(ClaimHeaderEvent item) {
		
		DefaultClaimHeader newItem = new DefaultClaimHeader();
		newItem.setOldObj(item);
		
		newItem.addEventSourceType(EventSourceType.CLAIM);
		newItem.setFactId(item.getFactId());
		newItem.setSourceSystemFactId(item.getSourceClaimId());
		newItem.setStartDate(item.getServiceStartDate());
		newItem.setEndDate(item.getServiceEndDate());
		newItem.setEventDateStrategy(new SimpleEventDateStrategy(item.getServiceStartDate(), item.getServiceEndDate()));
		
		newItem.setReportedDate(item.getReceivedDate());
		newItem.setCareEngineReportedDate(null);

		DefaultCareProvider provider = new DefaultCareProvider();
		provider.setCareProviderId(item.getCareProviderId());
		provider.setSourceProviderId(null);
		newItem.setCareProvider(provider);
		
		newItem.setClaimType(item.getClaimType());
		newItem.setDischargeDispositionCd(item.getDischargeDispositionCode());
		newItem.setFacilityNpi(item.getFacilityNpi());
		newItem.setServicingOrgId(item.getServicingOrgId());
		
		// Diagnosis
		DiagnosticEvent pricipalDiagnosisEvent = item.getPrincipalDiagnosticEvent();
		// Principal and admit diagnoses are mapped through the claim diagnosis overload only when
		// present, so either can be left null on the header.
		if (pricipalDiagnosisEvent != null) {
			newItem.setPrincipalDiagnosisEvent(this.map(pricipalDiagnosisEvent));
		}
		
		DiagnosticEvent admitDiagnosisEvent = item.getAdmitDiagnosticEvent();
		if (admitDiagnosisEvent != null) {
			newItem.setAdmitDiagnosisEvent(this.map(admitDiagnosisEvent));
		}
		
		newItem.setAdmissionSourceCode(item.getAdmissionSourceCode());
		newItem.setFacilityTypeCode(item.getFacilityTypeCode());
		newItem.setDiagnosisRelatedGroupElements(item.getDiagnosisRelatedGroupElements());
		return newItem;
	}
	
	/**
	 * The reported date is passed untruncated here, unlike mapEventDateStrategy(CodifiedEvent).
	 */
	public HieEncounter map(HieMedicalEncounter item) {
		// Dates come from the encounter's effective start and end, with the reported date as the
		// fallback in the date strategy.
		DefaultHieEncounter newItem = new DefaultHieEncounter();
		newItem.setOldObj(item);
		
		newItem.addEventSourceType(EventSourceType.HIE);

		newItem.setFactId(item.getEncounterId());
		newItem.setSourceSystemFactId(null);   // not available in old objects
		newItem.setDataSource(item.getDataSource());
		newItem.setStartDate(item.getEffectiveStartDate());
		newItem.setEndDate(item.getEffectiveEndDate());
		newItem.setEventDateStrategy(new FallbackEventDateStrategy(item.getEffectiveStartDate(), item.getEffectiveEndDate(),item.getReportedDate()));
		newItem.setReportedDate(item.getReportedDate());
		newItem.setCareEngineReportedDate(null); 
		newItem.setCareProvider(this.mapCareProvider(item));

		newItem.setEncompassingEncounter(item.isEncompassingEncounter());
		newItem.setClinicalDocumentSection(item.getHieInfo().getClinicalDocumentSection());
		newItem.setAuthorType(item.getAuthorType());
		newItem.setEncounterType(item.getType());
		newItem.setMood(item.getMood());

		newItem.setServicingLocationId(item.getServicingLocationId());
		newItem.setAdmissionSourceCd(item.getAdmissionSourceCd());
		newItem.setAdmissionTypeCd(item.getAdmissionTypeCd());
		newItem.setAdmitServiceCd(item.getAdmitServiceCd());
		newItem.setAdmitStatusCd(item.getAdmitStatusCd());
		newItem.setDischargeDispositionCd(item.getDischargeDispositionCd());
		newItem.setPatientAccountNumber(item.getPatientAccountNumber());
		// Encounters are recorded as not negated regardless of the source.
		newItem.setNegated(false);	
		newItem.setEncountersKey(item.getHieInfo().getEncountersKey());
		
		// Each related HIE problem is mapped again here, producing objects separate from the ones
		// mapMemberHealthRecord adds from the record's own HIE problem list.
		List<HieDiagnosticEvent> relatedHieDiagEvents = item.getRelatedDiagnosticEvents();
		List<net.ralrovik.careengine.domain.event.diag.DiagnosticEvent> relatedDiagEvents = new ArrayList<net.ralrovik.careengine.domain.event.diag.DiagnosticEvent>();
		for (HieDiagnosticEvent hieDiagnosticEvent : relatedHieDiagEvents) {
			relatedDiagEvents.add(this.map(hieDiagnosticEvent));
		}
		newItem.setRelatedDiagnosticEvents(relatedDiagEvents);
		return newItem;
	} 
	
    /**
     * Copies the shared HIE fields from the legacy event into the destination; the cast means the
     * destination must be a DefaultHieBaseInfo, which the HIE overloads pass by handing over the
     * info object of the new event.
     */
    private void mapHieBaseInfo(CodifiedEvent source, HieBaseInfo dest) {
        DefaultHieBaseInfo defDest = (DefaultHieBaseInfo)dest;
        defDest.setEncountersKey(source.getHieInfo().getEncountersKey());
        defDest.setAuthorType(source.getAuthorType());
        defDest.setClinicalDocumentSection(source.getHieInfo().getClinicalDocumentSection());
        defDest.setMood(source.getMood());
        defDest.setNegated(source.isNegated());
    }
    
    private void mapPatientDerivedBaseInfo(PatientDerived source, PatientDerivedDrugInfo dest) {
        // nothing to copy
    }
    
    /**
     * Reassigns only the local parameter, so the caller's destination object is not changed.
     */
    private void mapCaseManagementBaseInfo(AbstractCodifiedEvent source, CaseManagementBaseInfo dest) {
    	dest = (CaseManagementBaseInfo)source.getClaimInfo();
    }
    
    /**
     * Both mapEventCode overloads return the legacy event's code object itself, so the legacy and
     * new events share it.
     */
    public EventCode mapEventCode(CodifiedEvent item) {
        return item.getEventCode();
    }
    
    public EventCode mapEventCode(CodedModifiersEventIF item) {
        return item.getEventCode();
    }
    
    /**
     * Truncates the service date to the day and uses it as both start and end.
     */
    @Deprecated
    public EventDateStrategy mapEventDateStrategy(Date serviceDate) {
        Date dt = CEDateUtil.safeTruncateTime(serviceDate);
        return new SimpleEventDateStrategy(dt,dt);
    }
    
    /**
     * Uses the date of event as both start and end without truncation; this is the overload the
     * claim, case and patient-derived mappings use.
     */
    public EventDateStrategy mapEventDateStrategy(AbstractCodifiedEvent item) {
        return new SimpleEventDateStrategy(item.getDateOfEvent(),item.getDateOfEvent());
    }
    
    /**
     * Uses the HIE start and end dates and the reported date truncated to the day as the fallback;
     * HIE mappings cast to CodifiedEvent to reach this overload.
     */
    public EventDateStrategy mapEventDateStrategy(CodifiedEvent item) {
        return new FallbackEventDateStrategy(item.getEventDates().getStartDate(), item.getEventDates().getEndDate(),
            CEDateUtil.safeTruncateTime(item.getReportedDate()));
    }
    
    /**
     * Both care provider overloads return the legacy event's provider object unchanged.
     */
    public CareProvider mapCareProvider(AbstractCodifiedEvent item) {
        return item.getCareProvider();
    }

    public CareProvider mapCareProvider(CodifiedEvent item) {
        return item.getCareProvider();
    }

    public EventSourceType mapEventSourceType(AbstractCodifiedEvent item) {
        return mapEventSourceType(item.getClaimInfo().getClaimSourceType());
    }

    /**
     * ADMIN and DEVICE both map to CLAIM, CERT to CASE and BIOMETRIC to BIOMETRIC; every other
     * claim source type becomes UNKNOwN.
     */
    public EventSourceType mapEventSourceType(ClaimSourceType item) {
        switch (item) {
        case ADMIN: return EventSourceType.CLAIM;
        case CERT: return EventSourceType.CASE;
        case BIOMETRIC: return EventSourceType.BIOMETRIC; 
        case DEVICE: return EventSourceType.CLAIM;
        default: return EventSourceType.UNKNOwN; 
        }
    }

	/**
	 * Only male and female carry over; null and any other legacy value give null.
	 */
	public Gender map(net.ralrovik.careengine.analytics.bom.member.Gender legacyGender) {
		if (legacyGender == null) return null;
		switch (legacyGender) {
		case MALE: return Gender.MALE;
		case FEMALE: return Gender.FEMALE;
		default: return null;
		}
	}
	
	public DrugGNICode map(GNICode item) {
		if (item == null ) return null;
		return DrugGNICode.fromCode(item.getCode());
	}
	
	/**
	 * The brand indicator of the drug attributes is converted through DrugGNICode.fromCode; null
	 * attributes give null.
	 */
	public DrugGNICode mapDrugGNICode(DrugAttrs item) {
        if (item == null ) return null;
        return DrugGNICode.fromCode(item.getBrandIndicator());
    }
	
	public DrugGTICode map(GTICode item) {
		if (item == null ) return null;
		return DrugGTICode.fromCode(item.getCode());
	}
	
    /**
     * The therapeutic equivalence indicator is converted through DrugGTICode.fromCode; null
     * attributes give null.
     */
    public DrugGTICode mapDrugGTICode(DrugAttrs item) {
        if (item == null ) return null;
        return DrugGTICode.fromCode(item.getTherapeuticEquivIndicator());
    }
    
    /**
     * The drug class of the attributes is converted through DrugClassCode.fromCode; null
     * attributes give null.
     */
    public DrugClassCode mapDrugClassCode(DrugAttrs item) {
        if (item == null ) return null;
        return DrugClassCode.fromCode(item.getDrugClass());
    }  

    /**
     * Converts each eligibility into a whole-day range, keeping list size and order; a null list
     * gives null and an empty list an empty result.
     */
    public List<ContiguousDays<Label>> mapEligibleDayRange(List<PlanEligibility> eligs) {
        if (eligs == null) return null;
        List<ContiguousDays<Label>> _returnLst = new ArrayList<ContiguousDays<Label>>(eligs.size());
        for (PlanEligibility elig : eligs) {
            _returnLst.add(this.mapEligibleDayRange(elig));
        }
        return _returnLst;
    }
    
    /**
     * Start comes from the eligibility itself while the end date comes from the merger tool rather
     * than straight from the record.
     */
    public ContiguousDays<Label> mapEligibleDayRange(PlanEligibility elig) {
        return ContiguousDaysImpl.createForWholeDays(elig.getStartDate(), eligTool.endDate(elig));
    }

    /**
     * Returns the line of business of the first SimpleCoverage in list order whose end date the
     * merger tool reports as in the future. Other eligibility types are skipped, and null is
     * returned when the list is null or nothing qualifies.
     */
    public BusinessLineCode mapBusinessLineCode(List<PlanEligibility> eligs) {
        if (eligs == null) return null;

        for (PlanEligibility planElig : eligs) {
            if (planElig instanceof SimpleCoverage) {
                SimpleCoverage coverage = (SimpleCoverage) planElig;

                // only an eligibility record whose end date is in the future yields a line of business
                if (eligTool.checkEligibilityEndDateIsInFuture(planElig)) {
                    return coverage.getBusinessLineCode();
                }
            }
        }
        return null;
    }

	/**
	 * Maps the claim diagnoses, drugs, labs, procedures and headers of a record into one flat
	 * list. Overloads are chosen by static type here, so PAC subclasses in these lists are mapped
	 * as plain claim events without the PAC tag, and PAC wrappers holding an allergy are mapped as
	 * diagnoses.
	 */
	public List<Event> mapAllClaimEvents(MemberHealthRecordIF mhr) {
		List<Event> allClaimEvents = new ArrayList<Event>();
		for (DiagnosticEvent diag : mhr.getDiagnosticEvents()) {
			allClaimEvents.add(map(diag));
		}
		for (DrugEvent drug : mhr.getDrugEvents()) {
			allClaimEvents.add(map(drug));
		}
		for (LabEvent lab : mhr.getLabEvents()) {
			allClaimEvents.add(map(lab));
		}
		for (ProcedureEvent proc : mhr.getProcedureEvents()) {
			allClaimEvents.add(map(proc));
		}
		for (ClaimHeaderEvent claimHeader : mhr.getClaimHeaderEvents()) {
			allClaimEvents.add(map(claimHeader));
		}
		return allClaimEvents;
	}

	/**
	 * Maps all patient-derived utilization events followed by all patient-derived drugs into one
	 * list.
	 */
	public List<Event> mapAllPDDEvents(MemberHealthRecordIF mhr) {
		List<Event> allPDDEvents = new ArrayList<Event>();
		for (PatientDerivedEvent pde : mhr.getPatientDerivedEvents()) {
			allPDDEvents.add(map(pde));
		}
		for (PatientDerivedDrugEvent pdde : mhr.getPatientDerivedDrugEvents()) {
			allPDDEvents.add(map(pdde));
		}		
		return allPDDEvents;
	}

	/**
	 * Maps every HIE event type of the record into one list, including encounters; as in
	 * mapMemberHealthRecord, only organizer entries are taken from the HIE lab list.
	 */
	public List<Event> mapAllHIEEvents(MemberHealthRecordIF mhr) {
		List<Event> hieEvents = new ArrayList<Event>();
		for (HieAllergyEvent hae : mhr.getHieAllergyEvents()) {
			hieEvents.add(map(hae));
		}
		for (HieDiagnosticEvent hde : mhr.getHieDiagnosticEvents()) {
			hieEvents.add(map(hde));
		}
		for (HieProcedureEvent hpe : mhr.getHieProcedureEvents()) {
			hieEvents.add(map(hpe));
		}
		for (HieLabEvent hle : mhr.getHieLabEvents()) {
			if (hle instanceof HieLabOrganizerEvent) {
				HieLabOrganizerEvent hloe = (HieLabOrganizerEvent)hle;
				hieEvents.add(map(hloe));
			}
		}
		for (HieLabResultEvent hlre : mhr.getHieLabResultEvents()) {
			hieEvents.add(map(hlre));
		}
		for (HieMedicalEncounter hme : mhr.getHieMedicalEncounters()) {
			hieEvents.add(map(hme));
		}
		for (HieDrugEvent hde : mhr.getHieDrugEvents()) {
			hieEvents.add(map(hde));
		}
		return hieEvents;
	}

	/**
	 * Maps care feedback and state feedback into one list; both paths read the cache manager, and
	 * the care path writes source types back onto the legacy feedback.
	 */
	public List<Feedback> mapAllFeedbackEvents(MemberHealthRecordIF mhr) {
		List<Feedback> allFeedbackEvents = new ArrayList<Feedback>();
		for (FeedbackEvent fbe : mhr.getFeedbackEvents()) {
			allFeedbackEvents.add(map(fbe));
		}
		for (MHSFeedback mfb : mhr.getStateFeedback()) {
			allFeedbackEvents.add(map(mfb));
		}
		return allFeedbackEvents;
	}

	public ICacheManager getCacheManager() {
		return cacheManager;
	}

	public void setCacheManager(ICacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}
	
	/**
	 * Must run after setCacheManager and before feedback mapping; it reads the cached family
	 * tables once and fills the two reverse indexes.
	 */
	public void init() {
		initMHSFamilies();
	}
	
	/**
	 * Builds the monitored-event index from two cached tables merged into one reverse map, then
	 * the marker index the same way. A family listed for the same id in both tables of a pair
	 * appears twice in that id's list. Keys already in an index are replaced, so a second init
	 * call overwrites them.
	 */
	private void initMHSFamilies() {
		@SuppressWarnings("unchecked")
		Map<Integer,Set<Integer>> family2Mhs = (Map<Integer,Set<Integer>>)this.getCacheManager().getObject("MECONDFAMILY");
		Map<Integer,List<Integer>> mhs2Family = new HashMap<Integer,List<Integer>>();
		refactorMhsFamilyMaps(family2Mhs, mhs2Family);
		
		// The reverse map from the condition table is reused, so intervention families are
		// appended after condition families for each id.
		family2Mhs = (Map<Integer,Set<Integer>>)this.getCacheManager().getObject("MEINTVFAMILY");
		refactorMhsFamilyMaps(family2Mhs, mhs2Family);
		for (Map.Entry<Integer,List<Integer>> entry : mhs2Family.entrySet()) {
			me2Families.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
		}
		
		// Markers
		family2Mhs = (Map<Integer,Set<Integer>>)this.getCacheManager().getObject("MKCONDFAMILY");
		mhs2Family = new HashMap<Integer,List<Integer>>();
		refactorMhsFamilyMaps(family2Mhs, mhs2Family);
		
		family2Mhs = (Map<Integer,Set<Integer>>)this.getCacheManager().getObject("MKINTVFAMILY");
		refactorMhsFamilyMaps(family2Mhs, mhs2Family);
		for (Map.Entry<Integer,List<Integer>> entry : mhs2Family.entrySet()) {
			mk2Families.put(entry.getKey(), Collections.unmodifiableList(entry.getValue()));
		}
	}

	/**
	 * Inverts a family-to-members table into the member-to-families map passed in, appending to
	 * existing lists. Example: {10: {1, 2}, 11: {2}} adds 1 -> [10] and 2 -> [10, 11], with order
	 * following the table's iteration. A null table adds nothing.
	 */
	private void refactorMhsFamilyMaps(Map<Integer, Set<Integer>> family2Mhs, Map<Integer, List<Integer>> mhs2Family) {
		if (family2Mhs != null) {
			for (Map.Entry<Integer,Set<Integer>> entry : family2Mhs.entrySet()) {
				for (Integer mhs : entry.getValue()) {
					List<Integer> families = mhs2Family.get(mhs);
					if (families == null) {
						families = new ArrayList<Integer>();
						mhs2Family.put(mhs, families);
					}
					families.add(entry.getKey());
				}
			}
		}
	}
	
}
