/*
 * Presents an HIE medical encounter as an admit-discharge-transfer record. Nearly every method
 * forwards to the wrapped encounter, and only the diagnosis grouping is computed here. The
 * encounter's related diagnoses are split by problem phase into admitting (CD_A), discharge (CD_F)
 * and other (CD_W) groups. Each group is built on first request and cached together with the set
 * of element ids of its members, so each element getter calls its list getter first to make sure
 * the set exists. Nearly every method dereferences the encounter, so the one given to the
 * constructor must not be null.
 */
package net.ralrovik.careengine.bom.member.event.clinical;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.adt.AdmitService;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.bom.clinical.HieSource;
import net.ralrovik.careengine.bom.member.event.AdmitDischargeTransferIF;
import net.ralrovik.careengine.bom.member.event.DiagnosticEventIF;
import net.ralrovik.careengine.bom.member.event.ProcedureEventIF;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventSourceType;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.provider.CareProvider;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.event.adt.model.AdmissionSource;
import net.ralrovik.careengine.event.adt.model.AdmissionType;
import net.ralrovik.careengine.event.adt.model.AdmitStatus;
import net.ralrovik.careengine.event.adt.model.DischargeDispositionStatus;
import net.ralrovik.careengine.event.adt.model.PatientClass;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ClinicalADT implements AdmitDischargeTransferIF {

	private static final long serialVersionUID = 1L;

	/**
	 * The single source of all data, set once in the constructor. The caches below are built from
	 * it and are not rebuilt if its related diagnoses change later.
	 */
	private HieMedicalEncounter hieEncounter;

	private List<DiagnosticEventIF> admittingDiagnosis;
	/**
	 * Null until getAdmittingDiagnosticEvents runs; after that it holds the union of the admitting
	 * diagnoses' element ids, with duplicates merged.
	 */
	private Set<Integer> admittingDiagnosisElements;

	private List<DiagnosticEventIF> dischargeDiagnosis;
	private Set<Integer> dischargeDiagnosisElements;

	private List<DiagnosticEventIF> otherDiagnosis;
	private Set<Integer> otherDiagnosisElements;


	@Override
	public long getFactId() { return hieEncounter.getFactId(); }
	
	/**
	 * Stores the encounter without copying it; the three diagnosis caches start null and fill on
	 * demand.
	 */
	public ClinicalADT(HieMedicalEncounter encounter) {
		super();
		hieEncounter = encounter;
	}

	public HieMedicalEncounter getHieEncounter() {
		return hieEncounter;
	}

    @Override
    public EventDateIF getEventDates(){
        return hieEncounter.getEventDates();
    }

    /**
     * The names cross over. This start date is the encounter's effective start, while
     * getEffectiveStartDate below reads the start from the encounter's event dates. The two
     * end-date methods cross the same way.
     */
    @Override
    public Date getStartDate(){
    	return hieEncounter.getEffectiveStartDate();
    }
    
    @Override
    public Date getEndDate(){
    	return hieEncounter.getEffectiveEndDate();
    }
    
    
    
    @Override
    public Date getEffectiveStartDate(){
    	return hieEncounter.getEventDates().getStartDate();
    }
    
    @Override
    public Date getEffectiveEndDate(){
    	return hieEncounter.getEventDates().getEndDate();
    }
    
    @Override
    public Date getReportedDate(){
        return hieEncounter.getReportedDate();
    }
    
    /**
     * Shortcut method for getting service locationId
     */
    @Override
    public long getServicingLocationId(){
    	return hieEncounter.getServicingLocationId();
    }
    
    @Override
    public long getCareProviderId() {
		// Throws NullPointerException if the encounter's care provider is null, whereas
		// getCareProvider below simply passes the null on.
		return hieEncounter.getCareProvider().getCareProviderId();
	}
    
    @Override
    public DiagnosticEventIF getPrincipalDiagnosticEvent(){
        return hieEncounter.getPrincipalDiagnosticEvent();
    }

	@Override
	public String getPrincipalDiagnosisCode() {
		// Returns null when there is no principal diagnosis; otherwise it reads the code from the
		// diagnosis's event code, which must not be null.
		HieDiagnosticEvent prinDiag = hieEncounter.getPrincipalDiagnosticEvent();
		if (prinDiag != null) {
			return prinDiag.getEventCode().getCode();
		}
		return null;
	}

	@Override
	public Set<Integer> getPrincipalDiagnosticElements() {
		// Gives null, not an empty set, when there is no principal diagnosis, so callers must
		// check before they iterate.
		HieDiagnosticEvent prinDiag = hieEncounter.getPrincipalDiagnosticEvent();
		if (prinDiag != null) {
			return prinDiag.getElements();
		}
		return null;
    }

	@Override
	public PatientClass getPatientClass() {
		// Taken from the encounter's type, so a null type throws here.
		return hieEncounter.getType().getADTPatientClass();
	}
	
	@Override
	public DischargeDispositionStatus getDischargeDisposition() {
		return hieEncounter.getDischargeDisposition();
	}
	@Override
	public String getDischargeDispositionCode() {
		return hieEncounter.getDischargeDispositionCd();
	}

	/**
	 * @return the admissionType
	 */
	@Override
	public AdmissionType getAdmissionType() {
		return hieEncounter.getAdmissionType();
	}

	/**
	 * @return the admissionTypeCd
	 */
	@Override
	public String getAdmissionTypeCode() {
		return hieEncounter.getAdmissionTypeCd();
	}
	
	/**
	 * @return the admissionSource
	 */
	@Override
	public AdmissionSource getAdmissionSource() {
		return hieEncounter.getAdmissionSource();
	}
	
	/**
	 * @return the admissionSourceCd
	 */
	@Override
	public String getAdmissionSourceCode() {
		return hieEncounter.getAdmissionSourceCd();
	}
	
	@Override
	public AdmitService getAdmitService() {
		return hieEncounter.getAdmitService();
	}

	@Override
	public String getAdmitServiceCode() {
		return hieEncounter.getAdmitServiceCd();
	}

	@Override
	public AdmitStatus getAdmitStatus() {
		return hieEncounter.getAdmitStatus();
	}

	@Override
	public String getAdmitStatusCode() {
		return hieEncounter.getAdmitStatusCd();
	}

	
	@Override
	public String toString(){
    	// The encounter's own text is appended first without a field name, followed by the
    	// discharge, admission and type values under labels. SHORT_PREFIX_STYLE starts the output
    	// with the simple class name.
    	return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
        .append(hieEncounter.toString())
        .append("Discharge Disposition", hieEncounter.getDischargeDispositionCd())
        .append("Admission Type", hieEncounter.getAdmissionTypeCd())
        .append("Admission Source", hieEncounter.getAdmissionSourceCd())
        .append("Type", hieEncounter.getType())
        .toString();
	}

	@Override
	public List<DiagnosticEventIF> getAdmittingDiagnosticEvents() {
		// The null check makes this a lazy cache. The first call scans the encounter's related
		// diagnoses once, and later calls return the same list object, so a caller that changes
		// the list changes the cache.
		if (this.admittingDiagnosis == null) {
			admittingDiagnosis = new ArrayList<DiagnosticEventIF>();
			// The element set is created together with the list, so the element getter never finds
			// one without the other.
			admittingDiagnosisElements = new HashSet<Integer>();
			for(HieDiagnosticEvent event:hieEncounter.getRelatedDiagnosticEvents()){
				// Only problem phase CD_A counts as admitting. Events with any other phase, or a
				// null phase, are skipped by this comparison.
				if (event.getProblemPhase() == HieProblemPhase.CD_A) {
					admittingDiagnosis.add(event);
					// Events with null or empty elements still join the list but add nothing to
					// the set. For example, admitting events with elements {3,5} and {5,8} give a
					// set of {3,5,8}.
					if (event.getElements() != null
							&& event.getElements().size() > 0) {
						admittingDiagnosisElements.addAll(event.getElements());
					}
				}
			}
		}
		return admittingDiagnosis;
	}

	@Override
	public Set<Integer> getAdmittingDiagnosticElements() {
		// Called only so the set gets built if it has not been yet; its return value is ignored.
		getAdmittingDiagnosticEvents();
		return admittingDiagnosisElements;
	}


	public List<DiagnosticEventIF> getDischargeDiagnosticEvents() {
		if (this.dischargeDiagnosis == null) {
			dischargeDiagnosis = new ArrayList<DiagnosticEventIF>();
			dischargeDiagnosisElements = new HashSet<Integer>();
			for(HieDiagnosticEvent event:hieEncounter.getRelatedDiagnosticEvents()){
				// CD_F selects discharge diagnoses; otherwise this follows the admitting scan step
				// for step.
				if (event.getProblemPhase() == HieProblemPhase.CD_F) {
					dischargeDiagnosis.add(event);
					if (event.getElements() != null && event.getElements().size() > 0) {
						dischargeDiagnosisElements.addAll(event.getElements());
					}
				}
			}
		}
		return dischargeDiagnosis;

	}

	public Set<Integer> getDischargeDiagnosticElements() {
		getDischargeDiagnosticEvents();
		return dischargeDiagnosisElements;
	}

	public List<DiagnosticEventIF> getOtherDiagnosticEvents() {
		if (this.otherDiagnosis == null) {
			otherDiagnosis = new ArrayList<DiagnosticEventIF>();
			otherDiagnosisElements = new HashSet<Integer>();
			for(HieDiagnosticEvent event:hieEncounter.getRelatedDiagnosticEvents()){
				// CD_W selects the other group. A diagnosis whose phase is not CD_A, CD_F or CD_W
				// lands in none of the three lists.
				if (event.getProblemPhase() == HieProblemPhase.CD_W) {
					otherDiagnosis.add(event);
					if (event.getElements() != null && event.getElements().size() > 0) {
						otherDiagnosisElements.addAll(event.getElements());
					}
				}
			}
		}
		return otherDiagnosis;
	}

	public Set<Integer> getOtherDiagnosticElements() {
		getOtherDiagnosticEvents();
		return otherDiagnosisElements;
	}

	@Override
	public List<ProcedureEventIF> getRelatedProcedureEvents() {
		// Builds a new list from the encounter's events on every call, so changing it does not
		// reach the encounter. Unlike the diagnosis groups, nothing here is cached.
		return new ArrayList<ProcedureEventIF>(hieEncounter.getRelatedProcedureEvents());
	}

	@Override
	public List<DiagnosticEventIF> getRelatedDiagnosisEvents() {
		return new ArrayList<DiagnosticEventIF>(hieEncounter.getRelatedDiagnosticEvents());
	}

	@Override
	public HieBaseInfo getHieInfo() {
		return hieEncounter.getHieInfo();
	}

	@Override
	public ClaimBaseInfo getClaimInfo() {
		return hieEncounter.getClaimInfo();
	}

	public EventType getEventType() {
		return hieEncounter.getEventType();
	}

	public long deriveRelativeDates(Date ceRunDate) {
		// Passes the run date straight to the encounter, so any relative dates it derives are
		// stored on the encounter, not on this wrapper.
		return hieEncounter.deriveRelativeDates(ceRunDate);
	}

	public boolean isFromSourceType(EventSourceType evtSrcTyp){
		return hieEncounter.isFromSourceType(evtSrcTyp);
	}
	
	@Override
	public Set<EventSourceType> getEventSourceTypes() {
		return hieEncounter.getEventSourceTypes();
	}
	
	@Override
	public boolean isHIE() {
		return hieEncounter.isHIE();
	}

	@Override
	public boolean isClaim() {
		return hieEncounter.isClaim();
	}
	
	public HieSource getAuthorType() {
		return hieEncounter.getAuthorType();
	}

	public HieMood getMood() {
		return hieEncounter.getMood();
	}

	public boolean isNegated() {
		return hieEncounter.isNegated();
	}

	public Date getRawStartDate() {
		return hieEncounter.getRawStartDate();
	}

	public Date getRawEndDate() {
		return hieEncounter.getRawEndDate();
	}

	@Deprecated
	public Date getCalculatedStartDate() {
		return hieEncounter.getCalculatedStartDate();
	}

    @Deprecated
	public Date getCalculatedEndDate() {
		return hieEncounter.getCalculatedEndDate();
	}

	@Override
	public Date getCareEngineReportedDate() {
		return hieEncounter.getCareEngineReportedDate();
	}

	@Override
	public CareProvider getCareProvider() {
		return hieEncounter.getCareProvider();
	}

	public String getCareProviderSpecialtyGroupCode() {
		return hieEncounter.getCareProviderSpecialtyGroupCode();
	}

	public String getCustomCareProviderSpecialtyGroupCode() {
		return hieEncounter.getCustomCareProviderSpecialtyGroupCode();
	}

	public ContiguousDays<Label> getContiguousDays() {
		return hieEncounter.getContiguousDays();
	}

	public BaseTemporalImpl<Label> getBaseTemporalImpl() {
		return hieEncounter.getBaseTemporalImpl();
	}

	public String getClaimLineNo() {
		return hieEncounter.getClaimLineNo();
	}

	public Date getDateOfEvent() {
		return hieEncounter.getDateOfEvent();
	}
	
	
    @Override
    public String getFactNamespace(){
    	return hieEncounter.getFactNamespace();
    }
    
    public String getSourceSystemFactId(){
    	return hieEncounter.getSourceSystemFactId();
    }
    
    public String getDataSource(){
    	return hieEncounter.getDataSource();
    }
    
    public <T> void setAttribute(final String attrName, T value) {
    	// Writes into the encounter's attributes, so the value can also be read through the
    	// encounter itself and through any other wrapper of it.
    	hieEncounter.setAttribute(attrName, value);
    }
    
	public <T> T getAttribute(final String attrName) {
    	// Unchecked: a wrong T fails with ClassCastException where the caller uses the value,
    	// not here.
    	return hieEncounter.getAttribute(attrName);
    }
    
    public Set<String> getAllAttributeKeys(){
    	return hieEncounter.getAllAttributeKeys();
    }

	public boolean isPDD() {
		return hieEncounter.isPDD();
	}

	@Override
	public Event getOldObj() {
		// Returns the encounter's old object as it is, not wrapped in a ClinicalADT.
		return hieEncounter.getOldObj();
	}
	

	
}
