/*
 * Lets an object expose a BaseTemporalImpl view of its span, with the getter hidden from Jackson
 * serialization.
 */
package net.ralrovik.careengine.domain.temporal;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import net.ralrovik.careengine.domain.impl.temporal.BaseTemporalImpl;

public interface BaseTemporalImplExpressable<L extends Serializable> {

    @JsonIgnore
    BaseTemporalImpl<L> getBaseTemporalImpl();

}
