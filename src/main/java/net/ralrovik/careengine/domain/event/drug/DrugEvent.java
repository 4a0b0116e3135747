/*
 * Describes a drug event on CodifiedEvent: drug identifiers and coded enums, supply and dosage
 * figures, claim, HIE and patient-derived info, and status values from HIE and patient-derived
 * sources. Two getters are kept out of JSON, and two methods compare this event with another
 * DrugEvent.
 */
package net.ralrovik.careengine.domain.event.drug;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

import net.ralrovik.careengine.bom.clinical.HieDrugStatus;
import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.domain.event.CodifiedEvent;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.claim.ClaimDrugInfo;
import net.ralrovik.careengine.domain.event.clinical.HieDrugInfo;
import net.ralrovik.careengine.domain.event.pdd.PatientDerivedDrugInfo;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;

/**
 * Interface for all Drug events.
 */
public interface DrugEvent extends CodifiedEvent {

    String getGcnCode();

    /**
     * Returns a primitive long, whereas DrugAttributes.getGcnSqNum returns a Long, and unboxing a
     * null Long into this return throws NullPointerException.
     */
    long getGcnSequenceNumber();

    DrugGNICode getGNICode();

    DrugGTICode getGTICode();

    /**
     * If an implementation fills this from DrugClassCode.fromCode, an unrecognised code arrives
     * here as null.
     */
    DrugClassCode getDrugClass();

    DrugAttributes getDrugAttrs();

    int getDaysSupply();

    int getUnmodifiedDaysSupply();

    @JsonIgnore
    Date getDaysSupplyEndDate();

    @Override
    ClaimDrugInfo getClaimInfo();

    @Override
    HieDrugInfo getHieInfo();

    PatientDerivedDrugInfo getPatientDerivedInfo();

    @JsonIgnore
    ContiguousDays<Label> getDrugSupplyContiguousDays();

    double getAvgDailyDosageInMg();

    String getDrugStrength();

    int getDosageQuantity();

    boolean isSimilar(DrugEvent de);

    boolean isDrugsSimiliarTheraDupe(DrugEvent currentEvent);

    public String getPatientDerivedDrugStatus();

    public String getPatientDerivedDrugStatusReason();

    public HieMedicalEncounterType getHieEncounterType();

    public HieDrugStatus getHieDrugStatus();

    public HieSectionType getHieSectionType();

    public boolean isClaimOrHieIntentOrEvent();

    public boolean isClaimOrHieIntent();

    public boolean isHieOrPDD();

}
