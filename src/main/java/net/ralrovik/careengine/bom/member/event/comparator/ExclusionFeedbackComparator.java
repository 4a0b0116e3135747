/*
 * Orders exclusion feedback by days-back alone through one shared, stateless instance, so entries
 * with the same days-back compare as equal.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.feedback.ExclusionFeedback;

public class ExclusionFeedbackComparator implements Comparator<ExclusionFeedback>, Serializable {
    private static final long serialVersionUID = 1L;
    public static final ExclusionFeedbackComparator INSTANCE = new ExclusionFeedbackComparator();

    protected ExclusionFeedbackComparator() {
        // hidden constructor
    }

    @Override
    public int compare(ExclusionFeedback o1, ExclusionFeedback o2) {
        // Smaller days-back first; equal days-back compare as equal.
        if (o1.getDaysBack() < o2.getDaysBack()) {
            return -1;
        }
        // Reached only when o1's days-back is not smaller: equal gives 0 and larger gives 1, so 5
        // against 2 returns 1.
        return o1.getDaysBack() == o2.getDaysBack() ? 0 : 1;
    }
}
