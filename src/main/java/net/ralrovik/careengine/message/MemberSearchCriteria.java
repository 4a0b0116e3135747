package net.ralrovik.careengine.message;

import java.io.Serializable;
import java.util.Date;

/**
 * Search criteria when selecting members.
 *
 */
public class MemberSearchCriteria implements Serializable
{
    /**
     * Changing this value breaks deserialization of instances already serialized.
     */
    private static final long serialVersionUID = 1L;

    private Date eligibilityEnd;
    private Date eligibilityStart;
    /**
     * Starts at 0 when not set.
     */
    private int maxEligibilityGap = 0;

    /**
     * Both flags default to false.
     */
    private boolean membersWithNewData;
    private boolean outputPurchasedMHS;

    /**
     * Sets the start date of the period of eligibility that must be found on the member.
     *
     * @param startDate to set.
     */
    public void setEligibilityStart(Date startDate)
    {
        // Stored by reference with no check that the start comes before the end, so later mutation
        // of the caller's Date shows here.
        eligibilityStart = startDate;
    }

    public Date getEligibilityStart()
    {
        return eligibilityStart;
    }

    /**
     * Sets the end date of the period of eligibility that must be found on the member.
     *
     * @param endDate to set.
     */
    public void setEligibilityEnd(Date endDate)
    {
        eligibilityEnd = endDate;
    }

    public Date getEligibilityEnd()
    {
        return eligibilityEnd;
    }

    public int getMaxEligibilityGap()
    {
        return maxEligibilityGap;
    }

    public void setMaxEligibilityGap(int maxEligibilityGap)
    {
        this.maxEligibilityGap = maxEligibilityGap;
    }

    /**
     * Sets the filter to include only members with new data.
     *
     * @param isNewData If it should include members with new data.
     */
    public void setMembersWithNewData(boolean isNewData)
    {
        membersWithNewData = isNewData;
    }

    public boolean isMembersWithNewData()
    {
        return membersWithNewData;
    }

    public boolean isOutputPurchasedMHS()
    {
        return outputPurchasedMHS;
    }

    public void setOutputPurchasedMHS(boolean outputPurchasedMHS)
    {
        this.outputPurchasedMHS = outputPurchasedMHS;
    }
}
