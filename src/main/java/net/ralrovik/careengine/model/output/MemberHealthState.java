/*
 * Holds one member's health state as a mutable bean: profile type, severity, status, clinical
 * review status with its change date, event and change dates, episode and version numbers, a
 * score, and the providers linked to it. Every field is set and read through plain accessors, so
 * callers may fill it in any order. Equality and hashing rest on id, system key, severity, status
 * and type only. Member, episode, version, dates, score and providers never affect them.
 */
package net.ralrovik.careengine.model.output;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.mhs.ClinicalReviewStatus;
import net.ralrovik.careengine.bom.mhs.HealthProfileApplicabilityType;
import net.ralrovik.careengine.bom.mhs.HealthStatus;
import net.ralrovik.careengine.bom.mhs.MemberHealthProfileType;
import net.ralrovik.careengine.bom.member.state.MemberStateProvider;
import net.ralrovik.careengine.bom.mhs.Severity;
import net.ralrovik.careengine.domain.mhs.MemberHealthStateIF;
import net.ralrovik.careengine.domain.mhs.MemberStateProviderIF;

import org.apache.log4j.Logger;

public class MemberHealthState implements MemberHealthStateIF 
{
  protected int       id; 
  protected MemberHealthProfileType type;  
  /**
   * Starts as an empty list, so getResponsibleProviders returns a list even when nothing was set,
   * unless a caller passes null to the setter.
   */
  private List<MemberStateProviderIF> responsibleProviders = 
      new ArrayList<MemberStateProviderIF>();
  /**
   * Stored as the concrete provider class, though the getter and setter use the interface type.
   */
  private MemberStateProvider assignedCommunicationProvider;
  private Severity   severity;
  private long       systemKey;
  private HealthStatus status; 
  private Date       eventDate;  
  
  /**
   * Changed only together with clinicalReviewStatusChangeDate, through the two-argument setter.
   */
  private ClinicalReviewStatus clinicalReviewStatus; 
  private Date       clinicalReviewStatusChangeDate; 
  
  private long       memberId;
  private int        episodeId;
  private int        versionNumber;
  private Double     dPDCScore;
  private Date       healthStateChangeDate; 
  private boolean    completed;
  /**
   * Transient, so it is left out of any serialized form. Only equals uses it, to log comparisons
   * with objects of another type.
   */
  private transient Logger log                    =
    Logger.getLogger(MemberHealthState.class);
  private HealthProfileApplicabilityType applicabilityType;
  private Date       priorScoreHemDate;
 
  
  public MemberHealthState() 
  {
    super();
  }

  public int getId() 
  {
    return id;
  }

  public void setId(int id) 
  {
    this.id = id;
  }
 
  public MemberHealthProfileType getType() 
  {
    return type;
  }

  public void setType(MemberHealthProfileType type) 
  {
    this.type = type;
  }

  public Severity getSeverity() 
  {
    return severity;
  }

  public void setSeverity(Severity severity) 
  {
    this.severity = severity;
  }

  public boolean isCompleted() 
  {
    return completed;
  }

  public void setCompleted(boolean completed) 
  {
    this.completed = completed;
  }

  public long getSystemKey() 
  {
    return systemKey;
  }

  public void setSystemKey(long systemKey) 
  {
    this.systemKey = systemKey;
  }

  public void setStatus(HealthStatus healthStatus) 
  {
    this.status = healthStatus;
  }

  public HealthStatus getStatus() 
  {
    return status;
  } 

  public ClinicalReviewStatus getClinicalReviewStatus()
  {
    return clinicalReviewStatus;
  }

  /**
   * Status and change date are set in one call, so the date always belongs to the last status
   * given here. Neither field has a setter of its own.
   */
  public void setClinicalReviewStatus(ClinicalReviewStatus clinicalReviewStatus, Date change)
  {
    this.clinicalReviewStatus = clinicalReviewStatus;
    this.clinicalReviewStatusChangeDate = change;
  }

  public Date getClinicalReviewStatusChangeDate()
  {
    return clinicalReviewStatusChangeDate;
  }
  
