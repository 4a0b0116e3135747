/*
 * Fact linking a member to a care provider between a start date and an end date.
 */
package net.ralrovik.careengine.domain.provider;

import java.util.Date;

import net.ralrovik.careengine.domain.fact.Fact;

public interface MemberProviderRelation
	extends Fact {

	CareProvider getCareProvider();

	Date getStartDate();

	Date getEndDate();
}
