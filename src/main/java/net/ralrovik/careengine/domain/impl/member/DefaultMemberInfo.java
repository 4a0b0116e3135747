/*
 * Member fact for the rule engine, generic in the label type L that tags enrollment spans. It
 * holds demographics, ids, dates and two separate span sets, medical and pharmacy. Each span is
 * stored relabeled with the matching eligibility label at the moment it is added. Gap spans are
 * computed on first read as an indefinite span with the enrollment spans removed. The result is
 * cached until a span of that kind is added or set. Because relabeling happens at add time, the
 * labels must be set before spans are added.
 */
package net.ralrovik.careengine.domain.impl.member;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.common.CECollectionsUtil;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.member.BusinessLineCode;
import net.ralrovik.careengine.domain.member.DependentMemberType;
import net.ralrovik.careengine.domain.member.Gender;
import net.ralrovik.careengine.domain.member.GenderSelection;
import net.ralrovik.careengine.domain.member.MemberInfo;
import net.ralrovik.careengine.domain.member.MemberType;
import net.ralrovik.careengine.domain.temporal.ContiguousDays;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;
import net.ralrovik.careengine.util.CEDateUtil;
import net.ralrovik.careengine.util.CommonGlobalFunctions;

public class DefaultMemberInfo<L extends Serializable> extends AbstractFact implements MemberInfo<L> {
	private static final long				serialVersionUID	= 3L;
	/**
	 * Every instance reports this same namespace, unlike highlight justifications, whose namespace
	 * comes from data.
	 */
	private static final String				NAMESPACE		= "Member";
	@SuppressWarnings("unused")
	private static final String				OPERATOR_VALUE	= "Exists";
	protected Date							birthDate;
	protected Date							deceasedDate;
	protected Date							startOfEligibilityDate;
	protected Date							effectiveStartDate;
	protected Date							effectiveEndDate;
	/**
	 * Derived field, kept current only through setDeceasedDate, and never set on its own.
	 */
	protected Date							dayBeforeDeceasedDate;
	protected Gender						gender;
	/**
	 * These stay null until the first span is added or a copy is made.
	 */
	private Collection<ContiguousDays<L>>		eligibleDays;
	/**
	 * A null value here means the gaps are not computed or have been invalidated. Any non-null
	 * value is a cached result.
	 */
	private Collection<ContiguousDays<L>>		contiguousGapDays;
	private Collection<ContiguousDays<L>>	pharmacyEnrollmentDays;
	private Collection<ContiguousDays<L>>		pharmacyEnrollmentGapDays;
	private long							memberPlanId;
	private long							memberId;
	private String							stateAbbr;
	private String							zipCode;
	private String							firstName;
	private String							lastName;
	private String							fullName;
	/**
	 * The medical label is applied to every stored medical span and to the indefinite span when
	 * gaps are calculated. The pharmacy label plays the same role for pharmacy spans.
	 */
	private L								medicalEligibilityLabel;
	private L								pharmacyEligibilityLabel;
	private int								supplierId;
	private BusinessLineCode				businessLineCode;
	private int								accountFamilyId;
	private int								masterSupplierId;
	private List<Integer>					supplierFamilyIds	= new ArrayList<Integer>();
	private int 								age;
	private MemberType                        memberType;
	private DependentMemberType                dependentMemberType;
	
	/**
	 * Delegates with null, so every field keeps its default: span collections are null and
	 * supplierFamilyIds is an empty list.
	 */
	public DefaultMemberInfo() {
		this(null);
	}
	
