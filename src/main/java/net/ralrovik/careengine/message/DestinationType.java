/*
 * Lists output destinations, each with the code returned by getEtlTriggerCode; for the two server
 * entries this code differs from the constant name, e.g. CRS_PRODCTION gives PROD.
 */
package net.ralrovik.careengine.message;

import java.io.Serializable;

public enum DestinationType implements Serializable
{
    CRS_STAGING("STAGING"), // Stage Server
    CRS_PRODCTION("PROD"), // Prod Server
    EVAL_RUN("EVAL_RUN"), // Data Science Evaluation Run
    NONE("NONE"),
    UNIVERSAL("UNIVERSAL");

    private String etlTriggerCode;

    DestinationType(String code)
    {
        etlTriggerCode = code;
    }

    public String getEtlTriggerCode()
    {
        return etlTriggerCode;
    }
}
