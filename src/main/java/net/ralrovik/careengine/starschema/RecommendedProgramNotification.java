/*
 * Holds a three-level tree of program recommendations for one supplier: each MemberData owns its
 * MemberProgram entries, and each MemberProgram owns its ProgramMarker entries. Builders create
 * the notification with a supplier id, then attach members, programs and markers through the add
 * methods. Each owner's constructor creates its list empty, and the getters return the stored
 * lists. The isNotEmpty methods chain down the tree, so a notification has content only when some
 * member has some program with at least one marker.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class RecommendedProgramNotification implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long supplierId;
	private List<MemberData> members;

	/**
	 * Stops at the first member that has content. For example, take members A and B, where A holds
	 * one program with no markers and B holds one program with one marker: A returns false, B
	 * returns true, so the result is true. With no members, or with members whose programs have no
	 * markers, the result stays false. A null member in the list throws NullPointerException at
	 * aMember.isNotEmpty().
	 */
	public boolean isNotEmpty() {
		boolean retValue = false;
		if (CollectionUtils.isNotEmpty(members)) {
			for (MemberData aMember : members) {
				if (aMember.isNotEmpty() == true) {
					retValue = true;
					break;
				}
			}
		}
		return retValue;
	}

	/**
	 * The constructor creates the list and no setter replaces it, so members is never null. The
	 * supplierId itself may be null.
	 */
	public RecommendedProgramNotification(final Long supplierId) {
		this.members = new ArrayList<RecommendedProgramNotification.MemberData>();
		this.supplierId = supplierId;
	}

	public List<MemberData> getMembers() {
		return members;
	}

	/**
	 * Appends the member as given, keeping duplicates and call order.
	 */
	public void addMember(final MemberData member) {
		members.add(member);
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(final Long supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * One member inside the notification, identified by member id, plan id and
	 * sourceMemberPatientId, any of which may be null.
	 */
	public static class MemberData implements Serializable {
		private static final long serialVersionUID = 1L;
		private Long memberId;
		private Long memberPlanId;
		private String sourceMemberPatientId;
		private List<MemberProgram> memberPrograms;

		public MemberData(final Long memberId, final Long memberPlanId, final String sourceMemberPatientId) {
			this.memberPrograms = new ArrayList<RecommendedProgramNotification.MemberProgram>();
			this.memberId = memberId;
			this.memberPlanId = memberPlanId;
			this.sourceMemberPatientId = sourceMemberPatientId;
		}

		/**
		 * Runs the same first-match scan one level down: returns true once any program reports at
		 * least one marker, and false when there are no programs. A null program entry throws
		 * NullPointerException.
		 */
		public boolean isNotEmpty() {
			boolean retValue = false;
			if (CollectionUtils.isNotEmpty(memberPrograms)) {
				for (MemberProgram aMemberProgram : memberPrograms) {
					if (aMemberProgram.isNotEmpty() == true) {
						retValue = true;
						break;
					}
				}
			}
			return retValue;
		}

		public List<MemberProgram> getMemberPrograms() {
			return memberPrograms;
		}

		public void addMemberProgram(final MemberProgram memberProgram) {
			this.memberPrograms.add(memberProgram);
		}

		public Long getMemberId() {
			return memberId;
		}

		public void setMemberId(final Long memberId) {
			this.memberId = memberId;
		}

		public Long getMemberPlanId() {
			return memberPlanId;
		}

		public void setMemberPlanId(final Long memberPlanId) {
			this.memberPlanId = memberPlanId;
		}

		public String getSourceMemberPatientId() {
			return sourceMemberPatientId;
		}

		public void setSourceMemberPatientId(final String sourceMemberPatientId) {
			this.sourceMemberPatientId = sourceMemberPatientId;
		}
	}

	/**
	 * Scores and flags for one recommended program. Every field except the marker list starts
	 * null, including the boxed score.
	 */
	public static class MemberProgram implements Serializable {
		private static final long serialVersionUID = 1L;
		private String recommendedProgramCode;
		private Double programScore;
		private String intensityCode;
		private Boolean recommended;
		private Date programRecommendDate;
		private Long runMemberActionID;
		private Long impactableScoreNbr;
		private List<ProgramMarker> programMarkers;

		public MemberProgram() {
			this.programMarkers = new ArrayList<RecommendedProgramNotification.ProgramMarker>();
		}

		/**
		 * Only markers count here. A program with a code and a score but no markers returns false,
		 * and so do its member and notification unless other entries have markers.
		 */
		public boolean isNotEmpty() {
			return CollectionUtils.isNotEmpty(programMarkers);
		}

		public String getRecommendedProgramCode() {
			return recommendedProgramCode;
		}

		public void setRecommendedProgramCode(final String recommendedProgramCode) {
			this.recommendedProgramCode = recommendedProgramCode;
		}

		public Double getProgramScore() {
			return programScore;
		}

		public void setProgramScore(final Double programScore) {
			this.programScore = programScore;
		}

		public String getIntensityCode() {
			return intensityCode;
		}

		public void setIntensityCode(final String intensityCode) {
			this.intensityCode = intensityCode;
		}

		/**
		 * Returns the stored Boolean as it is, so the result can be true, false, or null when the
		 * setter was never called or was given null.
		 */
		public Boolean isRecommended() {
			return this.recommended;
		}

		public void setRecommended(final Boolean recommendedFlag) {
			this.recommended = recommendedFlag;
		}

		public Date getProgramRecommendDate() {
			return programRecommendDate;
		}

		public void setProgramRecommendDate(final Date programRecommendDate) {
			this.programRecommendDate = programRecommendDate;
		}

		public Long getRunMemberActionID() {
			return runMemberActionID;
		}

		public void setRunMemberActionID(final Long runMemberActionID) {
			this.runMemberActionID = runMemberActionID;
		}

		public Long getImpactableScoreNbr() {
			return impactableScoreNbr;
		}

		public void setImpactableScoreNbr(final Long impactableScoreNbr) {
			this.impactableScoreNbr = impactableScoreNbr;
		}

		public List<ProgramMarker> getProgramMarkers() {
			return programMarkers;
		}

		/**
		 * Appends the marker without checks. After the first call, isNotEmpty turns true even for
		 * a null marker, because only the list itself is tested, not its entries.
		 */
		public void addProgramMarker(final ProgramMarker markerData) {
			this.programMarkers.add(markerData);
		}
	}

	/**
	 * Flat bean for one marker with only the default constructor. Every field starts null until
	 * its setter runs.
	 */
	public static class ProgramMarker implements Serializable {
		private static final long serialVersionUID = 1L;
		private Long markerId;
		private String markerTitle;
		private Boolean markerChronic;
		private String markerTypeCode;
		private String markerCategoryMnemonic;
		private Boolean markerImpactable;
		private String impactableReasonTxt;
		private String markerStatus;
		private String markerSeverity;
		private String clnCondAbbrev;
		private Long markerTrackingId;
		private Long runActionId;
		private Date markerEvalDate;
		private Date clinicalReviewStatusDate;
		private Date healthStatusChangeDate;
		private Date healthStateChangeDate;

		public String getMarkerTitle() {
			return markerTitle;
		}

		public void setMarkerTitle(final String markerTitle) {
			this.markerTitle = markerTitle;
		}

		/**
		 * Returns a primitive boolean from a Boolean field, so the value is unboxed. Call this
		 * only after setMarkerChronic has received a non-null value, or it throws
		 * NullPointerException. isMarkerImpactable, by contrast, returns the Boolean and passes
		 * null through.
		 */
		public boolean isMarkerChronic() {
			return markerChronic;
		}

		public void setMarkerChronic(final Boolean markerChronic) {
			this.markerChronic = markerChronic;
		}

		public String getMarkerTypeCode() {
			return markerTypeCode;
		}

		public void setMarkerTypeCode(final String markerTypeCode) {
			this.markerTypeCode = markerTypeCode;
		}

		public String getMarkerCategoryMnemonic() {
			return markerCategoryMnemonic;
		}

		public void setMarkerCategoryMnemonic(final String markerCategoryMnemonic) {
			this.markerCategoryMnemonic = markerCategoryMnemonic;
		}

		public Boolean isMarkerImpactable() {
			return markerImpactable;
		}

		public void setMarkerImpactable(final Boolean markerImpactable) {
			this.markerImpactable = markerImpactable;
		}

		public String getMarkerStatus() {
			return markerStatus;
		}

		public void setMarkerStatus(final String markerStatus) {
			this.markerStatus = markerStatus;
		}

		public String getMarkerSeverity() {
			return markerSeverity;
		}

		public void setMarkerSeverity(final String markerSeverity) {
			this.markerSeverity = markerSeverity;
		}

		public String getClnCondAbbrev() {
			return clnCondAbbrev;
		}

		public void setClnCondAbbrev(final String clnCondAbbrev) {
			this.clnCondAbbrev = clnCondAbbrev;
		}

		public Long getMarkerTrackingId() {
			return markerTrackingId;
		}

		public void setMarkerTrackingId(final Long markerTrackingId) {
			this.markerTrackingId = markerTrackingId;
		}

		public Long getRunActionId() {
			return runActionId;
		}

		public void setRunActionId(final Long runActionId) {
			this.runActionId = runActionId;
		}

		public Date getMarkerEvalDate() {
			return markerEvalDate;
		}

		public void setMarkerEvalDate(final Date markerEvalDate) {
			this.markerEvalDate = markerEvalDate;
		}

		public Date getClinicalReviewStatusDate() {
			return clinicalReviewStatusDate;
		}

		public void setClinicalReviewStatusDate(final Date clinicalReviewStatusDate) {
			this.clinicalReviewStatusDate = clinicalReviewStatusDate;
		}

		public Date getHealthStatusChangeDate() {
			return healthStatusChangeDate;
		}

		public void setHealthStatusChangeDate(final Date healthStatusChangeDate) {
			this.healthStatusChangeDate = healthStatusChangeDate;
		}

		public Date getHealthStateChangeDate() {
			return healthStateChangeDate;
		}

		public void setHealthStateChangeDate(final Date healthStateChangeDate) {
			this.healthStateChangeDate = healthStateChangeDate;
		}

		public Long getMarkerId() {
			return markerId;
		}

		public void setMarkerId(final Long markerId) {
			this.markerId = markerId;
		}

		public String getImpactableReasonTxt() {
			return impactableReasonTxt;
		}

		public void setImpactableReasonTxt(final String impactableReasonTxt) {
			this.impactableReasonTxt = impactableReasonTxt;
		}
	}
}
