/*
 * Represents a member health profile entry of the monitored-event kind, which the constructor tags
 * on the inherited type field. It carries settings for one event: severity, a seasonal window,
 * provider priority, an event type code, communication setups, message criteria and family ids.
 * isInSeason is the only method that derives anything: it tests a date against the season window
 * by day of year. Equality and hashing use only the inherited id, so two instances with the same
 * id match even when every other field differs.
 */
package net.ralrovik.careengine.bom.state;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.state.communication.CommunicationSetupIF;
import net.ralrovik.careengine.bom.state.msg.MessageCriteriaIF;
import net.ralrovik.careengine.domain.mhs.MonitoredEventIF;
import net.ralrovik.careengine.dvo.Code;

public class MonitoredEvent extends MemberHealthProfile implements MonitoredEventIF {
    private static final long serialVersionUID = 1L;
    
    private int severity;
    private boolean seasonalFlag;
    /**
     * Only the month and day of the two season dates matter to isInSeason, which replaces their
     * year with the year of the date being tested.
     */
    private Date seasonalEndDate;
    private Date seasonalStartDate;
    private String typeCode;
    private int providerPriorityNbr;
    private int indexExpirationTimeframe;
    
    private List<CommunicationSetupIF> communicationSetup;
    private Code<String> eventType;
    private boolean sensitiveMessageFlag;    
    
    private List<MessageCriteriaIF> messageCriteria;
    private boolean realtimeFlg;
    
    private List<Integer> monitoredEventFamilyIds;
    
    public MonitoredEvent() {
        super();
        // Every instance carries the MonitoredEvent tag from construction, overwriting whatever
        // the superclass constructor left in type.
        this.type = MemberHealthProfileType.MonitoredEvent;
    }
    
    public int getSeverity() {
        return severity;
    }
    public void setSeverity(int severity) {
        this.severity = severity;
    }
    public boolean isSeasonalFlag() {
        return seasonalFlag;
    }
    public void setSeasonalFlag(boolean seasonalFlag) {
        this.seasonalFlag = seasonalFlag;
    }
    public Date getSeasonalEndDate() {
        return seasonalEndDate;
    }
    public void setSeasonalEndDate(Date seasonalEndDate) {
        this.seasonalEndDate = seasonalEndDate;
    }
    public Date getSeasonalStartDate() {
        return seasonalStartDate;
    }
    public void setSeasonalStartDate(Date seasonalStartDate) {
        this.seasonalStartDate = seasonalStartDate;
    }
    
    public int getIndexExpirationTimeframe() {
        return indexExpirationTimeframe;
    }

    public void setIndexExpirationTimeframe(int indexExpirationTimeframe) {
        this.indexExpirationTimeframe = indexExpirationTimeframe;
    }

    public List<CommunicationSetupIF> getCommunicationSetup() {
        return communicationSetup;
    }
    public void setCommunicationSetup(List<CommunicationSetupIF> communicationSetup) {
        this.communicationSetup = communicationSetup;
    }

    public Code<String> getEventType() {
        return eventType;
    }

    public void setEventType(Code<String> eventType) {
        this.eventType = eventType;
    }
    
    /**
     * Null-safe shortcut: returns null when no event type is set, instead of failing on
     * getEventType().getId().
     */
    public String getEventTypeId() {
        return getEventType() != null ? getEventType().getId(): null;
    }
    
    /*
     * Compares only the day of year, so the season repeats every year and
     * may wrap around the end of the year.
     */
    public boolean isInSeason(Date date) {
        // Stays false, so the event is never in season, when either season date is null;
        // seasonalFlag is not read here, and only the two dates decide.
        boolean inSeason = false;

        if (this.seasonalStartDate != null && this.seasonalEndDate != null) {
            Calendar current = Calendar.getInstance();
            current.setTime(date);

            Calendar c1 = Calendar.getInstance();
            Calendar c2 = Calendar.getInstance();

            c1.setTime(this.seasonalStartDate);
            c2.setTime(this.seasonalEndDate);
            // Putting both season dates into the tested date's year makes the three DAY_OF_YEAR
            // values comparable, whatever year the season was stored with.
            c1.set(Calendar.YEAR, current.get(Calendar.YEAR));
            c2.set(Calendar.YEAR, current.get(Calendar.YEAR));

            int mark = current.get(Calendar.DAY_OF_YEAR);
            int startday = c1.get(Calendar.DAY_OF_YEAR);
            int endday = c2.get(Calendar.DAY_OF_YEAR);
            
            // Normal window inside one year, inclusive at both ends: with a start of Mar 1 and an
            // end of May 31, Apr 10 is in season and Jun 1 is not.
            if (startday <= endday) {
                if (startday <= mark && mark <= endday) {
                    inSeason = true;
                }
            } else {
                // Window wraps past year end. With a start of Nov 1 (day 305 in a non-leap year)
                // and an end of Feb 28 (day 59), Jan 15 (day 15) passes endday >= mark and Nov 20
                // passes mark >= startday, but Jun 1 (day 152) fails both.
                if (endday >= mark || mark >= startday) {
                    inSeason = true;
                }
            }         
        }

        return inSeason;
    }
    
    public void setSensitiveMessageFlag(boolean sensitiveMessageFlag) {
        this.sensitiveMessageFlag = sensitiveMessageFlag;
    }

    public boolean getSensitiveMessageFlag() {
        return sensitiveMessageFlag;
    }

    /**
     * @return the messageCriteria
     */
    public List<MessageCriteriaIF> getMessageCriteria() {
        return messageCriteria;
    }

    /**
     * @param messageCriteria the messageCriteria to set
     */
    public void setMessageCriteria(List<MessageCriteriaIF> messageCriteria) {
        this.messageCriteria = messageCriteria;
    }

    /**
     * @return the typeCode
     */
    public String getTypeCode() {
        return typeCode;
    }

    /**
     * @param typeCode the typeCode to set
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * @return the providerPriorityNbr
     */
    public int getProviderPriorityNbr() {
        return providerPriorityNbr;
    }

    /**
     * @param providerPriorityNbr the providerPriorityNbr to set
     */
    public void setProviderPriorityNbr(int providerPriorityNbr) {
        this.providerPriorityNbr = providerPriorityNbr;
    }

    public boolean isRealtimeFlg() {
        return realtimeFlg;
    }

    public void setRealtimeFlg(boolean realtimeFlg) {
        this.realtimeFlg = realtimeFlg;
    }

	public List<Integer> getMonitoredEventFamilyIds() {
		return monitoredEventFamilyIds;
	}

	public void setMonitoredEventFamilyIds(List<Integer> monitoredEventFamilyIds) {
		this.monitoredEventFamilyIds = monitoredEventFamilyIds;
	}
	

	/**
	 * Must stay consistent with equals, so only id feeds in; with result starting at 1 the hash is
	 * 31 + id, so id 7 gives 38.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + this.id;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a MonitoredEvent, even with the
		// same id.
		if (getClass() != obj.getClass())
			return false;
		MonitoredEvent other = (MonitoredEvent) obj;
		if (this.id != other.id)
			return false;
		return true;
	}
	
}
