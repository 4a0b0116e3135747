package net.ralrovik.careengine.domain.event.proc;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Resolves a set of provider ids from a list of keys.
 */
public interface SpecialtyDataConfiguration extends Serializable {

    /**
     * Returns a Set, so repeated keys in the list yield one id each rather than duplicates.
     */
    Set<Long> getProviderIdSet(List<String> npiList);

}
