package net.ralrovik.careengine.domain.member;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;

/**
 * @param <L> Type of {@link ContiguousDays}. 
 */
public interface MemberInfo<L extends Serializable> extends Fact {

	/**
	 * Return the date of birth of the member.
	 * 
	 * @return The date of birth of the member.
	 */
	Date getBirthDate();

	/**
	 * Return the date the member passed away.
	 * 
	 * @return The date the member passed away.
	 */
	Date getDeceasedDate();

	/**
	 * This represents the date when the member starts active enrollment against
	 * some supplier/plan. However, it does NOT necessarily mean our supplier is
	 * the primary. That's what the "getStartOfEligibilityDate" method is for.
	 * 
	 * The "activeAgainstPlan" flag on the MemberPlan will be true IF and only
	 * IF the member has "activeAgainstPlan" on some MemberPlan which we have
	 * permanently attached to our member. that is how one would know if we are
	 * primary or not.
	 * 
	 * @return The date the member started the enrolment.
	 */
	Date getStartOfEligibilityDate();

	/**
	 * The effective start date is ONLY relevant to this datamart instance. That
	 * is why was call it out from the other (existing) start date so that
	 * people know if they want to know the REAL and FULL start date of the
	 * member.
	 * 
	 * This date represents the start of the evaluation period that was
	 * evaluated in this datamart instance. This will be different than the
	 * "getStartOfEligibilityDate()" when the member has been attached to our
	 * supplier ID for more than "N" years.
	 */
	Date getEffectiveStartDate();

	/**
	 * This date represents the end of the evaluation period.
	 */
	Date getEffectiveEndDate();

	/**
	 * This returns the day before the day the member passed away. I.e. {@link DayImpl} holds in it a "midnight"
	 * date time in GMT and the math is always in local time, so the given
	 * deceased date will be truly correct on the day it was specified... even
	 * if not converted to GMT (i.e. two systems will have different times being
	 * represented in GMT!), but a {@link DayImpl} just holds it reliably in
	 * local time.
	 * 
	 * Therefore this method can be guaranteed to return the day before the
	 * deceased date on it in local time and will be midnight.
	 * 
	 * @return One day before the day the member died on.
	 */
	Date getDayBeforeDeceasedDate();

	/**
	 * Return the gender entered on the User account.
	 * 
	 * @return The gender.
	 */
	Gender getGender();

	/**
	 * Returns the state abbreviation associated with the users account.
	 * 
	 * @return State abbreviation.
	 */
	String getStateAbbr();

	/**
	 * Returns the zip code associated with the users account.
	 * 
	 * @return Zip code.
	 */
	String getZipCode();

	/**
	 * Medical enrolment spans and their gaps come back as separate collections. The pharmacy pair
	 * below has the same shape but is spelled "Enrollment".
	 */
	Collection<ContiguousDays<L>> getEnrolmentDays();

	Collection<ContiguousDays<L>> getEnrolmentGapDays();

	Collection<ContiguousDays<L>> getPharmacyEnrollmentDays();

	Collection<ContiguousDays<L>> getPharmacyEnrollmentGapDays();

	/**
	 * Returns true if the required gender matches the gender on the member.
	 * 
	 * @param genderSelection
	 *            The gender required.
	 * @return True if matches, otherwise false.
	 */
	boolean matchingGenderSelection(GenderSelection genderSelection);

	/**
	 * Returns the current (single) member plan id associated with this user
	 * eligibility period.
	 * 
	 * @return the member's current single member plan id; otherwise
	 *         Long.MIN_VALUE if the member doesn't have a member plan
	 */
	long getMemberPlanId();

	/**
	 * Returns the ID that represents this member
	 * 
	 * @return the member's ID
	 */
	long getMemberId();

	boolean isValid();

	String getFirstName();

	String getLastName();

	String getFullName();

	int getSupplierId();

	/**
	 * You need to add your family id to the builder for this to be valid (set
	 * something other than Integer.MIN_VALUE)
	 */
	int getAccountFamilyId();

	/**
	 * This returns a master supplier ID, which is NOT an actual supplier at
	 * all, but a grouping of supplier IDs between NetAdvantage and eBen for the
	 * same supplier
	 */
	int getMasterSupplierId();

	List<Integer> getSupplierFamilyIds();

	/**
	 * @return the persons age based on the birth date and today's date.
	 */
	int getAge();
	
	/**
	 * @return the member type enum for this member info
	 */
	MemberType getMemberType();

	/**
	 * DependentMemberType.fromCode throws on unknown codes, so UNKNOWN only appears when the
	 * source code is "U".
	 */
	DependentMemberType getDependentMemberType();
	
	/**
	 * BusinessLineCode.fromDbCode returns null for unrecognised codes, so a value built from it
	 * can be null.
	 */
	BusinessLineCode getBusinessLineCode();
}
