/*
 * Holds no state of its own: it only gives lab info the HieLabOrgInfo type, and everything else is
 * inherited.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.clinical.HieLabOrgInfo;

public class DefaultHieLabOrgInfo extends DefaultHieLabInfo implements
		HieLabOrgInfo, Serializable {

	private static final long serialVersionUID = 1L;
	
}
