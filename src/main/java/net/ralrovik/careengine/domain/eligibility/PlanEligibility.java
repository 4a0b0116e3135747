/*
 * A dated coverage fact with a coverage type that can add itself to a collection of facts.
 */
package net.ralrovik.careengine.domain.eligibility;

import java.util.Collection;
import java.util.Date;

import net.ralrovik.careengine.domain.fact.Fact;

public interface PlanEligibility extends Fact
{
    public Date getEndDate();
    public Date getStartDate();
    
    public CoverageType getCoverageType();

    public void addTo(Collection<Fact> facts);
}
