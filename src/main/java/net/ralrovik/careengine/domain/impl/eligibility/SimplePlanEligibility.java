/*
 * Represents a medical plan enrollment as a fact in the PlanEligibility namespace, with date
 * range, supplier, insurance plan, plan group and eligibility key. Two identifiers map onto
 * inherited AbstractFact fields instead of own fields: the numeric member plan id is the fact id,
 * and the string plan membership id is the source-system fact id. The coverage type is fixed at
 * MEDICAL whatever the fields hold, and addTo contributes this object itself.
 */
package net.ralrovik.careengine.domain.impl.eligibility;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import net.ralrovik.careengine.domain.eligibility.CoverageType;
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.util.CEDateUtil;

/**
 * Implementation of a medical eligibility
 */
public class SimplePlanEligibility extends AbstractFact implements PlanEligibility, Serializable {

    private static final long serialVersionUID = 1L;

    private Date startDate;
    private Date endDate;
    /**
     * Primitive ids here and below read 0 until their setters are called.
     */
    private long supplierId;
    private long insurancePlanId;
    private String planGroupId;
    
    /**
     * Null until setEligKey is called; toString prints it as "null" in that case.
     */
    private String eligKey;

    public String getFactNamespace() {
        return Namespaces.PlanEligibility.name();
    }

    public long getMemberPlanId() {
        // The member plan id has no field of its own; it reads the fact id, so setFactId and
        // setMemberPlanId change the same value.
        return getFactId();
    }

    public void setMemberPlanId(final long memberPlanId) {
        setFactId(memberPlanId);
    }

    public String getPlanMembershipId() {
        // Stored as the source-system fact id, a String, unlike the numeric member plan id, which
        // is the fact id.
        return getSourceSystemFactId();
    }

    public void setPlanMembershipId(final String planMembershipId) {
        setSourceSystemFactId(planMembershipId);
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(final Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(final Date endDate) {
        this.endDate = endDate;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(final long supplierId) {
        this.supplierId = supplierId;
    }

    public long getInsurancePlanId() {
        return insurancePlanId;
    }

    public void setInsurancePlanId(final long insurancePlanId) {
        this.insurancePlanId = insurancePlanId;
    }

    public String getPlanGroupId() {
        return planGroupId;
    }

    public void setPlanGroupId(final String planGroupId) {
        this.planGroupId = planGroupId;
    }

    public String getEligKey() {
        return eligKey;
    }

    public void setEligKey(final String eligKey) {
        this.eligKey = eligKey;
    }
    
    
    @Override
    public String toString() {
        // The summary leaves out the member plan id and the plan membership id, because both live
        // in inherited fields.
        final StringBuilder sb = new StringBuilder("SimplePlanEligibility {startDate:");
        sb.append(CEDateUtil.formatYYYYMMDD(startDate)).append(", endDate:");
        sb.append(CEDateUtil.formatYYYYMMDD(endDate)).append(", supplierId:");
        sb.append(supplierId).append(", insurancePlanId:");
        sb.append(insurancePlanId).append(", planGroupId:");
        sb.append(planGroupId).append(", eligKey:");
        sb.append(eligKey).append('}');
        return sb.toString();
    }

    @Override
    public CoverageType getCoverageType() {
        // A constant with no field or setter behind it, so every instance reports MEDICAL.
        return CoverageType.MEDICAL;
    }

    @Override
    public void addTo(final Collection<Fact> facts) {
        // Adds this object itself as a single fact, the same as a coverage and unlike a composite.
        facts.add(this);
    }

}
