/*
 * Lists the data type categories as constants and maps an event to one of them by checking its
 * runtime type. getDataType tests a fixed sequence of types and returns at the first match, so
 * only 13 of the 26 constants can come from it; any other constant has to be chosen directly by
 * the caller.
 */
package net.ralrovik.careengine.bom;

import net.ralrovik.careengine.bom.member.event.claim.DiagnosticEvent;
import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.claim.LabEvent;
import net.ralrovik.careengine.bom.member.event.claim.MedicalClaimEvent;
import net.ralrovik.careengine.bom.member.event.claim.PatientCase;
import net.ralrovik.careengine.bom.member.event.claim.PrescriptionClaimEvent;
import net.ralrovik.careengine.bom.member.event.claim.ProcedureEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieBaseEvent;
import net.ralrovik.careengine.bom.member.event.feedback.FeedbackEvent;
import net.ralrovik.careengine.bom.member.event.feedback.MHSFeedback;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedEvent;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.domain.event.claim.PreAuthorizationCaseEvent;

/**
 * An enumeration of data types; {@link #getDataType(Event)} maps an event
 * to the data type it belongs to.
 */
public enum DataType {
    /**
     * Constant order sets each ordinal, so inserting or moving a constant changes ordinal() and
     * the natural ordering of every later constant.
     */
    DRUG, 
	DIAG, 
	PROC, 
	LAB, 
	CASE, 
	UTIL, 
	UTILDRUG,
    MHS,
    DEMO,
    PCP,
    FDBK,
    PRGSTAT,
    PRODELIG,    
    MHSFDBK,	
    CLINICAL,
    CLMHDR,
    CDM,
    PREAUTH,
    ELIGIBILITY,
    MEMBERPCP,
	SEGEMENTATION,
    ACXIUM,    
    MEDICALCLAIM,
    PRESCRIPTIONCLAIM,
    MEMBERMODEL,
    COVERAGE;
    
    /**
     * The earliest matching check wins, so if an event is an instance of more than one listed
     * type, moving a branch changes its result.
     */
    public static DataType getDataType(Event event) {
        // A null event fails every instanceof test and falls through to the exception.
        if (event instanceof DiagnosticEvent) {
            return DataType.DIAG;
        }
        else if (event instanceof DrugEvent) {
            return DataType.DRUG;
        }
        else if (event instanceof ProcedureEvent) {
            return DataType.PROC;
        }
        else if (event instanceof LabEvent) {
            return DataType.LAB;
        }
        else if (event instanceof PatientCase) {
            return DataType.CASE;
        }
        else if (event instanceof PatientDerivedEvent) {
            return DataType.UTIL;
        }
        else if (event instanceof PatientDerivedDrugEvent) {
            return DataType.UTILDRUG;
        }
        else if (event instanceof FeedbackEvent) {
            return DataType.FDBK;
        }
        else if (event instanceof MHSFeedback) {
            return DataType.MHSFDBK;
        }
        else if (event instanceof PreAuthorizationCaseEvent) {
            return DataType.PREAUTH;
        }
        else if (event instanceof MedicalClaimEvent) {
            return DataType.MEDICALCLAIM;
        }
        else if (event instanceof PrescriptionClaimEvent) {
            return DataType.PRESCRIPTIONCLAIM;
        }
        else if (event instanceof HieBaseEvent) {
            return DataType.CLINICAL;
        }
        else {
            // Thrown for null and for any event type not tested above, with the event's toString
            // (or "null") in the message.
            throw new IllegalArgumentException("No DataType found for Event: " + event);
        }
    }
}
