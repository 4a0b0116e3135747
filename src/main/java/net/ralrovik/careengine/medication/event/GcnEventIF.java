package net.ralrovik.careengine.medication.event;

/**
 * Common view of drug events from different sources, used when ordering them.
 */
public interface GcnEventIF {
	public long getInstanceId(); //Unique Identifier of the events.	
	public String getGcnCode(); //GCN code identifed for the event.
	public long getGcnSequenceNumber(); // GCN Sequence number identified for the event.
}
