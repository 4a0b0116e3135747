/*
 * Orders feedback events by date of event, latest first, with events lacking a date at the end; on
 * the same date the source type's precedence rule decides. The shared INSTANCE holds no state.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import net.ralrovik.careengine.bom.member.event.feedback.AbstractFeedbackEvent;

public class FeedbackComparator implements Comparator<AbstractFeedbackEvent>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Single stateless instance; the protected constructor leaves creation to this package and
     * subclasses.
     */
    public static final FeedbackComparator INSTANCE = new FeedbackComparator();

    protected FeedbackComparator() {
        // hidden constructor
    }

    @Override
    public int compare(AbstractFeedbackEvent o1, AbstractFeedbackEvent o2) {
        int retValue = 0;
        Date date1 = o1.getDateOfEvent();
        Date date2 = o2.getDateOfEvent();

        // Missing dates go last: a null date on o1 alone returns 1, on o2 alone -1, and two nulls
        // tie.
        if ((null == date1) && (null == date2)) {
            retValue = 0;
        } else if (null == date1) {
            retValue = 1;
        } else if (null == date2) {
            retValue = -1;
        } else {
            // Argument order is swapped so the later date sorts first; the source check runs only
            // when both dates are equal.
            retValue = date2.compareTo(date1);
            if (0 == retValue) {
                AbstractFeedbackEvent.FeedbackSourceType source1 = o1.getSourceType();
                AbstractFeedbackEvent.FeedbackSourceType source2 = o2.getSourceType();
                // On the same date o1 goes first only if its source type takes precedence over
                // o2's; a null source on o1 goes second, and equal or both-null sources give 0.
                if ((null != source1) && source1.takesPrecedenceOver(source2)) {
                    retValue = -1;
                } else if (source1 == source2) {
                    retValue = 0;
                } else {
                    retValue = 1;
                }
            }
        }

        return retValue;
    }

}
