/*
 * A marker type for procedure events that gets its modifier access from CodedModifiersEventIF.
 */
package net.ralrovik.careengine.bom.member.event;

public interface ProcedureEventIF extends CodedModifiersEventIF {
    
}
