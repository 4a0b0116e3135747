/*
 * Collects health event marker records in one serializable list. Each HealthEventMarkerData is a
 * mutable bean whose fields are all boxed types and stay null until their setters run. Callers
 * fill a record with setters and append it through addHealthEventMarker. Readers walk the list
 * that getHealthEventMarkers returns, which is the stored list itself and not a copy.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthEventMarkerNotification implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructor creates this list empty and nothing replaces it, so it is never null.
	 * Entries keep their order of addition, and duplicates and null entries are kept.
	 */
	private List<HealthEventMarkerData> _lHealthEventMarkers;

	public HealthEventMarkerNotification() {
		this._lHealthEventMarkers = new ArrayList<HealthEventMarkerData>();
	}

	public List<HealthEventMarkerData> getHealthEventMarkers() {
		return this._lHealthEventMarkers;
	}

	/**
	 * Stores the same record object without checking or copying it, so later setter calls on that
	 * record show up through this list.
	 */
	public void addHealthEventMarker(final HealthEventMarkerData healthEventMarkerData) {
		this._lHealthEventMarkers.add(healthEventMarkerData);
	}

	/**
	 * Any field may be null because no constructor forces a value, so consumers must handle null
	 * from each getter.
	 */
	public static class HealthEventMarkerData implements Serializable {

		private static final long serialVersionUID = 1L;

		private Long _lMemberPlanId;
		private Long _lMemberId;
		private Long _lMhsSKey;
		private String _sVoidFlagCode;
		private Date _dtMarkerEventDate;
		private Integer _iEpisodeId;
		private Long _lStateComponentId;
		private Long _lPersonId;
		private String _sSeverityLevel;
		private Long _lMasterSupplierId;
		private Integer _iYearQuarter;
		private Long _lRunId;
		private Long _accountId;

		public Long getMemberPlanId() {
			return _lMemberPlanId;
		}

		public void setMemberPlanId(final Long memberPlanId) {
			_lMemberPlanId = memberPlanId;
		}

		public Long getMemberId() {
			return _lMemberId;
		}

		public void setMemberId(final Long memberId) {
			_lMemberId = memberId;
		}

		public Long getMhsSKey() {
			return _lMhsSKey;
		}

		public void setMhsSKey(final Long mhsSKey) {
			_lMhsSKey = mhsSKey;
		}

		public String getVoidFlagCode() {
			return _sVoidFlagCode;
		}

		public void setVoidFlagCode(final String voidFlagCode) {
			_sVoidFlagCode = voidFlagCode;
		}

		public Date getMarkerEventDate() {
			return _dtMarkerEventDate;
		}

		public void setMarkerEventDate(final Date markerEventDate) {
			_dtMarkerEventDate = markerEventDate;
		}

		public Integer getEpisodeId() {
			return _iEpisodeId;
		}

		public void setEpisodeId(final Integer episodeId) {
			_iEpisodeId = episodeId;
		}

		public Long getStateComponentId() {
			return _lStateComponentId;
		}

		public void setStateComponentId(final Long stateComponentId) {
			_lStateComponentId = stateComponentId;
		}

		public Long getPersonId() {
			return _lPersonId;
		}

		public void setPersonId(final Long personId) {
			_lPersonId = personId;
		}

		public String getSeverityLevel() {
			return _sSeverityLevel;
		}

		public void setSeverityLevel(final String severityLevel) {
			_sSeverityLevel = severityLevel;
		}

		public Long getMasterSupplierId() {
			return _lMasterSupplierId;
		}

		public void setMasterSupplierId(final Long masterSupplierId) {
			_lMasterSupplierId = masterSupplierId;
		}

		public Integer getYearQuarter() {
			return _iYearQuarter;
		}

		public void setYearQuarter(final Integer yearQuarter) {
			_iYearQuarter = yearQuarter;
		}

		public Long getRunId() {
			return _lRunId;
		}

		public void setRunId(final Long runId) {
			_lRunId = runId;
		}

		public Long getAccountId() {
			return _accountId;
		}

		/**
		 * The parameter has the same name as the field, so the this prefix is required. Without
		 * it, the assignment would only change the parameter.
		 */
		public void setAccountId(Long _accountId) {
			this._accountId = _accountId;
		}

		/**
		 * Prints all thirteen fields under their internal names. Null fields print as the word
		 * null, and the Date prints in its own toString form.
		 */
		@Override
		public String toString() {
			return "HealthEventMarkerData [_lMemberPlanId=" + _lMemberPlanId + ", _lMemberId=" + _lMemberId + ", _lMhsSKey=" + _lMhsSKey + ", _sVoidFlagCode=" + _sVoidFlagCode + ", _dtMarkerEventDate=" + _dtMarkerEventDate + ", _iEpisodeId=" + _iEpisodeId + ", _lStateComponentId=" + _lStateComponentId + ", _lPersonId="
					+ _lPersonId + ", _sSeverityLevel=" + _sSeverityLevel + ", _lMasterSupplierId=" + _lMasterSupplierId + ", _iYearQuarter=" + _iYearQuarter + ", _lRunId=" + _lRunId + ", _accountId=" + _accountId + "]";
		}

	}

}
