package net.ralrovik.careengine.businessruleexecution;

import net.ralrovik.careengine.domain.geolocation.GeographicDetailsBuilder;

/**
 * Encapsulates configuration for running the Business Rules.
 * 
 * 
 */
public interface BusinessRuleExecutionContext {

    /**
     * The shown configuration class returns null here until a builder is set.
     */
    public abstract GeographicDetailsBuilder getGeographicBuilder();

}
