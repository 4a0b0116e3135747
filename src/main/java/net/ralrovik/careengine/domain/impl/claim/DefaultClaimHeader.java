/*
 * Claim-header event that extends the inherited ADT event with header attributes, an optional
 * admit diagnosis, lists of related drug and lab events, and its own claim and HIE info. Related
 * events are appended through addRelatedEvents. Diagnostic and procedure events go into inherited
 * lists, and drug and lab events go into the lists declared here. Element sets and
 * place-of-service codes derived from those lists are cached in transient fields on first read.
 * clearCachedElements drops the drug, lab and place-of-service caches, so the next read rebuilds
 * them. An event belongs to this header when its claim info carries the header's fact id.
 */
package net.ralrovik.careengine.domain.impl.claim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.member.event.claim.ClaimHeaderEvent;
import net.ralrovik.careengine.bom.member.event.claim.ClaimType;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.claim.ClaimHeader;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.lab.LabEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.adt.AbstractADTEvent;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;

public class DefaultClaimHeader extends AbstractADTEvent implements ClaimHeader,Serializable  {

	private static final long serialVersionUID = 4L;
	
    protected ClaimType claimType;
    protected long servicingOrgId;
    protected String facilityNpi;
    protected String admissionSourceCode;
    protected String facilityTypeCode;

    protected DiagnosticEvent admitDiagnosisEvent;
    
    protected List<DrugEvent> relatedDrugEvents = new ArrayList<>();
    /**
     * Lazy cache of the elements of relatedDrugEvents; because it is transient, it is null after
     * deserialization and is rebuilt on the next getRelatedDrugEventElements call.
     */
    private transient Set<Integer> relatedDrugEventElements;
    
    protected List<LabEvent> relatedLabEvents = new ArrayList<>();
    private transient Set<Integer> relatedLabEventElements;
    
    /**
     * Null means not yet computed; getRelatedPlaceOfServiceCodes then fills it from the current
     * related lists.
     */
    private transient Set<String> relatedPlaceOfServiceCodes;
    
    /**
     * Unlike the other transient fields, this one has no lazy rebuild and is not reset by
     * clearCachedElements. It holds only what setDiagnosisRelatedGroupElements stored, so it is
     * null before any set and after deserialization.
     */
    private transient Set<Integer> diagnosisRelatedGroupElements;

    /**
     * This class has no setter for it, so getClaimInfo always returns this same instance.
     */
    private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
    
	private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();

    public DefaultClaimHeader() {
    }

    public String getFactNamespace() {
        return Namespaces.CLAIMHDR.name();
	}
    
    public EventType getEventType() {
        return EventType.CLAIMHDR;
    }
    
    public ClaimType getClaimType() {
        return claimType;
    }

    public long getServicingOrgId() {
        return servicingOrgId;
    }

    public String getFacilityNpi() {
        return facilityNpi;
    }

    public void setClaimType(ClaimType claimType) {
        this.claimType = claimType;
    }

    public void setServicingOrgId(long servicingOrgId) {
        this.servicingOrgId = servicingOrgId;
    }

    public void setFacilityNpi(String facilityNpi) {
        this.facilityNpi = facilityNpi;
    }


    public HieBaseInfo getHieInfo() {
		return hieInfo;
	}

    /**
     * Returns an empty set, never null, when no admit diagnosis is set, so
     * calculateAllDiagnosticEventElements can add it without a null check.
     */
    public Set<Integer> getAdmitDiagnosisElements() {
        return this.admitDiagnosisEvent!=null?admitDiagnosisEvent.getElements():Collections.<Integer>emptySet();
    }
    
	public DiagnosticEvent getAdmitDiagnosisEvent() {
		return admitDiagnosisEvent;
	}

	public void setAdmitDiagnosisEvent(DiagnosticEvent admitDiagnosisEvent) {
		this.admitDiagnosisEvent = admitDiagnosisEvent;
	}

    public List<DrugEvent> getRelatedDrugEvents() {
        return relatedDrugEvents;
    }
    
    public List<LabEvent> getRelatedLabEvents() {
        return relatedLabEvents;
    }

    /**
     * Each kind goes to its own list through the inherited two-argument overload: diagnostic and
     * procedure events into the inherited lists, drug and lab events into the ones declared here.
     */
    public void addRelatedEvents(Iterable<DiagnosticEvent> diagnosticEvents, Iterable<DrugEvent> drugEvents, 
                                 Iterable<LabEvent> labEvents, Iterable<ProcedureEvent> procedureEvents) {
        addRelatedEvents(diagnosticEvents, relatedDiagnosticEvents);
        addRelatedEvents(drugEvents, relatedDrugEvents);
        addRelatedEvents(labEvents, relatedLabEvents);
        addRelatedEvents(procedureEvents, relatedProcedureEvents);
    }

    protected boolean isRelatedEvent(Event event) {
        // An event counts as this header's only if it is a claim event with claim info whose
        // header key equals this header's fact id. For example, with fact id 42, an event carrying
        // header key 42 matches, while one carrying 7 or having no claim info does not.
        return event.isClaim() && event.getClaimInfo() != null && event.getClaimInfo().getClaimHeaderSkey() == this.getFactId();
    }

