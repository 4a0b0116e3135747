/*
 * Wraps one member info record together with a fixed run date, so rules can ask for a member's age
 * at that date. Nearly every getter forwards straight to the wrapped record. setAttribute is
 * refused with UnsupportedOperationException. The three age-at-run-date methods compute the gap
 * from the wrapped birth date to the run date through CommonGlobalFunctions.getDateGap, in years,
 * days or months. Both constructor arguments are required, and neither can be replaced afterwards.
 */
package net.ralrovik.careengine.domain.impl.member;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import net.ralrovik.careengine.domain.event.Label;
import net.ralrovik.careengine.domain.member.BusinessLineCode;
import net.ralrovik.careengine.domain.member.DependentMemberType;
import net.ralrovik.careengine.domain.member.Gender;
import net.ralrovik.careengine.domain.member.GenderSelection;
import net.ralrovik.careengine.domain.member.MemberInfo;
import net.ralrovik.careengine.domain.member.MemberType;
import net.ralrovik.careengine.domain.member.MhsMemberInfo;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;
import net.ralrovik.careengine.util.CommonGlobalFunctions;

import org.apache.commons.lang3.Validate;

/**
 * Concrete implementation of the MhsMemberInfo interface that
 * delegates the MemberInfo methods to the wrapped member info
 * and computes the member's age at the run date.
 * Attributes cannot be updated through this object.
 */
public class DefaultMhsMemberInfo implements MhsMemberInfo, Serializable {

	private static final long serialVersionUID = 6678503562067603444L;

	/**
	 * Source of all delegated values; only a reference is kept, so changes made to this record
	 * elsewhere show through here.
	 */
	private final MemberInfo<Label> memberInfo;
	/**
	 * Reference date for the age methods; it is stored as given, so mutating the passed Date later
	 * shifts every age result.
	 */
	private final Date runDate;
		
	public DefaultMhsMemberInfo(MemberInfo<Label> memberInfo, Date runDate) {
		super();
		this.memberInfo = memberInfo;
		this.runDate = runDate;
		// Commons Lang Validate.notNull throws NullPointerException, so a null argument aborts
		// construction even though the fields were already assigned above.
		Validate.notNull(memberInfo);
		Validate.notNull(runDate);
	}

	@Override
	public Date getBirthDate() {
		return memberInfo.getBirthDate();
	}

	@Override
	public Date getDeceasedDate() {
		return memberInfo.getDeceasedDate();
	}

	@Override
	public Date getEffectiveStartDate() {
		return memberInfo.getEffectiveStartDate();
	}

	@Override
	public Date getEffectiveEndDate() {
		return memberInfo.getEffectiveEndDate();
	}

	@Override
	public Date getDayBeforeDeceasedDate() {
		return memberInfo.getDayBeforeDeceasedDate();
	}

	@Override
	public Gender getGender() {
		return memberInfo.getGender();
	}

	@Override
	public String getStateAbbr() {
		return memberInfo.getStateAbbr();
	}

	@Override
	public String getZipCode() {
		return memberInfo.getZipCode();
	}

	@Override
	public Collection<ContiguousDays<Label>> getEnrolmentDays() {
		return memberInfo.getEnrolmentDays();
	}

	@Override
	public Collection<ContiguousDays<Label>> getEnrolmentGapDays() {
		return memberInfo.getEnrolmentGapDays();
	}

	@Override
	public Collection<ContiguousDays<Label>> getPharmacyEnrollmentDays() {
		return memberInfo.getPharmacyEnrollmentDays();
	}

	@Override
	public Collection<ContiguousDays<Label>> getPharmacyEnrollmentGapDays() {
		return memberInfo.getPharmacyEnrollmentGapDays();
	}

	@Override
	public boolean matchingGenderSelection(GenderSelection selection) {
		return memberInfo.matchingGenderSelection(selection);
	}
	
	@Override
	public long getMemberPlanId() {
		return memberInfo.getMemberPlanId();
	}

	@Override
	public long getMemberId() {
		return memberInfo.getMemberId();
	}

	@Override
	public String getFirstName() {
		return memberInfo.getFirstName();
	}

	@Override
	public String getLastName() {
		return memberInfo.getLastName();
	}
	
	@Override
	public String getFullName() {
		return memberInfo.getFullName();
	}
	
	@Override
	public BusinessLineCode getBusinessLineCode() {
		return memberInfo.getBusinessLineCode();
	}

	@Override
	public int getAccountFamilyId() {
		return memberInfo.getAccountFamilyId();
	}
    
	@Override
	public int getMasterSupplierId() {
	    return memberInfo.getMasterSupplierId();
	}
	
	
	/**
	 * Forwards the wrapped record's own age, which need not match getAgeInYearsAtRunDate, since
	 * that method measures up to the run date held here.
	 */
	@Override
	public int getAge() {
		return memberInfo.getAge();
	}

	@Override
	public MemberType getMemberType() {
		return memberInfo.getMemberType();
	}

	@Override
	public DependentMemberType getDependentMemberType() {
		return memberInfo.getDependentMemberType();
	}

	@Override
	public Date getStartOfEligibilityDate() {
		return memberInfo.getStartOfEligibilityDate();
	}

	@Override
	public boolean isValid() {
		return memberInfo.isValid();
	}

	@Override
	public int getSupplierId() {
		return memberInfo.getSupplierId();
	}

	@Override
	public List<Integer> getSupplierFamilyIds() {
		return memberInfo.getSupplierFamilyIds();
	}

	@Override
	public long getFactId() {
		return memberInfo.getFactId();
	}

	@Override
	public String getFactNamespace() {
		return memberInfo.getFactNamespace();
	}

	@Override
	public String getSourceSystemFactId() {
		return memberInfo.getSourceSystemFactId();
	}

	@Override
	public String getDataSource() {
		return memberInfo.getDataSource();
	}

	/**
	 * Writes are refused for every attribute name, while getAttribute and getAllAttributeKeys
	 * below still read through to the wrapped record.
	 */
	@Override
	public <T> void setAttribute(String attrName, T value) {
		throw new UnsupportedOperationException("Do not update this object!");
	}

	@Override
	public <T> T getAttribute(String attrName) {
		return memberInfo.getAttribute(attrName);
	}

	@Override
	public Set<String> getAllAttributeKeys() {
		return memberInfo.getAllAttributeKeys();
	}

	/**
	 * Age in years from the wrapped birth date to the run date, with the counting rule left to
	 * getDateGap; a null birth date is passed straight through to it.
	 */
	@Override
	public int getAgeInYearsAtRunDate() {
        return CommonGlobalFunctions.getDateGap(getBirthDate(), runDate, DateTimeUnit.YEAR);
	}

	/**
	 * Same gap in days; the three age methods differ only in the DateTimeUnit they pass.
	 */
	@Override
	public int getAgeInDaysAtRunDate() {
		return CommonGlobalFunctions.getDateGap(getBirthDate(), runDate, DateTimeUnit.DAY);
	}

	/**
	 * Get the age of the member in months on the run date.
	 * 
	 * @return the age in months between the birth date and the run date
	 */
	@Override
	public int getAgeInMonthsAtRunDate() {
		return CommonGlobalFunctions.getDateGap(getBirthDate(), runDate, DateTimeUnit.MONTH);
	}

	/**
	 * Embeds the wrapped record's own toString, so the output depends on that class.
	 */
	@Override
	public String toString() {
		return "DefaultMhsMemberInfo [memberInfo=" + memberInfo + ", runDate="
				+ runDate + "]";
	}
	
}
