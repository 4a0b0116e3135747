/*
 * Carries a procedure status alongside the fields inherited from DefaultHieBaseInfo, read through
 * the HieProcedureInfo getter and set with a plain setter.
 */
package net.ralrovik.careengine.domain.impl.clinical;

import java.io.Serializable;

import net.ralrovik.careengine.bom.clinical.ProcedureStatus;
import net.ralrovik.careengine.domain.event.clinical.HieProcedureInfo;

public class DefaultHieProcedureInfo extends DefaultHieBaseInfo
		implements HieProcedureInfo, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setStatus is called.
	 */
	protected ProcedureStatus status;

	/* (non-Javadoc)
	 * @see net.ralrovik.careengine.domain.event.clinical.HieProcedureInfo#getStatus()
	 */
	@Override
	public ProcedureStatus getStatus() {
		return status;
	}

	public void setStatus(ProcedureStatus status) {
		this.status = status;
	}

}
