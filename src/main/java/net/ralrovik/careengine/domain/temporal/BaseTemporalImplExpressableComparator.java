/*
 * Orders objects that expose a BaseTemporalImpl by comparing those views with the shared
 * SpanComparator, so the result is span order. Use the shared INSTANCE; the protected constructor
 * still allows subclasses.
 */
package net.ralrovik.careengine.domain.temporal;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.baseutil.temporal.SpanComparator;

public class BaseTemporalImplExpressableComparator implements Comparator<BaseTemporalImplExpressable<?>>, Serializable {

    private static final long serialVersionUID = 7855996850237111650L;

    public static final BaseTemporalImplExpressableComparator INSTANCE = new BaseTemporalImplExpressableComparator();

    protected BaseTemporalImplExpressableComparator() {
    }

    @Override
    public int compare(BaseTemporalImplExpressable<?> btie1, BaseTemporalImplExpressable<?> btie2) {
        // A null argument throws NullPointerException here, before SpanComparator is reached.
        return SpanComparator.INSTANCE.compare(btie1.getBaseTemporalImpl(), btie2.getBaseTemporalImpl());
    }

}
