package net.ralrovik.careengine.event.adt.model;

/**
 * Marker interface for clinical AdmissionDischargeTransfer events.
 */
public interface ClinicalAdmissionDischargeTransferIF extends AdmissionDischargeTransferEventIF {
}
