/*
 * Carries one member model header as read back from storage, with its keys, run identifiers,
 * reporting period, output values and the list of DbModelDetail rows. The model definition is
 * optional: modelSkey is kept as its own field so getModelSkey works without it, while getModelId
 * and getModelVer read from the attached IModelDefinition and throw when none is set. Callers
 * build it empty through the no-argument constructor and fill it with setters and addDetail.
 */
package net.ralrovik.careengine.analytics.bom.member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.analytics.bom.enums.ModelPeriodType;
import net.ralrovik.careengine.analytics.bom.ref.IModelDefinition;

public class DbModelHeader implements IMemberModelHeader<DbModelDetail>, Serializable {

    private static final long serialVersionUID = 2L;

    private Long modelHeaderSkey;
    private Long memberId;
    private Long modelSkey;
    /**
     * Set only through setModel and null until then, which is the state that makes getModelId and
     * getModelVer throw.
     */
    private IModelDefinition model;
    private Long memberRunId;
    private Long ceRunScheduleId;
    /**
     * The run date is held here only; the interface has no getter for it, so code working through
     * IMemberModelHeader cannot read it.
     */
    private Date modelRunDate;
    private ModelPeriodType reportingPeriodType;
    private String reportingPeriodVal;
    private Double outputNumberValue;
    private String outputStringValue;
    /**
     * Starts empty and is never replaced, so addDetail and getDetails always work on the same
     * list.
     */
    private List<DbModelDetail> details = new ArrayList<DbModelDetail>();

    public DbModelHeader() {
        super();
    }

    public IModelDefinition getModel() {
        return model;
    }

    public void setModel(IModelDefinition model) {
        this.model = model;
    }

    @Override
    public Long getModelHeaderSkey() {
        return modelHeaderSkey;
    }

    public void setModelHeaderSkey(Long modelHeaderSkey) {
        this.modelHeaderSkey = modelHeaderSkey;
    }

    @Override
    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    @Override
    public Long getMemberRunId() {
        return memberRunId;
    }

    public void setMemberRunId(Long memberRunId) {
        this.memberRunId = memberRunId;
    }

    @Override
    public Long getCeRunScheduleId() {
        return ceRunScheduleId;
    }

    public void setCeRunScheduleId(Long ceRunScheduleId) {
        this.ceRunScheduleId = ceRunScheduleId;
    }

    public Date getModelRunDate() {
        return modelRunDate;
    }

    public void setModelRunDate(Date modelRunDate) {
        this.modelRunDate = modelRunDate;
    }

    @Override
    public ModelPeriodType getReportingPeriodType() {
        return reportingPeriodType;
    }

    public void setReportingPeriodType(ModelPeriodType reportingPeriodType) {
        this.reportingPeriodType = reportingPeriodType;
    }

    @Override
    public String getReportingPeriodVal() {
        return reportingPeriodVal;
    }

    public void setReportingPeriodVal(String reportingPeriodVal) {
        this.reportingPeriodVal = reportingPeriodVal;
    }

    @Override
    public Long getModelSkey() {
        return modelSkey;
    }

    public void setModelSkey(Long modelSkey) {
        this.modelSkey = modelSkey;
    }

    /**
     * Reads the id from the attached model rather than from a stored field; with no model it
     * throws UnsupportedOperationException instead of returning null.
     */
    public Long getModelId() {
        if (model != null) {
            return model.getId();
        }
        throw new UnsupportedOperationException("Cannot provide modelId without IModelDefinition object");
    }

    public Long getModelVer() {
        if (model != null) {
            return model.getVersion();
        }
        throw new UnsupportedOperationException("Cannot provide modelVersion without IModelDefinition object");
    }

    public void addDetail(DbModelDetail detail) {
        details.add(detail);
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes to it shows in later calls,
     * together with what addDetail appended.
     */
    @Override
    public List<DbModelDetail> getDetails() {
        return details;
    }

    @Override
    public Double getOutputNumberValue() {
        return outputNumberValue;
    }

    public void setOutputNumberValue(Double outputNumberValue) {
        this.outputNumberValue = outputNumberValue;
    }

    @Override
    public String getOutputStringValue() {
        return outputStringValue;
    }

    public void setOutputStringValue(String outputStringValue) {
        this.outputStringValue = outputStringValue;
    }

}
