/*
 * Fact that links a CareProvider to a start date and an end date under a fact namespace, and takes
 * its fact id from AbstractFact. Values go in and out through plain setters and getters, and
 * toString joins them into one line for logs.
 */
package net.ralrovik.careengine.domain.impl.provider;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.domain.provider.CareProvider;
import net.ralrovik.careengine.domain.provider.MemberProviderRelation;

public class DefaultMemberProviderRelation
        extends AbstractFact
        implements MemberProviderRelation, Serializable {

    private static final long serialVersionUID = 1L;

    public static final String MEMBERPROVIDERRELATIONSHIP = "MEMBERPROVIDERRELATIONSHIP";
    public static final String MEMBERPROVIDERRELATIONSHIPHIST = "MEMBERPROVIDERRELATIONSHIPHIST";

    private CareProvider careProvider;
    /**
     * The setters store the caller's Date objects as given, so later changes to those objects show
     * through this relation.
     */
    private Date startDate;
    private Date endDate;
    private String factNamespace;

    public CareProvider getCareProvider() {
        return careProvider;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getFactNamespace() {
        return factNamespace;
    }

    public void setCareProvider(CareProvider careProvider) {
        this.careProvider = careProvider;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFactNamespace(String factNamespace) {
        this.factNamespace = factNamespace;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("factId=").append(getFactId());
        sb.append(", factNamespace=").append(getFactNamespace());
        // Appends the provider's own toString, so a DefaultCareProvider adds "careProviderId=...,
        // filtered=..., specialtyGroupCode=..." and a null provider adds "null".
        sb.append(", ").append(getCareProvider());
        sb.append(", startDt=").append(getStartDate());
        sb.append(", endDt=").append(getEndDate());
        return sb.toString();
    }
}
