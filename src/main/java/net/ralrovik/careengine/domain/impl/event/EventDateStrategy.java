package net.ralrovik.careengine.domain.impl.event;

import java.util.Date;

/**
 * 
 * This optional object encapsulates the logic for calculating the start and the 
 * end date of an Event. When present, this logic will be used to calculate the 
 * derived startDate or endDate.
 * 
 */
public interface EventDateStrategy {
    /**
     * Either date may be null. AbstractEvent returns these from getStartDate and getEndDate.
     */
    Date getCalculatedStartDate();
    Date getCalculatedEndDate();
}
