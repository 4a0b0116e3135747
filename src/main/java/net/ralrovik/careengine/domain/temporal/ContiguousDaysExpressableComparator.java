/*
 * Orders ContiguousDaysExpressable objects by passing their ContiguousDays views to the shared
 * SpanComparator; the shared instance is the INSANCE constant.
 */
package net.ralrovik.careengine.domain.temporal;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.baseutil.temporal.SpanComparator;

public class ContiguousDaysExpressableComparator implements Comparator<ContiguousDaysExpressable<?>>, Serializable {

    private static final long serialVersionUID = 1L;

    public static final ContiguousDaysExpressableComparator INSANCE = new ContiguousDaysExpressableComparator();

    protected ContiguousDaysExpressableComparator() {
    }

    @Override
    public int compare(ContiguousDaysExpressable<?> cde1, ContiguousDaysExpressable<?> cde2) {
        // A null argument throws NullPointerException before SpanComparator is called.
        return SpanComparator.INSTANCE.compare(cde1.getContiguousDays(), cde2.getContiguousDays());
    }

}
