/*
 * Defines the two lifecycle states of a member-measure record, ACTIVE and RETRACTED, each with a
 * code and a database code. Both codes are the same letter for every constant, so fromCode and
 * fromDbCode give the same result for the same input.
 */
package net.ralrovik.careengine.bom.member.measure;

import java.io.Serializable;

public enum MemberMeasureStatus implements Serializable
{
    ACTIVE("A", "A"),
    RETRACTED("R", "R");
    
    private String code;
    private String dbCode;
    
    private MemberMeasureStatus(String _code, String _dbCode)
    {
        code = _code;
        dbCode = _dbCode;
    }
    
    /**
     * The lookup is linear and case-sensitive. For example, "R" returns RETRACTED, while "r", null
     * or any other string throws IllegalArgumentException.
     */
    public static MemberMeasureStatus fromDbCode(String _dbCode)
    {
        for (MemberMeasureStatus item : values())
        {
            if (item.getDbCode().equals(_dbCode))
            {
                return item;
            }
        }
        throw new IllegalArgumentException(
                "Enum: Invalid dbCode parameter for MemberMeasureStatus.fromDbCode(" + _dbCode + ")");
    }
    
    public static MemberMeasureStatus fromCode(String _code)
    {
        for (MemberMeasureStatus item : values())
        {
            if (item.getCode().equals(_code))
            {
                return item;
            }
        }
        throw new IllegalArgumentException(
                "Enum: Invalid code parameter for MemberMeasureStatus.fromCode(" + _code + ")");
    }
    
    public String getDbCode()
    {
        return dbCode;
    }
    
    public String getCode()
    {
        return code;
    }
}
