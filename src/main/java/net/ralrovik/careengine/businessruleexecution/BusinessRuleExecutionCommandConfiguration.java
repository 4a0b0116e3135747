package net.ralrovik.careengine.businessruleexecution;

import net.ralrovik.careengine.command.CommandConfigurationIF;
import net.ralrovik.careengine.domain.geolocation.GeographicDetailsBuilder;

/**
 * Details configuration for running the Business Rules.
 * 
 * 
 */
public class BusinessRuleExecutionCommandConfiguration implements BusinessRuleExecutionContext, CommandConfigurationIF {
    private static final long serialVersionUID = 1L;
    private GeographicDetailsBuilder geographicBuilder;

    /*
     * (non-Javadoc)
     * 
     * @see net.ralrovik.careengine.businessruleexecution.BusinessRuleExecutionContext#getGeographicBuilder()
     */
    @Override
    public GeographicDetailsBuilder getGeographicBuilder() {
        // Returns null until setGeographicBuilder has been called.
        return geographicBuilder;
    }

    /**
     * Set the value of geographicBuilder.
     * 
     * @param geographicBuilder
     *            the geographicBuilder to set
     */
    public void setGeographicBuilder(GeographicDetailsBuilder geographicBuilder) {
        // No null check: a null builder is stored as given and later returned through the context
        // interface.
        this.geographicBuilder = geographicBuilder;
    }

}