	/**
	 * Copies the values the MemberInfo interface exposes. startOfEligibilityDate,
	 * supplierFamilyIds, memberType and dependentMemberType are not copied and keep their
	 * defaults.
	 */
	public DefaultMemberInfo(MemberInfo<L> other) {
		super();
		if (other != null) {
			birthDate = other.getBirthDate();
			effectiveStartDate = other.getEffectiveStartDate();
			effectiveEndDate = other.getEffectiveEndDate();
			// Uses the setter instead of a field assignment, so dayBeforeDeceasedDate is derived
			// here as well.
			setDeceasedDate(other.getDeceasedDate());
			gender = other.getGender();
			memberPlanId = other.getMemberPlanId();
			memberId = other.getMemberId();
			stateAbbr = other.getStateAbbr();
			zipCode = other.getZipCode();
			// Spans go into fresh lists but are added directly, not through addEnrollmentDay. They
			// therefore keep their existing labels, and the span objects themselves are shared
			// with the other instance.
			eligibleDays = new ArrayList<ContiguousDays<L>>();
			eligibleDays.addAll(other.getEnrolmentDays());
			pharmacyEnrollmentDays = new ArrayList<ContiguousDays<L>>();
			pharmacyEnrollmentDays.addAll(other.getPharmacyEnrollmentDays());
			firstName = other.getFirstName();
			lastName = other.getLastName();
			fullName = other.getFullName();
			supplierId = other.getSupplierId();
			businessLineCode = other.getBusinessLineCode();
			accountFamilyId = other.getAccountFamilyId();
			masterSupplierId = other.getMasterSupplierId();
			age = other.getAge();
			// The labels are not on the interface, so they are copied only from another
			// DefaultMemberInfo. From any other implementation they stay null.
			if(other instanceof DefaultMemberInfo) {
				@SuppressWarnings("unchecked")
				DefaultMemberInfo<L> otherDMI = (DefaultMemberInfo<L>)other;
				this.medicalEligibilityLabel = otherDMI.medicalEligibilityLabel;
				this.pharmacyEligibilityLabel = otherDMI.pharmacyEligibilityLabel;
			}
		}
	}
	
	@Override
	public Date getBirthDate() {
		return birthDate;
	}
	
	@Override
	public Date getDeceasedDate() {
		return deceasedDate;
	}
	
	public Date getStartOfEligibilityDate() {
		return startOfEligibilityDate;
	}
	
	@Override
	public Date getEffectiveStartDate() {
		return effectiveStartDate;
	}
	
