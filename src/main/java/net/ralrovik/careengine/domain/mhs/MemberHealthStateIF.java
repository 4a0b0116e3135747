/*
 * Serializable health state of one member, identified by a profile type, episode and version, with
 * status, severity, dates, a PDC score and the providers tied to it. Setters cover only the id,
 * system key, type, providers and clinical review status; every other value is read-only through
 * this interface.
 */
package net.ralrovik.careengine.domain.mhs;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.mhs.ClinicalReviewStatus;
import net.ralrovik.careengine.bom.mhs.HealthProfileApplicabilityType;
import net.ralrovik.careengine.bom.mhs.HealthStatus;
import net.ralrovik.careengine.bom.mhs.MemberHealthProfileType;
import net.ralrovik.careengine.bom.mhs.Severity;

public interface MemberHealthStateIF  extends Serializable {
	public void setId(int id);
	public int getId();
	public long getSystemKey();
	public void setSystemKey(long systemKey);
	public MemberHealthProfileType getType();
	public void setType(MemberHealthProfileType type);
	public List<MemberStateProviderIF> getResponsibleProviders();
	public void setResponsibleProviders(List<MemberStateProviderIF> responsibleProviders);
	/**
	 * A single provider for communication, held apart from the list of responsible providers.
	 */
	public MemberStateProviderIF getAssignedCommunicationProvider();
	public void setAssignedCommunicationProvider(MemberStateProviderIF assignedCommunicationProvider);
	public Severity getSeverity();
	public boolean isCompleted();
	public HealthStatus getStatus();
	public Date getEventDate();
	public ClinicalReviewStatus getClinicalReviewStatus();
	/**
	 * Takes the review status and its change date in one call, so
	 * getClinicalReviewStatusChangeDate is set together with getClinicalReviewStatus.
	 */
	public void setClinicalReviewStatus(ClinicalReviewStatus clinicalReviewStatus, Date clinicalReviewStatusChangeDate);
	public Date getClinicalReviewStatusChangeDate();
	public HealthProfileApplicabilityType getApplicabilityType();
	public Date getHealthStateChangeDate();
	public int getEpisodeId();
	public int getVersionNumber();
	/**
	 * Boxed Double, so unlike the primitive getters the score can be null.
	 */
	public Double getPDCScore();
	public long getMemberId();
	public Date getScorePriorHemDate();

}
