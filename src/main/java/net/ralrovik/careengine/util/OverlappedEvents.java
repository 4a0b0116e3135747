/*
 * Pairs a primary and a secondary Event as one inferred fact and exposes their combined temporal
 * data. The combined contiguous days and base temporal data are built on first request by merging
 * the secondary event's data into the primary's, and then kept in transient cache fields.
 * Replacing either event through a setter clears both caches, so the next getter call merges
 * again. The four-argument constructor also keeps the scanned event collections, which are handed
 * back as the primary and secondary sources. Attribute storage is not supported, and the overlap
 * type is reported as a fixed value.
 */
package net.ralrovik.careengine.util;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Collection;
import java.util.Set;

import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.fact.InferredFact;
import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;
import net.ralrovik.careengine.domain.temporal.BaseTemporalImplExpressable;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.domain.temporal.OverlapType;
import net.ralrovik.careengine.domain.temporal.OverlappedContiguousDaysExpressable;

public class OverlappedEvents
implements InferredFact, OverlappedContiguousDaysExpressable<Label,Event,Event>, BaseTemporalImplExpressable<Label>
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both events must be non-null before either merged getter is called, since each getter
	 * dereferences both.
	 */
	private Event primaryEvent;
	private Event secondaryEvent;
	
	/*
	 * caches to avoid recompute
	 * -----------------------------
	 * contiguousDays
	 * baseTemporalImpl
	 */
	private transient ContiguousDays<Label> contiguousDays;
	/**
	 * Only the four-argument constructor sets these; being transient, they are also null after
	 * Java deserialization.
	 */
	private transient Collection<Event> allScannedPrimaryEvents,allScannedSecondaryEvents;
	/**
	 * Cached merge of both events' base temporal data; cleared together with contiguousDays.
	 */
	private transient BaseTemporalImpl<Label> baseTemporalImpl;
	
	
	/** Empty ctor
	 */
	public OverlappedEvents()
	{
		
	}//end Empty ctor
	
	
	/**
	 * Leaves the scanned collections null, so getPrimarySources and getSecondarySources return
	 * null for objects built this way.
	 */
	public OverlappedEvents(Event primaryEvent, Event secondaryEvent)
	{
		this.primaryEvent=primaryEvent;
		this.secondaryEvent=secondaryEvent;
	}//end standard ctor
	
	
	public OverlappedEvents(Event primaryEvent, Event secondaryEvent,Collection<Event> scannedPrimaryEvents, Collection<Event> scannedSecondaryEvents)
	{
		this.primaryEvent=primaryEvent;
		this.secondaryEvent=secondaryEvent;
		this.allScannedPrimaryEvents=scannedPrimaryEvents;
		this.allScannedSecondaryEvents=scannedSecondaryEvents;
	}//end standard ctor
	
	
	/*
	 * ------------------------------ i m p l e m e n t a t i o n ------------------------------
	 */
	
	public Event getPrimaryEvent(){
		return primaryEvent;
	}
	
	public void setPrimaryEvent(Event primaryEvent){
		// Clears both caches so the getters do not keep returning a merge built from the previous
		// event.
		resetContiguousDays();
		this.primaryEvent=primaryEvent;
	}//end setPrimaryEvent(Event)
	
	
	public Event getSecondaryEvent(){
		return secondaryEvent;
	}
	
	public void setSecondaryEvent(Event secondaryEvent){
		resetContiguousDays();
		this.secondaryEvent=secondaryEvent;
	}//end setSecondaryEvent(Event)
	
	
	@JsonIgnore
	public Collection<Event> getAllScannedPrimaryEvents()
	{
		return allScannedPrimaryEvents;
	}//end getAllScannedPrimaryEvents()
	
	
	@JsonIgnore
	public Collection<Event> getAllScannedSecondaryEvents()
	{
		return allScannedSecondaryEvents;
	}//end getAllScannedSecondaryEvents()
	
	
	@Override
	public String toString()
	{
		return "type=OverlappedEvents, primary=["+primaryEvent+"] overlaps with secondary=["+secondaryEvent+"]";
	}//end toString()
	
	
	public ContiguousDays<Label> getContiguousDays(){
		// Merges once, taking the primary's days and merging in the secondary's, then reuses the
		// cached result until a setter resets it.
		if(contiguousDays==null)
			contiguousDays=primaryEvent.getContiguousDays().merge(secondaryEvent.getContiguousDays());
		return contiguousDays;
	}//end getContiguousDays()
	
	
	private void resetContiguousDays()
	{
		// Both caches derive from the same event pair, so they are cleared together.
		contiguousDays=null;
		baseTemporalImpl=null;
	}//end resetContiguousDays()
    
    
	//--- InferredFact
	
	
	@Override
	public long getFactId()
	{
		// Every instance reports the same id of 0.
		return 0;
	}//end getFactId()


	@Override
	public String getFactNamespace()
	{
		// Gives the constant namespace "OverlappedEvents" for every instance.
		return OverlappedEvents.class.getSimpleName();
	}//end getFactNamespace()


	@Override
	public String getSourceSystemFactId()
	{
		return null;
	}//end getSourceSystemFactId()


	@Override
	public String getDataSource()
	{
		return DEFAULT_INFERRED_FACT_DATA_SOURCE;
	}//end getDataSource()


	/**
	 * Attributes are not stored: this setter discards its input, getAttribute returns null and
	 * getAllAttributeKeys returns null.
	 */
	@Override
	public <T> void setAttribute(String attrName, T value)
	{
	}//end setAttribute(String,T)
	
	
	@Override
	public <T> T getAttribute(String attrName)
	{
		return null;
	}//end getAttribute(String)
	
	
	@Override
	public Set<String> getAllAttributeKeys()
	{
		return null;
	}//end getAllAttributeKeys()
	
	
	@Override
	public BaseTemporalImpl<Label> getBaseTemporalImpl()
	{
		// Same lazy pattern as getContiguousDays: the first call merges and caches, and later
		// calls reuse the cached result until an event changes.
		if(baseTemporalImpl==null)
			baseTemporalImpl=primaryEvent.getBaseTemporalImpl().merge(secondaryEvent.getBaseTemporalImpl());
		return baseTemporalImpl;
	}//end getBaseTemporalImpl()


	@Override
	@JsonIgnore
	public Event getPrimary()
	{
		return getPrimaryEvent();
	}//end getPrimary()


	@Override
	@JsonIgnore
	public Event getSecondary()
	{
		return getSecondaryEvent();
	}//end getSecondary()
	
	
	@JsonIgnore
	public OverlapType getOverlapType()
	{
		// Returns INCLUDES without examining the two events.
		return OverlapType.INCLUDES;
	}//end getOverlapType()
	
	
	@JsonIgnore
	public Collection<Event> getPrimarySources()
	{
		// Null unless the four-argument constructor supplied the collection.
		return getAllScannedPrimaryEvents();
	}// end getPrimarySources()


	@JsonIgnore
	public Collection<Event> getSecondarySources()
	{
		return getAllScannedSecondaryEvents();
	}// end getSecondarySources()
	
	
}//end class OverlappedEvents
