/*
 * Holds the clinical content of an admission, discharge or transfer event: the discharge
 * disposition (as a code and as a status), a principal diagnostic event, and lists of related
 * diagnostic and procedure events. The integer elements of those events are computed lazily and
 * kept in transient cache sets. The setters, addRelatedEvents and clearCachedElements reset those
 * caches so the next getter rebuilds them. Subclasses decide which candidate events belong through
 * isRelatedEvent and feed them in through addRelatedEvents.
 */
package net.ralrovik.careengine.domain.impl.adt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.bom.clinical.HieProblemLevel;
import net.ralrovik.careengine.bom.clinical.HieProblemPhase;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.adt.BaseAdmissionDischargeTransferEvent;
import net.ralrovik.careengine.domain.event.diag.DiagnosticEvent;
import net.ralrovik.careengine.domain.event.proc.ProcedureEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractEvent;
import net.ralrovik.careengine.event.adt.model.DischargeDispositionStatus;

import org.apache.commons.collections4.Predicate;

public abstract class AbstractADTEvent extends AbstractPreAuthOrAdtEvent implements
        BaseAdmissionDischargeTransferEvent {

	private static final long serialVersionUID = 2L;
	/**
	 * Filled by setDischargeDispositionCd through a lookup of the code, or directly by its own
	 * setter, which leaves the code field unchanged.
	 */
	private DischargeDispositionStatus dischargeDispositionStatus;
	private DiagnosticEvent principalDiagnosticEvent;
	/**
	 * The final lists are refilled in place, so references returned by the getters stay current;
	 * edits made through those references leave the cached element sets stale until
	 * clearCachedElements runs.
	 */
	protected final List<DiagnosticEvent> relatedDiagnosticEvents = new ArrayList<>();
	/**
	 * Caches are transient: after deserialization they are null, and the getters rebuild them on
	 * first call.
	 */
	private transient Set<Integer> relatedDiagnosticEventElements;
	private transient Set<Integer> allDiagnosticEventElements;

	protected final List<ProcedureEvent> relatedProcedureEvents = new ArrayList<>();
	private transient Set<Integer> relatedProcedureEventElements;
	private String dischargeDispositionCd;

	@Override
	public DischargeDispositionStatus getDischargeDisposition() {
		return dischargeDispositionStatus;
	}

	public void setDischargeDispositionStatus(DischargeDispositionStatus dischargeDispositionStatus) {
		this.dischargeDispositionStatus = dischargeDispositionStatus;
	}

	@Override
	public Set<Integer> getPrincipalDiagnosisElements() {
		return (hasPrincipalDiagnosticEvent()) ? principalDiagnosticEvent.getElements() : Collections.emptySet();
	}

	private boolean hasPrincipalDiagnosticEvent() {
		return principalDiagnosticEvent != null;
	}

	@Override
	public DiagnosticEvent getPrincipalDiagnosisEvent() {
		return principalDiagnosticEvent;
	}

	@Override
    public HieProblemLevel getPrincipalDiagnosisProblemLevel() {
        // Unlike getPrincipalDiagnosisElements, which yields an empty set, this and the phase
        // getter return null when there is no principal event.
        return (hasPrincipalDiagnosticEvent()) ? principalDiagnosticEvent.getProblemLevel() : null;
    }

	@Override
    public HieProblemPhase getPrincipalDiagnosisProblemPhase() {
        return (hasPrincipalDiagnosticEvent()) ? principalDiagnosticEvent.getProblemPhase() : null;
    }

	public void setPrincipalDiagnosisEvent(DiagnosticEvent principalDiagnosticEvent) {
		this.principalDiagnosticEvent = principalDiagnosticEvent;
		// Of the caches, only the combined set includes the principal event, so only it is reset
		// here.
		allDiagnosticEventElements = null;
	}

	@Override
	public List<DiagnosticEvent> getRelatedDiagnosticEvents() {
		return relatedDiagnosticEvents;
	}

	public void setRelatedDiagnosticEvents(List<DiagnosticEvent> relatedDiagEvents) {
		// The list is cleared first, so passing null leaves it empty; both the related and the
		// combined diagnostic caches are dropped because each includes these events.
		relatedDiagnosticEvents.clear();
		relatedDiagnosticEventElements = null;
		allDiagnosticEventElements = null;
		if (relatedDiagEvents != null) {
			relatedDiagnosticEvents.addAll(relatedDiagEvents);
		}
	}

	@Override
	public List<ProcedureEvent> getRelatedProcedureEvents() {
		return relatedProcedureEvents;
	}

	public void setRelatedProcedureEvents(List<ProcedureEvent> relatedProcEvents) {
		relatedProcedureEvents.clear();
		// Procedure elements feed no combined set, so only their own cache is reset.
		relatedProcedureEventElements = null;
		if (relatedProcEvents != null) {
			relatedProcedureEvents.addAll(relatedProcEvents);
		}
	}

	protected void clearCachedElements() {
		relatedDiagnosticEventElements = null;
		relatedProcedureEventElements = null;
		allDiagnosticEventElements = null;
	};

	protected abstract boolean isRelatedEvent(Event e);

	protected <E extends Event> E addRelatedEvents(Iterable<E> initialEvents, List<E> alreadyRelatedEventList) {
		return addRelatedEvents(initialEvents, alreadyRelatedEventList, null);
	}

	/**
	 * Appends every related event whatever the predicate says, and returns the last one the
	 * predicate matches, or null if none match or the predicate is null; e.g. related A, B and C
	 * with the predicate true for A and C returns C.
	 */
	protected <E extends Event> E addRelatedEvents(Iterable<E> initialEvents, List<E> alreadyRelatedEventList, Predicate<E> predicate) {
		// Caches are dropped first because alreadyRelatedEventList may be one of the lists the
		// cached sets were built from.
		clearCachedElements();
		E returnEvent = null;
		for (E event : initialEvents) {
			if (isRelatedEvent(event)) {
				// Related events take this event's source system fact id; other Event
				// implementations are added unchanged.
				if (event instanceof AbstractEvent) {
					((AbstractEvent) event).setSourceSystemFactId(getSourceSystemFactId());
				}
				alreadyRelatedEventList.add(event);
				if (predicate != null && predicate.evaluate(event)) {
					returnEvent = event;
				}
			}
		}
		return returnEvent;
	}

	@Override
	public Set<Integer> getRelatedDiagnosticEventElements() {
		if (relatedDiagnosticEventElements == null) {
			relatedDiagnosticEventElements = getAllElements(relatedDiagnosticEvents);
		}
		return relatedDiagnosticEventElements;
	}

	@Override
	public Set<Integer> getRelatedProcedureEventElements() {
		if (relatedProcedureEventElements == null) {
			relatedProcedureEventElements = getAllElements(relatedProcedureEvents);
		}
		return relatedProcedureEventElements;
	}

	protected <E extends CodifiedEvent> Set<Integer> getAllElements(Collection<E> events) {
		// Null and empty input both get one immutable empty set; otherwise a new HashSet merges
		// the elements, so an element found in several events appears once.
		if (events != null && !events.isEmpty()) {
			Set<Integer> results = new HashSet<Integer>();
			for (E e : events) {
				results.addAll(e.getElements());
			}
			return results;
		}
		return Collections.<Integer> emptySet();
	}

	public String getDischargeDispositionCd() {
		return dischargeDispositionCd;
	}

	public void setDischargeDispositionCd(String dischargeDispositionCd) {
		this.dischargeDispositionCd = dischargeDispositionCd;
		//After setting the field, also try to set the "DischargeDispositionStatus"
		setDischargeDispositionStatus(DischargeDispositionStatus.getDischargeDispositionStatusByDbCode(dischargeDispositionCd));
	}
	
	protected Set<Integer> calculateAllDiagnosticEventElements(){
		Set<Integer> result = new HashSet<>();
		// e.g. principal {1, 2} and related {2, 3} give {1, 2, 3}; subclasses may override this to
		// change what the combined set holds.
		result.addAll(getPrincipalDiagnosisElements());
		result.addAll(getRelatedDiagnosticEventElements());
		return result;
	}

	@Override
	public Set<Integer> getAllDiagnosticEventElements() {
		if (allDiagnosticEventElements == null) {
			allDiagnosticEventElements = calculateAllDiagnosticEventElements();
		}
		return allDiagnosticEventElements;
	}
}
