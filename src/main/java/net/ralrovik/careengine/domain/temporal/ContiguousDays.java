/*
 * Declares a Temporal with label type L that is also an InferredFact and a
 * SerializableContiguousDaysExpressable, adding day-based queries: a duration in days, the start
 * of its last day, and a copy padded to complete months.
 */
package net.ralrovik.careengine.domain.temporal;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.domain.fact.InferredFact;

public interface ContiguousDays<L extends Serializable> extends Temporal<ContiguousDays<L>, L>,
                SerializableContiguousDaysExpressable<L>, InferredFact {

    long getDurationInDays();

    @Override
    Date getStart();

    @JsonIgnore
    ContiguousDays<L> getStartDayAsContiguousDays();

    Date getStartOfLastDay();

    @Override
    Date getEnd();

    ContiguousDays<L> createNewPaddedToCompleteMonths();
}
