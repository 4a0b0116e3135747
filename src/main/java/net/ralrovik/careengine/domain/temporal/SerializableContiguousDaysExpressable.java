/*
 * Joins ContiguousDaysExpressable with Serializable, so implementations can be serialized.
 */
package net.ralrovik.careengine.domain.temporal;

import java.io.Serializable;

public interface SerializableContiguousDaysExpressable<L extends Serializable> extends ContiguousDaysExpressable<L>,
                Serializable {

}
