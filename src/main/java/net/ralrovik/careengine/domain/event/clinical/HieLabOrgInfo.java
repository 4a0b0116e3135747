package net.ralrovik.careengine.domain.event.clinical;

/**
 * Lab subtype of HieLabInfo that adds no methods of its own.
 */
public interface HieLabOrgInfo extends HieLabInfo {


}
