/*
 * Maps each element category to a numeric id, a provider code and a description, and resolves any
 * of the three keys back to its constant. Each lookup scans values() in declaration order and
 * throws CEException when nothing matches, so callers never get null back. For example,
 * getById(24) returns PROC and getById(5) throws. Only DIAG has a provider code that differs from
 * its description ("Diagnostic" versus "Diagnosis").
 */
package net.ralrovik.careengine.bom.member.event;

import net.ralrovik.careengine.bom.CEException;

public enum ElementType {
    DIAG(8, "Diagnostic", "Diagnosis"),
    DRUG(3, "Drug", "Drug"),
    LAB(4, "Lab", "Lab"),
    PROC(24, "Procedure", "Procedure"),
    UTIL(7, "Utilization", "Utilization"),
    DRG(9, "Drg", "Drg"),
    ;
    
    /**
     * Ids must stay unique, because getById returns the first constant whose id matches.
     */
    private int id;
    private String providerCode;
    private String description;
    
    private ElementType(int id, String providerCode, String description) {
        this.id = id;
        this.providerCode = providerCode;
        this.description = description;
    }
    
    public static ElementType getById(int id) {
        for (ElementType et : ElementType.values()) {
            if (et.id == id) return et;
        }
        throw new CEException("Invalid ElementType id - "+id);
    }
    
    /**
     * A null argument matches no constant, because equals(null) is false, so it ends in
     * CEException and not a NullPointerException.
     */
    public static ElementType getByProviderCode(String providerCode) {
        for (ElementType et : ElementType.values()) {
            if (et.providerCode.equals(providerCode)) return et;
        }
        throw new CEException("Invalid ElementType provider code - "+providerCode);
    }
    
    public static ElementType getByDescription(String description) {
        for (ElementType et : ElementType.values()) {
            if (et.description.equals(description)) return et;
        }
        throw new CEException("Invalid ElementType description - "+description);
    }
    
    public int getId() { return id; }
    public String getProviderCode() { return providerCode; }
    public String getDescription() { return description; }
}
