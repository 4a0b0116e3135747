/*
 * Holds a severity risk finding as a codified event with a risk level, an integer stratification
 * point and a list of contributor strings. Each instance also gets its own new
 * DefaultClaimBaseInfo and DefaultHieBaseInfo, which the info getters return. Equality and hash
 * code use only event type, level and stratification point, so two events that differ only in
 * contributors or inherited fact data compare equal. When equals finds a mismatching field, it
 * logs that field at info level.
 */
package net.ralrovik.careengine.event.risk.model;

import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.log4j.Logger;

public class SeverityRiskEvent extends AbstractCodifiedEvent implements SeverityRiskEventIF{

	private static final long serialVersionUID = 3l;

	/**
	 * Starts at DEFAULT, so getLevel returns DEFAULT until setLevel is called.
	 */
	private SeverityRiskLevel level = SeverityRiskLevel.DEFAULT;
	
	private int stratificationPoint;
	
	/**
	 * Contributors are appended in order. Duplicates are kept, and nothing here removes entries.
	 */
	private List<String> contributors = new ArrayList<String>();
	
	private DefaultClaimBaseInfo claimInfo = new DefaultClaimBaseInfo();
	private DefaultHieBaseInfo hieInfo = new DefaultHieBaseInfo();
	
	private static final Logger logger = Logger.getLogger(SeverityRiskEvent.class);
	
	
	@Override
	public void setLevel(SeverityRiskLevel level) {
		this.level = level;
	}

	@Override
	public SeverityRiskLevel getLevel() {
		return level;
	}

	@Override
	public void setStratificationPoint(int point) {
	  this.stratificationPoint = point;
	}

	@Override
	public int getStratificationPoint() {
		return stratificationPoint;
	}
	
	
  @Override
  public boolean equals(Object obj) {
    if(obj instanceof SeverityRiskEvent){
      SeverityRiskEvent event = (SeverityRiskEvent)obj;
      // Fields are compared in the order type, level, stratification point. Only the first
      // mismatch is logged, because each check returns at once.
      if(!event.getEventType().equals(getEventType())){
        logger.info("Event type not equal. " + event.getEventType() +" <> "+getEventType());
        return false;
      }
      if(!event.getLevel().equals(getLevel())){
        logger.info("Event severity level not equal. " + event.getLevel() +" <> "+getLevel());
        return false;
      }
      if(!(event.getStratificationPoint() == getStratificationPoint())){
        logger.info("Event stratification point not equal. " + event.getStratificationPoint() +" <> "+getStratificationPoint());
        return false;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so events that are equal also get equal
    // hash codes.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(getEventType())
    .append(getLevel())
    .append(getStratificationPoint());
    return builder.toHashCode();
  }

  
	@Override
	public boolean containsContributor(String contributor) {
		// Uses List.contains, which compares strings with equals and scans the whole list in
		// linear time.
		return contributors.contains(contributor);
	}

	@Override
	public void addContributor(String contributor) {
		contributors.add(contributor);
	}

	@Override
	public EventType getEventType() {
		return EventType.SeverityRiskEventIF;
	}

  @Override
  public HieBaseInfo getHieInfo() {
    return hieInfo;
  }

  @Override
  public ClaimBaseInfo getClaimInfo() {
    return claimInfo;
  }

  

}
