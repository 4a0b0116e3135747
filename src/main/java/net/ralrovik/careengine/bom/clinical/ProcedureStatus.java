/*
 * Lists procedure statuses with a code, a dbCode and a display description. Lookups scan values()
 * in order and throw a RuntimeException for unknown or null input rather than returning a default.
 */
package net.ralrovik.careengine.bom.clinical;

import net.ralrovik.baseutil.util.Displayable;

public enum ProcedureStatus implements Displayable<ProcedureStatus> {
    CANCELLED("CNCL","CNCL","Cancelled"),
    HELD("HELD","HELD","On Hold"),
    ACTIVE("ACT","ACT","In Progress"),
    ABORTED("ABRT","ABRT","Not Completed"),
    COMPLETED("COMP","COMP","Completed");
    
    /**
     * Each constant uses the same string for code and dbCode, so both lookups return the same
     * constant for a given input; "ABRT" gives ABORTED.
     */
    private final String code, dbCode, description;

    private ProcedureStatus(String code, String dbCode, String description) {
        this.code = code;
        this.dbCode = dbCode;
        this.description = description;
    }

    public String getCode() {return code;}
    public String getDbCode() {return dbCode;}
    public String getDescription() {return description;}

    public static ProcedureStatus getProcedureStatusByCode(String code) {
        for (ProcedureStatus status : ProcedureStatus.values()) {
            if (status.getCode().equals(code)) {
                return status;
            }
        }
        throw new RuntimeException(code + " is not valid code");
    }

    public static ProcedureStatus getProcedureStatusByDbCode(String code) {
        for (ProcedureStatus status : ProcedureStatus.values()) {
            if (status.getDbCode().equals(code)) {
                return status;
            }
        }
        throw new RuntimeException(code + " is not valid db code");
    }
    
    @Override
    public ProcedureStatus getActualValue() {
    	return this;
    }
    
    /**
     * Display text is the description, such as "On Hold" for HELD, not the code.
     */
    public String getDisplayValue() {
    	return getDescription();
    }
}
