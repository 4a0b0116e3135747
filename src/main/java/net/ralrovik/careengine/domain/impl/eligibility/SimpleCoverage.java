/*
 * Holds one member coverage record as a fact in the MemberCoverage namespace: date range,
 * supplier, coverage type, product codes, source identifiers and business line. The coverage key
 * has no field of its own. It is the fact id inherited from AbstractFact, so setCoverageSkey and
 * setFactId write the same value. Setters store values as given and getters return them unchanged.
 * addTo contributes this object itself as a single fact, and toString gives a one-line summary of
 * a subset of the fields.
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
import net.ralrovik.careengine.domain.member.BusinessLineCode;
import net.ralrovik.careengine.util.CEDateUtil;

/**
 * Simple implementation of the coverage.  Contains context around a Member's coverage
 * whether they are medically eligible, dental, vision, etc.
 *
 */
public class SimpleCoverage extends AbstractFact implements PlanEligibility, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A plain string label; the coverageType field holds a CoverageType value, not this string.
     */
    public static final String COVERAGETYPE_MEDICAL = "MEDICAL";

    private Date startDate;
    private Date endDate;
    /**
     * A primitive long, so it reads 0 until setSupplierId is called.
     */
    private long supplierId;
    /**
     * Null until set; getCoverageType returns it as is, with no default.
     */
    private CoverageType coverageType;
    private String productCategoryCd;
    private String productLineCd;
    private String sourceUniqueMemberId;
    private String sourcePatientId;
    private String networkId;
    private String fileId;
    private String snapshotId;
	private BusinessLineCode businessLineCode;

    public String getFactNamespace() {
        // The namespace is the enum constant's name, so renaming that constant changes the string
        // this fact is filed under.
        return Namespaces.MemberCoverage.name();
    }

    public long getCoverageSkey() {
        // The coverage key is read from the inherited fact id; there is no separate field to keep
        // in sync.
        return getFactId();
    }

    public void setCoverageSkey(final long coverageSkey) {
        // Writing the key overwrites the fact id, so a later setFactId call replaces the coverage
        // key too.
        this.setFactId(coverageSkey);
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

    @Override
	public CoverageType getCoverageType() {
        return this.coverageType;
    }

    public void setCoverageType(final CoverageType coverageType) {
        this.coverageType = coverageType;
    }

    public String getProductCategoryCd() {
        return productCategoryCd;
    }

    public void setProductCategoryCd(final String productCategoryCd) {
        this.productCategoryCd = productCategoryCd;
    }

    public String getProductLineCd() {
        return productLineCd;
    }

    public void setProductLineCd(final String productLineCd) {
        this.productLineCd = productLineCd;
    }

    public String getSourceUniqueMemberId() {
        return sourceUniqueMemberId;
    }

    public void setSourceUniqueMemberId(final String sourceUniqueMemberId) {
        this.sourceUniqueMemberId = sourceUniqueMemberId;
    }

    public String getSourcePatientId() {
        return sourcePatientId;
    }

    public void setSourcePatientId(final String sourcePatientId) {
        this.sourcePatientId = sourcePatientId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(final String networkId) {
        this.networkId = networkId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(final String fileId) {
        this.fileId = fileId;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public void setSnapshotId(final String snapshotId) {
        this.snapshotId = snapshotId;
    }

    @Override
    public String toString() {
        // Both dates go through CEDateUtil.formatYYYYMMDD. Network, file, source member, source
        // patient and business line values are left out of the string.
        final StringBuilder sb = new StringBuilder("SimpleCoverage {startDate:").append(CEDateUtil.formatYYYYMMDD(startDate));
        sb.append(", endDate:").append(CEDateUtil.formatYYYYMMDD(endDate));
        sb.append(", supplierId:").append(supplierId);
        sb.append(", coverageType:").append(coverageType);
        // The key is printed from the fact id, because that is where setCoverageSkey stores it.
        sb.append(", coverageSkey:").append(this.getFactId());
        sb.append(", productCategoryCd:").append(productCategoryCd);
        sb.append(", productLineCd:").append(productLineCd);
        sb.append(", snapshotId:").append(snapshotId);
        sb.append('}');
        return sb.toString();
    }

    @Override
	public void addTo(final Collection<Fact> facts) {
        // Unlike the composite, this adds the object itself as one fact; whether a second add
        // keeps a duplicate depends on the collection passed in.
        facts.add(this);
    }

	public BusinessLineCode getBusinessLineCode() {
		return businessLineCode;
	}

	/**
	 * Null until set; nothing in this class reads it apart from the getter.
	 */
	public void setBusinessLineCode(BusinessLineCode businessLineCode) {
		this.businessLineCode = businessLineCode;
	}
}
