/*
 * Lets an object expose a ContiguousDays view, with the getter hidden from Jackson serialization.
 */
package net.ralrovik.careengine.domain.temporal;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public interface ContiguousDaysExpressable<L extends Serializable> {

    @JsonIgnore
    ContiguousDays<L> getContiguousDays();

}
