/*
 * Represents one medication event. Its claim, HIE and patient-derived details sit in separate info
 * objects, next to drug codes, days supply, strength and dosage quantity. Days supply feeds two
 * derived dates and a lazily built, cached span of whole days that serves as the event's
 * contiguous days. Strength, quantity and days supply give an average daily dose in milligrams,
 * with the unit parsing done by DrugStrengthUnits. Similarity checks match on GCN code first and
 * then on any shared ingredient sequence number, the field being chosen by the nested
 * HICLComparison enum. Boolean predicates classify the event from its source, mood, negation and
 * patient-derived status.
 */
package net.ralrovik.careengine.domain.impl.drug;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.clinical.HieDrugStatus;
import net.ralrovik.careengine.bom.clinical.HieMedicalEncounterType;
import net.ralrovik.careengine.bom.clinical.HieMood;
import net.ralrovik.careengine.bom.clinical.HieSectionType;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.event.claim.ClaimDrugInfo;
import net.ralrovik.careengine.domain.event.clinical.HieDrugInfo;
import net.ralrovik.careengine.domain.event.drug.DrugAttributes;
import net.ralrovik.careengine.domain.event.drug.DrugClassCode;
import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.drug.DrugGNICode;
import net.ralrovik.careengine.domain.event.drug.DrugGTICode;
import net.ralrovik.careengine.domain.event.drug.HICLIngredient;
import net.ralrovik.careengine.domain.event.pdd.PatientDerivedDrugInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimDrugInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieDrugInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;
import net.ralrovik.careengine.domain.impl.pdd.DefaultPatientDerivedDrugInfo;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.dvo.PatientDerivedDrugStatus;
import net.ralrovik.careengine.ref.drug.DrugAttrs;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;
import net.ralrovik.careengine.util.GlobalFunctions;

public class DefaultDrugEvent extends AbstractCodifiedEvent implements DrugEvent, Label {

    private static final long serialVersionUID = 1L;

    protected String gcnCode;

    protected long gcnSequenceNumber;

    protected DrugGNICode gNICode;

    protected DrugGTICode gTICode;

    protected DrugClassCode drugClass;

    protected int daysSupply;

    /**
     * The three info objects start as empty default instances, so the delegating getters further
     * down can be called before any setter runs. Passing null to one of their setters makes those
     * getters throw NullPointerException.
     */
    protected ClaimDrugInfo claimInfo = new DefaultClaimDrugInfo();

    protected HieDrugInfo hieInfo = new DefaultHieDrugInfo();

    protected PatientDerivedDrugInfo patientDerivedInfo = new DefaultPatientDerivedDrugInfo();

    protected DrugAttrs drugAttrs;

    /**
     * Cached span, built on the first call to getDrugSupplyContiguousDays from the start date and
     * days supply at that moment; later changes to either are not reflected. Being transient, it
     * is not serialized and is rebuilt after deserialization. equals, hashCode and toString leave
     * it out.
     */
    private transient ContiguousDays<Label> drugSupplyContiguousDays;

    protected String drugStrength;

    protected int dosageQuantity;

    protected double avgDailyDosageInMg;

    @Override
    public String getGcnCode() {
        return gcnCode;
    }

    public long getGcnSequenceNumber() {
        return gcnSequenceNumber;
    }

    public DrugGNICode getGNICode() {
        return gNICode;
    }

    public DrugGTICode getGTICode() {
        return gTICode;
    }

    public DrugClassCode getDrugClass() {
        return drugClass;
    }

    @Override
    public int getDaysSupply() {
        // A stored supply of 0 is reported as 1, so a zero supply counts as one day, while
        // negative values pass through unchanged: 0 gives 1, 30 gives 30 and -2 gives -2. Use
        // getUnmodifiedDaysSupply for the raw value.
        if (getUnmodifiedDaysSupply() == 0) {
            return 1;
        } else {
            return getUnmodifiedDaysSupply();
        }
    }

    public void setGcnCode(String gcnCode) {
        this.gcnCode = gcnCode;
    }

    public void setGcnSequenceNumber(long gcnSequenceNumber) {
        this.gcnSequenceNumber = gcnSequenceNumber;
    }

    public void setGNICode(DrugGNICode gNICode) {
        this.gNICode = gNICode;
    }

    public void setGTICode(DrugGTICode gTICode) {
        this.gTICode = gTICode;
    }

    public void setDrugClass(DrugClassCode drugClass) {
        this.drugClass = drugClass;
    }

    public void setDaysSupply(int daysSupply) {
        this.daysSupply = daysSupply;
    }

    public void setPatientDerivedInfo(PatientDerivedDrugInfo patientDerivedInfo) {
        this.patientDerivedInfo = patientDerivedInfo;
    }

