/*
 * Two coverage kinds usable as event labels, whose code and database code are both the constant
 * name.
 */
package net.ralrovik.careengine.domain.eligibility;

import net.ralrovik.careengine.domain.event.Label;

public enum CoverageType implements Label
{
    MEDICAL, RX;
    
    public String getCode() {
        return name();
    }
    
    public String getDbCode() {
        return name();
    }

    public String key() {
        return CoverageType.class.getName() + "." + this.name();
    }
    
    /**
     * Unknown or null input yields null, because valueOf throws on both and the catch turns that
     * into a null result.
     */
    public static CoverageType fromDbCode (String dbCode) {
        try {
            return CoverageType.valueOf(dbCode);
        } catch (Exception ex) {
            return null;
        }
    }
}
