/*
 * Abstract base for the star schema records, holding the ids and status fields shared by the
 * condition and QM subclasses. The fields are protected, so subclass constructors assign them
 * directly. The public API offers only getters here.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.Date;

public abstract class StarSchemaData implements Serializable {

	private static final long serialVersionUID = -6103003315957784412L;

	protected Long memberPlanId;

	protected Long memberId;
	protected Long mhsSkey;
	protected String voidFlagCode;
	protected Date healthStatusChangeDate;
	protected Integer episodeId;

	/**
	 * The method is static, so it returns this base class's constant even when called through a
	 * subclass. Each subclass keeps its own private serialVersionUID.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Long getMemberPlanId() {
		return memberPlanId;
	}

	public Long getMemberId() {
		return memberId;
	}

	public Long getMhsSkey() {
		return mhsSkey;
	}

	public String getVoidFlagCode() {
		return voidFlagCode;
	}

	public Date getHealthStatusChangeDate() {
		return healthStatusChangeDate;
	}

	public Integer getEpisodeId() {
		return episodeId;
	}

	/**
	 * Both subclasses override this method with fuller output.
	 */
	@Override
	public String toString() {
		return "StarSchemaData [memberPlanId=" + memberPlanId + ", memberId="
				+ memberId + ", mhsSkey=" + mhsSkey + ", voidFlagCode="
				+ voidFlagCode + ", healthStatusChangeDate="
				+ healthStatusChangeDate + ", episodeId=" + episodeId + "]";
	}

}
