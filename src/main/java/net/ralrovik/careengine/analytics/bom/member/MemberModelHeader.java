/*
 * Builds one member model header in memory around a model definition, collecting MemberModelDetail
 * entries as they are added. Model key, id and version are not stored but read from the model each
 * time, so the model passed to the constructor must not be null for those getters to work.
 * Identifiers, reporting period and output values are filled by setters after construction.
 */
package net.ralrovik.careengine.analytics.bom.member;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.analytics.bom.enums.ModelPeriodType;
import net.ralrovik.careengine.analytics.bom.ref.IModelDefinition;

public class MemberModelHeader implements IMemberModelHeader<MemberModelDetail>, Serializable {

    private static final long serialVersionUID = 2L;

    private Long modelHeaderSkey;
    private Long memberId;
    private IModelDefinition model;
    private Long memberRunId;
    private Long ceRunScheduleId;
    private ModelPeriodType reportingPeriodType;
    private String reportingPeriodVal;
    private Double outputNumberValue;
    private String outputStringValue;
    /**
     * Keeps details in the order they were added.
     */
    private List<MemberModelDetail> details = new ArrayList<MemberModelDetail>();

    /**
     * The model is fixed here with no setter, so one header always belongs to one model
     * definition.
     */
    public MemberModelHeader(IModelDefinition model) {
        super();
        this.model = model;
    }

    public IModelDefinition getModel() {
        return model;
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

    /**
     * Unlike DbModelHeader, there is no stored key field; the value comes from the model, and a
     * null model gives NullPointerException.
     */
    @Override
    public Long getModelSkey() {
        return model.getSkey();
    }

    public Long getModelId() {
        return model.getId();
    }

    public Long getModelVer() {
        return model.getVersion();
    }

    /**
     * A null detail is dropped without error and the list is left unchanged.
     */
    public void addDetail(MemberModelDetail detail) {
        if (detail == null) {
            return;
        }
        details.add(detail);
    }

    @Override
    public List<MemberModelDetail> getDetails() {
        return details;
    }

    /**
     * Starts with the model's own toString, then keys and period, then each detail in list order
     * using MemberModelDetail's format; the two output values are not printed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(model);
        builder.append(", memberId=").append(memberId);
        builder.append(", memberRunId=").append(memberRunId);
        builder.append(", ceRunId=").append(ceRunScheduleId);
        builder.append(", headerSkey=").append(modelHeaderSkey);
        builder.append(", periodType=").append(reportingPeriodType);
        builder.append(", period=").append(reportingPeriodVal);
        for (MemberModelDetail detail : details) {
            builder.append(", ").append(detail);
        }
        return builder.toString();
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
