/*
 * Defines the shared base for feedback facts. It holds a point-in-time event date, provider and
 * instance ids, a source and an on-behalf-of source, a tracking type and id, and a status. Three
 * nested enums turn stored codes into typed values. The date delegate is created only by
 * setDateOfEvent. That call must come first, because getKey, getTimeBack, getDateOfEvent,
 * deriveRelativeDates and getDaysBack all dereference the delegate, and getEventDates returns null
 * until it is set.
 */
package net.ralrovik.careengine.bom.member.event.feedback;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.CERunDateRelativeIF;
import net.ralrovik.careengine.bom.EventDateIF;
import net.ralrovik.careengine.bom.PointInTimeEventDate;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;

public abstract class AbstractFeedbackEvent extends AbstractFact implements Fact, CERunDateRelativeIF, Serializable {
	private static final long serialVersionUID = 5L;
	
	public enum FeedbackSourceType {
		CLINICAL_USER(1, "P"),
		AHM_EMPLOYEE(2, "E"),
		MEMBER(3, "M"),
		NON_CLINICAL_USER(4, "A"),
		UNKNOWN(5, "U");
		
		private int rank;
		private String dbCode;
		
		private FeedbackSourceType(int rank, String dbCode) {
			this.rank = rank;
			this.dbCode = dbCode;
		}
		
		/**
		 * A lower rank wins, and equal ranks do not, since the comparison is strict. For example,
		 * CLINICAL_USER (1) beats MEMBER (3), but MEMBER over MEMBER is false. A null other is
		 * always beaten.
		 */
		public boolean takesPrecedenceOver(FeedbackSourceType other) {
			boolean retVal = true;
			
			if (null != other) {
				retVal = this.rank < other.rank;
			}
			
			return retVal;
		}
		
		public String getDbCode() {
			return dbCode;
		}

		/**
		 * The search starts at UNKNOWN and keeps it when no code matches. A null or unrecognised
		 * code therefore yields UNKNOWN rather than null, and the match is case-sensitive.
		 */
		public static FeedbackSourceType getSourceTypeByDbCode(String dbCode) {
			FeedbackSourceType retVal = UNKNOWN;
			
			for (FeedbackSourceType type : FeedbackSourceType.values()) {
				if (type.dbCode.equals(dbCode)) {
					retVal = type;
					break;
				}
			}
			
			return retVal;
		}
	}
	
	public enum FeedbackTrackingType {
		MHS, COM, MRS,
		CC, MECC, COMMDTL;
		
		/**
		 * The stored code must exactly match a constant name. Enum.valueOf throws
		 * IllegalArgumentException for any other string and NullPointerException for null.
		 */
		public static FeedbackTrackingType getSourceTypeByDbCode(String dbCode) {
			return FeedbackTrackingType.valueOf(dbCode);
		}
	}
	public enum FeedbackStatusType {
		TOBEPROCESSSED("ELECCOMMSTAT_TBP","TOBEPROCESSSED"), 
		SENT("ELECCOMMSTAT_SENT","SENT"),
		SUBMIT("ELECCOMMSTAT_SUBMIT", "SUBMIT"),
		FAILED("ELECCOMMSTAT_FAILED", "FAILED");
		
		private String dbCode;
		private String code;
		
		private FeedbackStatusType(String dbCode, String code) {
			this.setDbCode(dbCode);
			this.setCode(code);
		}
		/**
		 * The match is exact and case-sensitive. Unlike the source-type lookup, this returns null
		 * when nothing matches.
		 */
		public static FeedbackStatusType getStatusTypeByDbCode(String dbCode) {
			for (FeedbackStatusType fbst : FeedbackStatusType.values()) {
				if ( fbst.getDbCode().equals(dbCode) ) {
					return fbst;
				}
			}
			return null;
		}
		
		/**
		 * The match ignores case, so "sent" finds SENT. A null or unknown code returns null.
		 */
		public static FeedbackStatusType getStatusTypeByCode(String code) {
			for (FeedbackStatusType fbst : FeedbackStatusType.values()) {
				if ( fbst.getCode().equalsIgnoreCase(code) ) {
					return fbst;
				}
			}
			return null;
		}

		public String getDbCode() {
			return dbCode;
		}

		public void setDbCode(String dbCode) {
			this.dbCode = dbCode;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}
	}
	