    /**
     * @return the claimInfo
     */
    public ClaimBaseInfo getClaimInfo() {
        return claimInfo;
    }

    public boolean isInpatient() {
        // A null claim type answers false here and in isOutpatient.
        return getClaimType()!=null?getClaimType().isInpatient():false;
    }

    public boolean isOutpatient() {
        return getClaimType()!=null?getClaimType().isOutpatient():false;
    }


    /**
     * Built once from relatedDrugEvents and then reused; events added later do not change the
     * cached set unless clearCachedElements runs.
     */
    public Set<Integer> getRelatedDrugEventElements() {
        if ( relatedDrugEventElements == null )
            relatedDrugEventElements = getAllElements(relatedDrugEvents);
        return relatedDrugEventElements;
    }
    
    public Set<Integer> getRelatedLabEventElements() {
        if ( relatedLabEventElements == null )
            relatedLabEventElements = getAllElements(relatedLabEvents);
        return relatedLabEventElements;
    }

    protected void clearCachedElements() {
        // The parent runs first so its own caches are dropped too; diagnosisRelatedGroupElements
        // is left untouched.
        super.clearCachedElements();
        this.relatedDrugEventElements = null;
        this.relatedLabEventElements = null;
        this.relatedPlaceOfServiceCodes = null;
    }

    
    
    protected Set<Integer> calculateAllDiagnosticEventElements() {
        // Adds the admit diagnosis elements on top of the parent's result, which relies on the set
        // returned by the parent being mutable.
        Set<Integer> result = super.calculateAllDiagnosticEventElements();
        result.addAll(getAdmitDiagnosisElements());
        return result;
    }

    public String getAdmissionSourceCode() {
        return admissionSourceCode;
    }

    public String getFacilityTypeCode() {
        return facilityTypeCode;
    }

    public void setAdmissionSourceCode(String admissionSourceCode) {
        this.admissionSourceCode = admissionSourceCode;
    }

    public void setFacilityTypeCode(String facilityTypeCode) {
        this.facilityTypeCode = facilityTypeCode;
    }

    /**
     * A set given here is returned by the getter as is, bypassing the computation until
     * clearCachedElements nulls it.
     */
    public void setRelatedPlaceOfServiceCodes(Set<String> relatedPlaceOfServiceCodes) {
        this.relatedPlaceOfServiceCodes = relatedPlaceOfServiceCodes;
    }

    public Set<String> getRelatedPlaceOfServiceCodes() {
        // Computed from all four related lists on first read. If nothing is related, the result is
        // an empty set rather than null, so it is not recomputed on later reads.
        if (relatedPlaceOfServiceCodes == null) {
            addRelatedPlaceOfServiceCodes(relatedDiagnosticEvents, relatedDrugEvents, relatedLabEvents, relatedProcedureEvents);
        }
        return relatedPlaceOfServiceCodes;
    }

    public void addRelatedPlaceOfServiceCodes(Iterable<DiagnosticEvent> diagnosticEvents, Iterable<DrugEvent> drugEvents, 
                                              Iterable<LabEvent> labEvents, Iterable<ProcedureEvent> procedureEvents) {
       // Replaces any earlier set rather than merging, so the result reflects only the iterables
       // passed in; null iterables are skipped. For example, two related drug events with code X
       // and one related lab event with code Y give {X, Y}.
       this.relatedPlaceOfServiceCodes = new HashSet<>();
       
       if (diagnosticEvents != null) {
          for (DiagnosticEvent e : diagnosticEvents) {
              // Only this header's own events count. Codes shared by several events are kept once,
              // and a null place of service becomes a null entry.
              if (isRelatedEvent(e)) relatedPlaceOfServiceCodes.add(e.getClaimInfo().getPlaceOfService());
          }
       }
       if (drugEvents != null) {
           for (DrugEvent e : drugEvents) {
              if (isRelatedEvent(e)) relatedPlaceOfServiceCodes.add(e.getClaimInfo().getPlaceOfService());
           }
        }
       if (labEvents != null) {
           for (LabEvent e : labEvents) {
              if (isRelatedEvent(e)) relatedPlaceOfServiceCodes.add(e.getClaimInfo().getPlaceOfService());
           }
        }
       if (procedureEvents != null) {
           for (ProcedureEvent e : procedureEvents) {
              if (isRelatedEvent(e)) relatedPlaceOfServiceCodes.add(e.getClaimInfo().getPlaceOfService());
           }
        }
    }

	public Set<Integer> getDiagnosisRelatedGroupElements() {
		return diagnosisRelatedGroupElements;
	}

	public void setDiagnosisRelatedGroupElements(
			Set<Integer> diagnosisRelatedGroupElements) {
		this.diagnosisRelatedGroupElements = diagnosisRelatedGroupElements;
	}
	
  @Deprecated
  public void setOldObj(ClaimHeaderEvent item) {
    // Writes the inherited oldObj field.
    this.oldObj = item;
  }
    
}
