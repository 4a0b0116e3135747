/*
 * Computes event dates so that neither side comes back null unless all three inputs are null. Each
 * side prefers its own original date, then borrows the other side's original date, then uses
 * fallbackDate. Example: start null, end E and fallback F give start E and end E, and both
 * originals null give F for both.
 */
package net.ralrovik.careengine.domain.impl.event;

import java.io.Serializable;
import java.util.Date;

/**
 * Uses a fallbackDate if neither of the start or end dates are provided.
 */
public class FallbackEventDateStrategy implements EventDateStrategy, Serializable {
    private static final long serialVersionUID = 1L;

    protected final Date originalStartDate;
    protected final Date originalEndDate;
    
    protected final Date fallbackDate;

    public FallbackEventDateStrategy(Date originalStartDate, Date originalEndDate, Date fallbackDate) {
        this.originalStartDate = originalStartDate;
        this.originalEndDate = originalEndDate;
        this.fallbackDate = fallbackDate;
    }

    @Override
    public Date getCalculatedStartDate() {
        if (originalStartDate != null) {
            return originalStartDate;
        } else if (originalEndDate != null) {  // patch in end date
            return originalEndDate;
        }
        return fallbackDate;
    }

    @Override
    public Date getCalculatedEndDate() {
        if (originalEndDate != null) {
            return originalEndDate;
        } else if (originalStartDate != null) { // patch in start date
            return originalStartDate;
        }
        return fallbackDate;
    }
}
