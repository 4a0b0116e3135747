/*
 * Read view of a member model header; the type parameter ties each header to its detail class, so
 * MemberModelHeader returns MemberModelDetail lists and DbModelHeader returns DbModelDetail lists
 * from getDetails.
 */
package net.ralrovik.careengine.analytics.bom.member;

import java.util.List;

import net.ralrovik.careengine.analytics.bom.enums.ModelPeriodType;

public interface IMemberModelHeader<T extends IMemberModelDetail> {

    public Long getModelHeaderSkey();

    public Long getMemberId();

    public Long getMemberRunId();

    public Long getCeRunScheduleId();

    public ModelPeriodType getReportingPeriodType();

    public String getReportingPeriodVal();

    public Long getModelSkey();

    public List<T> getDetails();

    public Double getOutputNumberValue();

    public String getOutputStringValue();

}
