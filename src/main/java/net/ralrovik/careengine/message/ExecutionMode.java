package net.ralrovik.careengine.message;

import net.ralrovik.careengine.bom.CEException;

public enum ExecutionMode
{

    /** Lock in CE Schedule and Run in batch mode. */
    BATCH("BATCH"),
    /** Realtime mode. */
    REALTIME("REALTIME"),
    /**
     * Realtime mode with event notification.
     */
    MOCKRUN("MOCKRUN"),
    /**
     * Model run.
     */
    MODEL("MODEL");

    /**
     * Each XML string equals its constant's name, so toXml() and name() give the same text.
     */
    private String xmlDisplay = null;

    private ExecutionMode(String xmlDisplay) {
        this.xmlDisplay = xmlDisplay;
    }

    public String toXml() {
        return this.xmlDisplay;
    }

    /**
     * The match is exact and case-sensitive. Null or unknown text throws CEException rather than
     * returning null.
     */
    public static ExecutionMode fromXml(String xmlDisplay) {
        for (ExecutionMode each : ExecutionMode.values()) {
            if (each.xmlDisplay.equals(xmlDisplay))
                return each;
        }
        throw new CEException("Invalid ExecutionMode XML - " + xmlDisplay);
    }
}
