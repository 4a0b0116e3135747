/*
 * Adds a lab status to the shared HIE fields; the two lab subclasses in this package inherit it
 * together with its setter.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.HieLabStatus;
import net.ralrovik.careengine.domain.event.clinical.HieLabInfo;

public class DefaultHieLabInfo extends DefaultHieBaseInfo implements HieLabInfo, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set.
	 */
	protected HieLabStatus status;


	public HieLabStatus getStatus() {
		return status;
	}

	public void setStatus(HieLabStatus status) {
		this.status = status;
	}

}