	/**
	 * Stays null until setDateOfEvent runs, and every date-related getter reads through it.
	 */
	private PointInTimeEventDate dateDelegate = null;
	private String providerKey = null;
	private long careProviderId = 0;
	private long feedbackProviderId = 0;
	private long instanceId = 0;
	/**
	 * Both source types start null; takesPrecedenceOver treats a null argument as always
	 * outranked.
	 */
	private FeedbackSourceType sourceType = null;
	private FeedbackSourceType oboSourceType = null;
	private FeedbackTrackingType trackingType = null;
	private long feedbackTrackingId = 0;
	private long mhsCommDetailSkey = 0;
	private FeedbackStatusType feedBackStatusType = null;
	
	
	public AbstractFeedbackEvent(){
		
	}
	
	/**
	 * @return Returns the key.
	 */
	public String getKey() {
		// Joins the days-back count and the start time back with an underscore, so 3 days and a
		// time of 0 gives "3_0".
		return this.dateDelegate.getDaysBack() + "_" + getTimeBack();
	}

	public long getTimeBack() {
		// Reads through getEventDates, so it depends on the delegate being set just as getKey
		// does.
		return this.getEventDates().getStartTimeBack();
	}
	
	public EventDateIF getEventDates() {
		return dateDelegate;
	}
	
	public final Date getDateOfEvent() {
		return this.dateDelegate.getEventDate();
	}
	
	public final void setDateOfEvent(Date eventDate) {
	    // Each call builds a new delegate rather than updating the existing one.
	    dateDelegate = new PointInTimeEventDate(eventDate);
	}
	
	@Override
	public final long deriveRelativeDates(Date ceRunDate) {
		// Hands the run date to the delegate and returns whatever it computes.
		return dateDelegate.deriveRelativeDates(ceRunDate);
	}

	public int getDaysBack() {
		return dateDelegate.getDaysBack();
	}

	
	/**
	 * @return Returns the instanceId.
	 */
	public long getInstanceId() {
		return instanceId;
	}

	
	/**
	 * @param instanceId The instanceId to set.
	 */
	public void setInstanceId(long instanceId) {
		this.instanceId = instanceId;
	}

	
	/**
	 * @return Returns the providerKey.
	 */
	public String getProviderKey() {
		return providerKey;
	}

	
	/**
	 * @param providerKey The providerKey to set.
	 */
	public void setProviderKey(String providerKey) {
		this.providerKey = providerKey;
	}

	
	/**
	 * @return Returns the providerId.
	 */
	public long getCareProviderId() {
		return careProviderId;
	}

	
	/**
	 * @param providerId The providerId to set.
	 */
	public void setCareProviderId(long providerId) {
		this.careProviderId = providerId;
	}

	/**
	 * @return Returns the feedbackProviderId.
	 */
	public long getFeedbackProviderId() {
		return feedbackProviderId;
	}
	/**
	 * @param feedbackProviderId The feedbackProviderId to set.
	 */
	public void setFeedbackProviderId(long feedbackProviderId) {
		this.feedbackProviderId = feedbackProviderId;
	}

	public String getDescription() {
		// Uses instanceId, so an unset instance gives "Feedback 0".
		return "Feedback " + this.getInstanceId();
	}
	
	public FeedbackSourceType getSourceType() {
		return this.sourceType;
	}
	
	public void setSourceType(FeedbackSourceType sourceType) {
		this.sourceType = sourceType;
	}

	public FeedbackSourceType getOboSourceType() {
		return oboSourceType;
	}

	public void setOboSourceType(FeedbackSourceType oboSourceType) {
		this.oboSourceType = oboSourceType;
	}

	public FeedbackTrackingType getTrackingType() {
		return trackingType;
	}

	public void setTrackingType(FeedbackTrackingType trackingType) {
		this.trackingType = trackingType;
	}

	public long getFeedbackTrackingId() {
		return feedbackTrackingId;
	}

	public void setFeedbackTrackingId(long feedbackTrackingId) {
		this.feedbackTrackingId = feedbackTrackingId;
	}
	public void setMhsCommDetailSkey(long mhsCommDetailSkey) {
		this.mhsCommDetailSkey = mhsCommDetailSkey;
	}
	public long getMhsCommDetailSkey() {
		return mhsCommDetailSkey;
	}

	
	/**
	 * @return the feedBackStatusType
	 */
	public FeedbackStatusType getFeedBackStatusType() {
		return feedBackStatusType;
	}

	
	/**
	 * @param feedBackStatusType the feedBackStatusType to set
	 */
	public void setFeedBackStatusType(FeedbackStatusType feedBackStatusType) {
		this.feedBackStatusType = feedBackStatusType;
	}
	
	
}