    @Override
    public ClaimDrugInfo getClaimInfo() {
        return claimInfo;
    }

    @Override
    public HieDrugInfo getHieInfo() {
        return hieInfo;
    }

    public PatientDerivedDrugInfo getPatientDerivedInfo() {
        return patientDerivedInfo;
    }

    @Override
    public EventType getEventType() {
        return EventType.DRUG;
    }

    public DrugAttrs getDrugAttrs_2() {
        return drugAttrs;
    }

    public void setDrugAttrs(DrugAttrs drugAttrs) {
        this.drugAttrs = drugAttrs;
    }

    @JsonIgnore
    public Date getDaysSupplyEndDate() {
        // Adds the raw stored supply, not the adjusted getDaysSupply value, with negatives clamped
        // to 0. A 30-day supply ends 30 days after the start, the day after the last covered day,
        // while a supply of 0 gives the start date itself.
        return GlobalFunctions.getLaterDate(getStartDate(), Math.max(daysSupply, 0), DateTimeUnit.DAY);
    }

    @Override
    @JsonIgnore
    public ContiguousDays<Label> getContiguousDays() {
        return getDrugSupplyContiguousDays();
    }

    @JsonIgnore
    public ContiguousDays<Label> getDrugSupplyContiguousDays() {
        // Built once and then reused. It covers the start date through
        // getLastDayWithFullDaysSupply, with this event as the span's label.
        if (drugSupplyContiguousDays == null) {
            drugSupplyContiguousDays = ContiguousDaysImpl.createForWholeDays(getStartDate(), getLastDayWithFullDaysSupply(), this);
        }
        return drugSupplyContiguousDays;
    }

    @JsonIgnore
    public Date getLastDayWithFullDaysSupply() {
        // Subtracts one because the start day counts as the first day of supply. A 30-day supply
        // gives the start plus 29 days, and a supply of 0 or 1 both give the start date.
        return GlobalFunctions.getLaterDate(getStartDate(), Math.max(daysSupply - 1, 0), DateTimeUnit.DAY);
    }

    public String getDrugStrength() {
        return drugStrength;
    }

    public void setDrugStrength(String drugStrength) {
        this.drugStrength = drugStrength;
    }

    public int getDosageQuantity() {
        return dosageQuantity;
    }

    public void setDosageQuantity(int dosageQuantity) {
        this.dosageQuantity = dosageQuantity;
    }

    public int getUnmodifiedDaysSupply() {
        return daysSupply;
    }

    public double getAvgDailyDosageInMg() {
        // Recomputed on every call from drugStrength, dosageQuantity and daysSupply. For example,
        // "500 MG" with quantity 60 over 30 days gives 500 * 60 / 30 = 1000.0, and "250 MCG"
        // becomes 0.25 mg, so quantity 30 over 30 days gives 0.25. The result is 0.0 when
        // daysSupply is 0 or negative, when no known unit ends the strength, or when the number
        // fails to parse, because the parser then returns 0.0.
        double drugDosage = 0.0;
        if (daysSupply > 0) {
            DrugStrengthUnits drugStrengthUnit = DrugStrengthUnits.endsWithAny(drugStrength);
            if (drugStrengthUnit != null) {
                double strength = DrugStrengthUnits.stripStrengthInMgFromUnit(drugStrength, drugStrengthUnit);
                return strength * dosageQuantity / daysSupply;
            }
        }
        return drugDosage;
    }

    public void setClaimInfo(ClaimDrugInfo claimInfo) {
        this.claimInfo = claimInfo;
    }

    public void setHieInfo(HieDrugInfo hieInfo) {
        this.hieInfo = hieInfo;
    }

    public String getPatientDerivedDrugStatus() {
        return patientDerivedInfo.getStatus();
    }

    public String getPatientDerivedDrugStatusReason() {
        return patientDerivedInfo.getStatusReason();
    }

    public HieMedicalEncounterType getHieEncounterType() {
        // The encounter may be absent, so a null encounter yields a null type instead of an
        // exception.
        if (hieInfo.getHieEncounter() != null) {
            return hieInfo.getHieEncounter().getEncounterType();
        }
        return null;
    }

    public HieDrugStatus getHieDrugStatus() {
        return hieInfo.getStatus();
    }

    public HieSectionType getHieSectionType() {
        return hieInfo.getClinicalDocumentSection();
    }

    /**
     * Matches on the same GCN code, or on any pair of ingredients that share a HIC3 sequence
     * number.
     */
    public boolean isSimilar(DrugEvent other) {
        return innerIsSimilar(other, HICLComparison.HIC3SeqNbr);
    }