  /**
   * Checks id and system key by value, then severity, status and type, and returns false at the
   * first mismatch. A null argument, or any object that is not a MemberHealthState, fails the
   * instanceof test, logs an error and returns false.
   */
  public boolean equals(Object being) 
  {
    if (being instanceof MemberHealthState) 
    {
      MemberHealthState other = (MemberHealthState) being;

      if (other.getId() != this.getId()) 
      {
        return false;
      }
      if (other.getSystemKey() != this.getSystemKey()) 
      {
        return false;
      }
      // Uses != rather than equals, so severity, status and type match only when they are the same
      // instance or both null.
      if (other.getSeverity() != this.getSeverity()) 
      {
        return false;
      }
      if (other.getStatus() != this.getStatus()) 
      {
        return false;
      }
      if (other.getType() != this.getType()) 
      {
        return false;
      }
      return true;
    } else 
    {
      log.error("Wrong instance"); 
      return false;
    }
  }
  
  /**
   * Uses the same fields as equals. Severity, status and type are hashed by identity to match
   * their reference comparison.
   */
  public int hashCode()
  {
    int result = getId();
    long key = getSystemKey();
    // Folds the 64-bit key into an int by XOR of its high and low halves. For key 5 the high half
    // is 0, so with id 1 the result so far is 31 * 1 + 5 = 36.
    result = 31 * result + (int) (key ^ (key >>> 32));
    result = 31 * result + System.identityHashCode(getSeverity());
    result = 31 * result + System.identityHashCode(getStatus());
    result = 31 * result + System.identityHashCode(getType());
    return result;
  }

  public Date getEventDate() 
  {
    return this.eventDate;
  }

  public void setEventDate(Date date) 
  {
    this.eventDate = date;
  }

  public HealthProfileApplicabilityType getApplicabilityType()
  {
    return applicabilityType;
  }

  public void setApplicabilityType(HealthProfileApplicabilityType applicabilityType)
  {
    this.applicabilityType = applicabilityType;
  }
  public List<MemberStateProviderIF> getResponsibleProviders()
  {
    // Returns the stored list itself, so changes a caller makes to it change this state.
    return responsibleProviders;
  }

  public void setResponsibleProviders(List<MemberStateProviderIF> responsibleProviders)
  {
    this.responsibleProviders = responsibleProviders;
  }

  public MemberStateProviderIF getAssignedCommunicationProvider()
  {
    return assignedCommunicationProvider;
  }

  public void setAssignedCommunicationProvider(MemberStateProviderIF provider)
  {
    // The cast requires a MemberStateProvider: any other implementation of the interface throws
    // ClassCastException, while null is stored as null.
    this.assignedCommunicationProvider = (MemberStateProvider)provider;
  }
  
  public Date getHealthStateChangeDate() 
  {
    return healthStateChangeDate;
  }

  public void setHealthStateChangeDate(Date healthStateChangeDate) 
  {
    this.healthStateChangeDate = healthStateChangeDate;
  }
  
  public int getEpisodeId() 
  {
    return episodeId;
  }

  public void setEpisodeId(int episodeId) 
  {
    this.episodeId = episodeId;
  }

  public int getVersionNumber() 
  {
    return versionNumber;
  }

  public void setVersionNumber(int versionNumber) 
  {
    this.versionNumber = versionNumber;
  }
  
  /**
   * Boxed, so it is null until a score has been set.
   */
  public Double getPDCScore()
  {
    return dPDCScore;
  }

  public void setPDCScore(Double dPDCScore)
  {
    this.dPDCScore = dPDCScore;
  }

  public long getMemberId() 
  {
    return memberId;
  }
  
  public void setMemberId(long memberId) 
  {
    this.memberId = memberId;
  }

  public Date getScorePriorHemDate()
  {
    return priorScoreHemDate;
  }

  public void setScorePriorHemDate(Date priorScoreHemDate)
  {
    this.priorScoreHemDate = priorScoreHemDate;
  }
}
