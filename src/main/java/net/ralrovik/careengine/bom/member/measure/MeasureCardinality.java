/*
 * Maps which side of a measure an event counts toward (denominator, numerator or both) to a
 * one-letter database code, and back again.
 */
package net.ralrovik.careengine.bom.member.measure;

import java.io.Serializable;

public enum MeasureCardinality implements Serializable
{
    DENOM("D"),
    NUMERATOR("N"),
    BOTH("B");
    
    private String dbCode;
    
    private MeasureCardinality(String _dbCode)
    {
        dbCode = _dbCode;
    }
    
    public static MeasureCardinality fromDbCode(String _dbCode)
    {
        for (MeasureCardinality item : values())
        {
            // The match is exact and case-sensitive. A null or unknown code matches nothing, so
            // the loop ends and the method throws IllegalArgumentException.
            if (item.getDbCode().equals(_dbCode))
            {
                return item;
            }
        }
        throw new IllegalArgumentException(
                "Enum: Invalid dbCode parameter for MeasureCardinality.fromDbCode(" + _dbCode + ")");
    }
    
    public String getDbCode()
    {
        return dbCode;
    }
}