    /**
     * Same as isSimilar, except that the ingredients must share the HICL sequence number.
     */
    public boolean isDrugsSimiliarTheraDupe(DrugEvent other) {
        return innerIsSimilar(other, HICLComparison.HICLSeqNbr);
    }

    private boolean innerIsSimilar(DrugEvent other, HICLComparison compares) {
        // Both GCN codes must be present; if either is null, the events are never similar, even
        // when their ingredients match.
        if ((getGcnCode() != null && other.getGcnCode() != null )) {

            // GCN codes are compared case-insensitively, and a match returns true without looking
            // at ingredients.
            if (getGcnCode().equalsIgnoreCase(other.getGcnCode()))
            {return true;}
            else
            {
                List<HICLIngredient> hicl1 = null, hicl2 = null;
                // This event's attributes come from getDrugAttrs_2 and the other's from the
                // DrugEvent interface getter. For another DefaultDrugEvent, both return its
                // drugAttrs field.
                DrugAttributes drugAttrs1 = getDrugAttrs_2(), drugAttrs2 = other.getDrugAttrs();
                if (drugAttrs1 != null) {
                    List<? extends HICLIngredient> drugIngredients1 = drugAttrs1.getLstHICLIngredients();
                    if (drugIngredients1 != null) {
                        // Copies the wildcard-typed list into a List<HICLIngredient>. A null
                        // attributes object or ingredient list leaves the copy null.
                        hicl1 = new ArrayList<HICLIngredient>();
                        for (HICLIngredient di : drugIngredients1) {
                            hicl1.add(di);
                        }
                    }
                }
                if (drugAttrs2 != null) {
                    List<? extends HICLIngredient> drugIngredients2 = drugAttrs2.getLstHICLIngredients();
                    if (drugIngredients2 != null) {
                        hicl2 = new ArrayList<HICLIngredient>();
                        for (HICLIngredient di : drugIngredients2) {
                            hicl2.add(di);
                        }
                    }
                }

                // A single matching pair across the two lists is enough. A missing or empty list
                // on either side gives false.
                if (hicl1 != null && hicl2 != null){
                    for (HICLIngredient in1 : hicl1) {
                        for (HICLIngredient in2 : hicl2) {
                            if (compares.isSimilar(in1, in2))
                            {return true;}
                        }
                    }
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Selects which ingredient sequence number two ingredients must share, so one comparison loop
     * serves both isSimilar and isDrugsSimiliarTheraDupe.
     */
    enum HICLComparison {
        HICLSeqNbr {

            @Override
            public boolean isSimilar(HICLIngredient hicl1, HICLIngredient hicl2) {
                return hicl1.getHICLSeqNbr() == hicl2.getHICLSeqNbr();
            }
        },
        HIC3SeqNbr {

            @Override
            public boolean isSimilar(HICLIngredient hicl1, HICLIngredient hicl2) {
                return hicl1.getHIC3SeqNbr() == hicl2.getHIC3SeqNbr();
            }
        };

        public abstract boolean isSimilar(HICLIngredient hicl1, HICLIngredient hicl2);

    }

    /**
     * Combines the inherited hash with every field compared in equals, leaving out the cached
     * contiguous days. Any new field must be added to both methods together, so that equal objects
     * keep hashing alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        long temp;
        temp = Double.doubleToLongBits(avgDailyDosageInMg);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        result = prime * result + ((claimInfo == null) ? 0 : claimInfo.hashCode());
        result = prime * result + daysSupply;
        result = prime * result + dosageQuantity;
        result = prime * result + ((drugAttrs == null) ? 0 : drugAttrs.hashCode());
        result = prime * result + ((drugClass == null) ? 0 : drugClass.hashCode());
        result = prime * result + ((drugStrength == null) ? 0 : drugStrength.hashCode());
        result = prime * result + ((gNICode == null) ? 0 : gNICode.hashCode());
        result = prime * result + ((gTICode == null) ? 0 : gTICode.hashCode());
        result = prime * result + ((gcnCode == null) ? 0 : gcnCode.hashCode());
        result = prime * result + (int) (gcnSequenceNumber ^ (gcnSequenceNumber >>> 32));
        result = prime * result + ((hieInfo == null) ? 0 : hieInfo.hashCode());
        result = prime * result + ((patientDerivedInfo == null) ? 0 : patientDerivedInfo.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Inherited fields are checked first, before any field of this class.
        if (!super.equals(obj))
            return false;
        // Requires an exact class match, so a subclass instance never equals a DefaultDrugEvent
        // even when all fields agree.
        if (getClass() != obj.getClass())
            return false;
        DefaultDrugEvent other = (DefaultDrugEvent) obj;
        if (Double.doubleToLongBits(avgDailyDosageInMg) != Double.doubleToLongBits(other.avgDailyDosageInMg))
            return false;
        if (claimInfo == null) {
            if (other.claimInfo != null)
                return false;
        } else if (!claimInfo.equals(other.claimInfo))
            return false;
        if (daysSupply != other.daysSupply)
            return false;
        if (dosageQuantity != other.dosageQuantity)
            return false;
        if (drugAttrs == null) {
            if (other.drugAttrs != null)
                return false;
        } else if (!drugAttrs.equals(other.drugAttrs))
            return false;
        // Drug class and the GNI and GTI codes are compared by reference with !=, unlike the other
        // object fields.
        if (drugClass != other.drugClass)
            return false;
        if (drugStrength == null) {
            if (other.drugStrength != null)
                return false;
        } else if (!drugStrength.equals(other.drugStrength))
            return false;
        if (gNICode != other.gNICode)
            return false;
        if (gTICode != other.gTICode)
            return false;
        if (gcnCode == null) {
            if (other.gcnCode != null)
                return false;
        } else if (!gcnCode.equals(other.gcnCode))
            return false;
        if (gcnSequenceNumber != other.gcnSequenceNumber)
            return false;
        if (hieInfo == null) {
            if (other.hieInfo != null)
                return false;
        } else if (!hieInfo.equals(other.hieInfo))
            return false;
        if (patientDerivedInfo == null) {
            if (other.patientDerivedInfo != null)
                return false;
        } else if (!patientDerivedInfo.equals(other.patientDerivedInfo))
            return false;
        return true;
    }

    public boolean isClaimOrHieIntentOrEvent() {
        // Claims always qualify, whatever their mood or negation. HIE events qualify only in EVENT
        // or INTENT mood and only when not negated. Any event for which neither isClaim nor isHIE
        // holds returns false.
        return  (isClaim() ||
                (isHIE() && (HieMood.EVENT.equals(getMood()) || (HieMood.INTENT.equals(getMood()))) &&
                		!isNegated()));
    }

    public boolean isClaimOrHieIntent() {
        // Narrower than isClaimOrHieIntentOrEvent, because HIE events must be in INTENT mood.
        return (isClaim() || (isHIE() && (HieMood.INTENT.equals(getMood())) &&
        		!isNegated())) ;
    }

    public boolean isHieOrPDD() {
        // True for a non-negated HIE event in INTENT mood, or for a patient-derived event whose
        // status string equals the description of ANPR, ATPR, NPRE or PRES. The status is matched
        // as text, so a null status or any other value fails.
        return ( (isHIE() && (HieMood.INTENT.equals(getMood()))  && !isNegated()) || (
                isPDD() && (PatientDerivedDrugStatus.ANPR.getDescription().equals(getPatientDerivedDrugStatus()) ||
                PatientDerivedDrugStatus.ATPR.getDescription().equals(getPatientDerivedDrugStatus())  ||
                PatientDerivedDrugStatus.NPRE.getDescription().equals(getPatientDerivedDrugStatus())   ||

                PatientDerivedDrugStatus.PRES.getDescription().equals(getPatientDerivedDrugStatus())
                ))
        		);
    }

    @Override
    public String toString() {
        // Includes inherited getters but not the cached contiguous days, so printing never
        // triggers building that span.
        return "DefaultDrugEvent [gcnCode=" + gcnCode + ", gcnSequenceNumber=" + gcnSequenceNumber + ", gNICode=" + gNICode + ", gTICode="
                + gTICode + ", drugClass=" + drugClass + ", daysSupply=" + daysSupply + ", claimInfo=" + claimInfo + ", hieInfo=" + hieInfo
                + ", patientDerivedInfo=" + patientDerivedInfo + ", drugAttrs=" + drugAttrs + ", drugStrength=" + drugStrength + ", dosageQuantity="
                + dosageQuantity + ", avgDailyDosageInMg=" + avgDailyDosageInMg + ", getElements()=" + getElements() + ", getStartDate()=" + getStartDate()
                + ", getAuthorType()=" + getAuthorType() + ", getMood()=" + getMood() + ", getFactId()=" + getFactId() + ", getDataSource()="
                + getDataSource() + "]";
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public void setOldObj(net.ralrovik.careengine.bom.member.event.claim.DrugEvent item) {
        // Stores the legacy object in the inherited oldObj field; each overload accepts one source
        // type.
        oldObj = item;
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public void setOldObj(PatientDerivedDrugEvent item) {
        oldObj = item;
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public void setOldObj(HieDrugEvent item) {
        oldObj = item;
    }

    /**
     * Satisfies the DrugEvent interface by returning the same drugAttrs field as getDrugAttrs_2,
     * typed as DrugAttributes.
     */
    @Override
    public DrugAttributes getDrugAttrs(){
        return getDrugAttrs_2();
    }
}