	@Override
	public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}
	
	@JsonIgnore
	public Date getDayBeforeDeceasedDate() {
		return dayBeforeDeceasedDate;
	}
	
	@Override
	public Gender getGender() {
		return gender;
	}
	
	@Override
	public String getFactNamespace() {
		return NAMESPACE;
	}
	
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}
	
	/**
	 * Declared final, so the constructor's call to it cannot reach a subclass override.
	 */
	public final void setDeceasedDate(Date deceasedDate) {
		this.deceasedDate = deceasedDate;
		// Moves the date back by one unit of DateTimeUnit.DAY, so dayBeforeDeceasedDate falls one
		// day before the deceased date.
		dayBeforeDeceasedDate = CommonGlobalFunctions.getEarlierDate(deceasedDate, 1, DateTimeUnit.DAY);
	}
	
	public void setStartOfEligibilityDate(Date startOfEligibilityDate) {
		this.startOfEligibilityDate = startOfEligibilityDate;
	}
	
	public final void setEffectiveStartDate(Date effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}
	
	public final void setEffectiveEndDate(Date effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}
	
	public void setGender(Gender gender) {
		this.gender = gender;
	}
	
	@Override
	public long getMemberPlanId() {
		return memberPlanId;
	}
	
	public void setMemberPlanId(long memberPlanId) {
		this.memberPlanId = memberPlanId;
	}
	
	@Override
	public String toString() {
		// 64 is only the builder's starting capacity and does not limit the output length.
		StringBuilder builder = new StringBuilder(64);
		builder.append("typ=").append(getFactNamespace()); //$NON-NLS-1$
		builder.append(", id=").append(getFactId()); //$NON-NLS-1$
		builder.append(", memberPlanId=").append(getMemberPlanId()); //$NON-NLS-1$
		builder.append(", gender=").append(getGender()); //$NON-NLS-1$
		builder.append(", birthDate=").append(CEDateUtil.formatYYYYMMDD(getBirthDate())); //$NON-NLS-1$
		builder.append(", deceasedDt=").append(CEDateUtil.formatYYYYMMDD(getDeceasedDate())); //$NON-NLS-1$
		return builder.toString();
	}
	
	@Override
	public Collection<ContiguousDays<L>> getEnrolmentDays() {
		return CECollectionsUtil.getNullSafeCollection(eligibleDays);
	}
	
	@JsonIgnore
	public Collection<ContiguousDays<L>> getEnrolmentGapDays() {
		// Computed on first read and then returned from cache until addEnrollmentDay or
		// setEnrolmentDays resets it.
		if (contiguousGapDays == null) {
			calculateGaps();
		}
		return contiguousGapDays;
	}
	
	@Override
	public Collection<ContiguousDays<L>> getPharmacyEnrollmentDays() {
		return CECollectionsUtil.getNullSafeCollection(pharmacyEnrollmentDays);
	}
	
	@JsonIgnore
	public Collection<ContiguousDays<L>> getPharmacyEnrollmentGapDays() {
		if (pharmacyEnrollmentGapDays == null) {
			calculatePharmacyGaps();
		}
		return pharmacyEnrollmentGapDays;
	}
	
	/**
	 * Clears the existing list in place and then re-adds each span through addEnrollmentDay, so
	 * every span is relabeled with the current medical label. A null argument leaves the list
	 * empty.
	 */
	public void setEnrolmentDays(Collection<ContiguousDays<L>> eligibleDays) {
		resetGaps();
		if (this.eligibleDays != null) {
			this.eligibleDays.clear();
		}
		if (eligibleDays != null) {
			for (ContiguousDays<L> day : eligibleDays) {
				addEnrollmentDay(day);
			}
		}
	}
	
	/**
	 * Works the same way as setEnrolmentDays but for pharmacy spans, relabeling them with the
	 * pharmacy label.
	 */
	public void setPharmacyEnrollmentDays(Collection<ContiguousDays<L>> eligibleDays) {
		resetPharmacyGaps();
		if (this.pharmacyEnrollmentDays != null) {
			this.pharmacyEnrollmentDays.clear();
		}
		if (eligibleDays != null) {
			for (ContiguousDays<L> day : eligibleDays) {
				addPharmacyEnrollmentDay(day);
			}
		}
	}
	
	public void addEnrollmentDay(ContiguousDays<L> day) {
		resetGaps();
		if (eligibleDays == null) {
			eligibleDays = new ArrayList<ContiguousDays<L>>();
		}
		// Stores the span returned by copyWithNewLabel, not the argument itself. A later label
		// change therefore does not retag spans already stored, and a null day throws
		// NullPointerException.
		eligibleDays.add(day.copyWithNewLabel(medicalEligibilityLabel));
	}
	
	public void addPharmacyEnrollmentDay(ContiguousDays<L> day) {
		resetPharmacyGaps();
		if (pharmacyEnrollmentDays == null) {
			pharmacyEnrollmentDays = new ArrayList<ContiguousDays<L>>();
		}
		pharmacyEnrollmentDays.add(day.copyWithNewLabel(pharmacyEligibilityLabel));
	}
	
	private void calculateGaps() {
		// Gaps are the shared indefinite span, relabeled, with every medical enrollment span
		// removed through removeAll. The cast is unchecked because the constant is not typed with
		// L.
		contiguousGapDays = ((ContiguousDays<L>) ContiguousDaysImpl.INDEFINATE_CONTIGUOUS_DAYS).copyWithNewLabel(medicalEligibilityLabel).removeAll(getEnrolmentDays());
	}
	
	private void calculatePharmacyGaps() {
		// Same calculation as calculateGaps, using the pharmacy label and pharmacy spans.
		pharmacyEnrollmentGapDays = ((ContiguousDays<L>) ContiguousDaysImpl.INDEFINATE_CONTIGUOUS_DAYS).copyWithNewLabel(pharmacyEligibilityLabel).removeAll(getPharmacyEnrollmentDays());
	}
	
	/**
	 * Only drops the cache. The next getEnrolmentGapDays call recomputes it.
	 */
	private void resetGaps() {
		contiguousGapDays = null;
	}
	
	private void resetPharmacyGaps() {
		pharmacyEnrollmentGapDays = null;
	}

	/**
	 * Any matches every non-null gender. A null selection, or any value other than the three
	 * tested, returns false. For example, a member with a null gender fails even Any.
	 */
	public boolean matchingGenderSelection(GenderSelection selection) {
		if (GenderSelection.Any == selection) {
			return getGender() != null;
		} else if (GenderSelection.Female == selection) {
			return getGender() == Gender.FEMALE;
		} else if (GenderSelection.Male == selection) {
			return getGender() == Gender.MALE;
		}
		return false;
	}
	
	@Override
	public long getMemberId() {
		return memberId;
	}
	
	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}
	
	@Override
	public String getStateAbbr() {
		return stateAbbr;
	}
	
	public void setStateAbbr(String stateAbbr) {
		this.stateAbbr = stateAbbr;
	}
	
	@Override
	public String getZipCode() {
		return zipCode;
	}
	
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	@Override
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	@Override
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	@Override
	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Only gender and birthDate are required. Dates, ids and spans are not checked.
	 */
	public boolean isValid() {
		return null != gender && null != birthDate;
	}

	protected L getMedicalEligibilityLabel() {
		return medicalEligibilityLabel;
	}

	/**
	 * Changing a label does not reset the gap caches or retag stored spans. Only spans and gaps
	 * produced after the change carry the new label.
	 */
	protected void setMedicalEligibilityLabel(L medicalEligibilityLabel) {
		this.medicalEligibilityLabel = medicalEligibilityLabel;
	}

	protected L getPharmacyEligibilityLabel() {
		return pharmacyEligibilityLabel;
	}

	protected void setPharmacyEligibilityLabel(L pharmacyEligibilityLabel) {
		this.pharmacyEligibilityLabel = pharmacyEligibilityLabel;
	}

	@Override
	public int getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(int supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * Returns the live list, and the setter stores the caller's list by reference.
	 */
	public List<Integer> getSupplierFamilyIds() {
		return this.supplierFamilyIds;
	}

	public void setSupplierFamilyIds(List<Integer> supplierFamilyIds) {
		this.supplierFamilyIds = supplierFamilyIds;
	}

	@Override
	public BusinessLineCode getBusinessLineCode() {
		return businessLineCode;
	}

	public void setBusinessLineCode(BusinessLineCode buisnessLineCode) {
		this.businessLineCode = buisnessLineCode;
	}

	public void setAccountFamilyId(int accountFamilyId) {
		this.accountFamilyId = accountFamilyId;
	}

	public void setMasterSupplierId(int masterSupplierId) {
		this.masterSupplierId = masterSupplierId;
	}

	@Override
	public int getAccountFamilyId() {
		return accountFamilyId;
	}

	@Override
	public int getMasterSupplierId() {
		return masterSupplierId;
	}

	/**
	 * Age is stored exactly as set or copied, and is not derived from birthDate.
	 */
	@Override
	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setMemberType(MemberType memberType) {
		this.memberType = memberType;
	}
	public void setDependentMemberType(
			DependentMemberType dependentMemberType) {
		this.dependentMemberType = dependentMemberType;
	}

	public MemberType getMemberType() {
		return memberType;
	}

	public DependentMemberType getDependentMemberType() {
		return dependentMemberType;
	}
}
