/*
 * Read-only patient-derived drug details: status and status reason, each with a description
 * getter, plus compliance, dosage and termed values as Strings, and the event type.
 */
package net.ralrovik.careengine.domain.event.pdd;

import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEventType;

public interface PatientDerivedDrugInfo {
    String getStatus();
    String getStatusDescription();

    String getStatusReason();
    String getStatusReasonDescription();

    String getNotCompliant();
    String getNotCompliantReason();
    String getDrugDosage();

    String getTermed();

    PatientDerivedEventType getPatientDerivedEventType();
}
