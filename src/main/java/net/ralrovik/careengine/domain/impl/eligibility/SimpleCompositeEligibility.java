/*
 * Models a plan eligibility made of an ordered list of component eligibilities, with its own start
 * and end dates set apart from the components. Its coverage type comes from the first component
 * added. When it is added to a fact collection, it contributes its components instead of itself.
 * getComponents hands back the live list, so changes made through it change the composite.
 */
package net.ralrovik.careengine.domain.impl.eligibility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.eligibility.CoverageType;
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;

/**
 * An eligibility made up of several component eligibilities.
 */
public class SimpleCompositeEligibility extends AbstractFact implements PlanEligibility, Serializable {

	private static final long	serialVersionUID	= 1L;

	private Date				startDate;
	private Date				endDate;
	private List<PlanEligibility> components	= new ArrayList<PlanEligibility>();

	public String getFactNamespace() {
		return "CompositePlanEnrollment";
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setStartDate(final Date startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(final Date endDate) {
		this.endDate = endDate;
	}

	public void add(final PlanEligibility component) {
		components.add(component);
	}

	public List<PlanEligibility> getComponents() {
		return components;
	}

	@Override
	public CoverageType getCoverageType() {
		// With no components there is no coverage type to report, so null comes back; otherwise
		// the first component decides it, even if later ones differ.
		if (components.isEmpty()) {
			return null;
		}

		return components.get(0).getCoverageType();
	}

	@Override
	public void addTo(final Collection<Fact> facts) {
		// add components instead of composite elig
		for (final PlanEligibility component : components) {
			// Each component adds what it would add alone, and a nested composite adds its own
			// components in turn, so no composite object lands in facts.
			component.addTo(facts);
		}
	}

}
