/*
 * Serializable monitored event that is also a health profile item, carrying a seasonal window,
 * communication setups, message criteria, event type, provider priority and family ids.
 */
package net.ralrovik.careengine.domain.mhs;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.state.communication.CommunicationSetupIF;
import net.ralrovik.careengine.bom.state.msg.MessageCriteriaIF;
import net.ralrovik.careengine.dvo.Code;

public interface MonitoredEventIF extends Serializable, MemberHealthProfileIF {
  public int getId();

  public boolean isSeasonalFlag();

  public Date getSeasonalEndDate();

  public Date getSeasonalStartDate();

  public int getIndexExpirationTimeframe();

  public List<CommunicationSetupIF> getCommunicationSetup();

  public Code<String> getEventType();

  public String getEventTypeId();

  /**
   * The date to test is passed in, so the caller picks the reference point.
   */
  public boolean isInSeason(Date referenceDate);

  public boolean getSensitiveMessageFlag();

  public List<MessageCriteriaIF> getMessageCriteria();

  public String getTypeCode();

  public int getProviderPriorityNbr();

  public List<Integer> getMonitoredEventFamilyIds();

}
