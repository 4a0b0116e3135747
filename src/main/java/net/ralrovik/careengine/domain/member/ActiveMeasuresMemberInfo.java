/*
 * Label-typed member info that adds age at the measurement end date.
 */
package net.ralrovik.careengine.domain.member;

import net.ralrovik.careengine.domain.event.Label;

public interface ActiveMeasuresMemberInfo extends MemberInfo<Label> {

    public int getAgeAtMeasurementEndDate();
}
