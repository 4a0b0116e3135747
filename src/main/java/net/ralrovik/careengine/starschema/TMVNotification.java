/*
 * Collects the health-state alerts for one account and supplier into a serializable message. Each
 * addTMVAlert call builds a nested TMVAlert that reads its values from a MemberHealthState once,
 * in its constructor, and appends it to the account's list in call order. Apart from the two
 * person ids, which have setters, an alert's fields can't be changed after it is built, so later
 * reads of the message don't go back to the health state.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.member.state.MemberHealthState;
import net.ralrovik.careengine.bom.state.MemberHealthProfile;

/**
 * TMV Notification Message for an Account
 *
 */
public class TMVNotification implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both ids are set only by the constructor and can be null, since nothing checks them.
	 */
	private Long accountId;
	private Long ahmSupplierId;
	private List<TMVAlert> tmvAlerts;

	public TMVNotification (Long accountId, Long ahmSupplierId){
		this.accountId = accountId;
		this.ahmSupplierId = ahmSupplierId;
		// Starts empty, so a notification with no addTMVAlert calls carries an empty list rather
		// than null.
		this.tmvAlerts = new ArrayList<TMVAlert>();
	}

	public List<TMVAlert> getTMVAlerts(){
		// Returns the live list, not a copy, so callers that add or remove entries change this
		// notification.
		return this.tmvAlerts;
	}

	public Long getAccountId(){
		return this.accountId;
	}

	public Long getAHMSupplierId() { 
		return this.ahmSupplierId;
	}

	public void addTMVAlert(Long memberId, Long personId, MemberHealthState<? extends MemberHealthProfile> mhs){

		// This shorter form leaves the person aggregate and master supplier ids null; a caller can
		// set them afterwards through the alert's setters.
		TMVAlert tmvAlert = new TMVAlert(memberId, personId, null, null, mhs);
		tmvAlerts.add(tmvAlert);
	}

	public void addTMVAlert(Long memberId, Long personId,  Long personAggregateId, Long personMasterSupplierId, MemberHealthState<? extends MemberHealthProfile> mhs){

		TMVAlert tmvAlert = new TMVAlert(memberId, personId, personAggregateId, personMasterSupplierId, mhs);
		tmvAlerts.add(tmvAlert);
	}

	/**
	 * Package-private, so only code in this package can name the alert type directly, though the
	 * getter above hands the list out.
	 */
	static class TMVAlert implements Serializable {

		private static final long serialVersionUID = 1L;

		private Long memberId;
		private Long personId;
		private Long memberHealthstateSkey;
		private String clinicalReviewStatusCd;
		private Date lastEvaluationDt;
		private Date clinicalReviewStatusDt;
		private int stateComponentid;
		private String stateTypeCd;
		private int episodeId;
		private int versionNbr;
		private String healthStateStatusCd;
		private String healthstateStatusChangeRsn;
		private Date healthStateStatusChangeDt;
		private Date healthstateChangeDt;
		private Boolean completionFlg;
		private String voidFlg;
		private double severityScore;
		private Long personAggregateId;
		private Long personMasterSupplierId;
		
		public TMVAlert(Long memberId, Long personId, Long personAggregateId, Long personMasterSupplierId, MemberHealthState<? extends MemberHealthProfile> mhs){

			this.memberId = memberId;
			this.personId = personId;
			// mhs must not be null, since this first call on it would throw a
			// NullPointerException.
			this.memberHealthstateSkey = mhs.getMemberStateId();
			// Optional coded values are null-guarded: a missing clinical review status, status or
			// change reason becomes a null field rather than an exception.
			this.clinicalReviewStatusCd = (mhs.getClinicalReviewStatus() != null) ? mhs.getClinicalReviewStatus().getCode() : null;
			this.lastEvaluationDt =  mhs.getEvaluationDt();
			this.clinicalReviewStatusDt = mhs.getClinicalReviewStatusChgDt();
			this.stateComponentid = mhs.getEventId();
			// Unlike the guarded codes, this chain has no null checks, so the profile item and its
			// type must both be present or the constructor throws.
			this.stateTypeCd = mhs.getProfileItem().getType().getCode();
			this.episodeId  = mhs.getEpisodeId();
			this.versionNbr = mhs.getVersionNr();
			this.healthStateStatusCd = (mhs.getStatus() != null) ? mhs.getStatus().getCode() : null ;
			// Stores the reason's name() rather than a code, unlike the two status fields.
			this.healthstateStatusChangeRsn = (mhs.getStatusChgReason() != null) ? mhs.getStatusChgReason().name() : null;
			this.healthStateStatusChangeDt = mhs.getStatusChangeDt();
			this.healthstateChangeDt = mhs.getStateChangeDt();
			this.completionFlg = mhs.isCompleted();
			// The void flag is also read without a null check, so it must always be set on the
			// health state.
			this.voidFlg = mhs.getVoidFlag().name();
			this.severityScore = mhs.getSeverityScore();
			this.personAggregateId = personAggregateId;
			this.personMasterSupplierId = personMasterSupplierId;
		}

		public Long getMemberId() {
			return memberId;
		}

		public Long getPersonId() {
			return personId;
		}

		public Long getMemberHealthstateSkey() {
			return memberHealthstateSkey;
		}

		public String getClinicalReviewStatusCd() {
			return clinicalReviewStatusCd;
		}

		public Date getLastEvaluationDt() {
			return lastEvaluationDt;
		}

		public Date getClinicalReviewStatusDt() {
			return clinicalReviewStatusDt;
		}

		public int getStateComponentid() {
			return stateComponentid;
		}

		public String getStateTypeCd() {
			return stateTypeCd;
		}

		public int getEpisodeId() {
			return episodeId;
		}

		public int getVersionNbr() {
			return versionNbr;
		}

		public String getHealthStateStatusCd() {
			return healthStateStatusCd;
		}

		public String getHealthstateStatusChangeRsn() {
			return healthstateStatusChangeRsn;
		}

		public Date getHealthStateStatusChangeDt() {
			return healthStateStatusChangeDt;
		}

		public Date getHealthstateChangeDt() {
			return healthstateChangeDt;
		}

		public Boolean getCompletionFlg() {
			return completionFlg;
		}

		public String getVoidFlg() {
			return voidFlg;
		}

		public double getSeverityScore() {
			return severityScore;
		}

		public Long getPersonAggregateId() {
			return personAggregateId;
		}

		public void setPersonAggregateId(Long personAggregateId) {
			this.personAggregateId = personAggregateId;
		}

		public Long getPersonMasterSupplierId() {
			return personMasterSupplierId;
		}

		public void setPersonMasterSupplierId(Long personMasterSupplierId) {
			this.personMasterSupplierId = personMasterSupplierId;
		}

	}

}
