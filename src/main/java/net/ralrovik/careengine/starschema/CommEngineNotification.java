/*
 * Carries one batch of communication data for a supplier id and an account id. It holds two lists:
 * CommEngineAlert records, each tying a member and plan to a tracked communication, and
 * publishable events. Both lists start empty in the constructor and grow only through the add
 * methods. The getters return the stored lists themselves, so a caller that edits a returned list
 * changes this notification too.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.member.event.feedback.AbstractFeedbackEvent;
import net.ralrovik.careengine.domain.notification.event.CareEnginePublishableEvent;
import net.ralrovik.careengine.dvo.ProductType;

public class CommEngineNotification implements Serializable {

	private static final long serialVersionUID = 1L;

	
	/**
	 * These are plain ints, so an unset supplier or account id reads as 0 rather than null.
	 */
	private int ahmSupplierId;
	private int accountId;
    private List<CommEngineAlert> commEngineAlerts;
    /**
     * This list is protected, unlike the alert list, so subclasses can reach it without going
     * through addMsgNotification.
     */
    protected List<CareEnginePublishableEvent> msgNotifications;
    
    
    public CommEngineNotification() {
    	super();
    	this.commEngineAlerts = new ArrayList<CommEngineAlert>();
    	this.msgNotifications = new ArrayList<CareEnginePublishableEvent>();
    }
    
    public int getAhmSupplierId() {
		return ahmSupplierId;
	}

	public void setAhmSupplierId(final int ahmSupplierId) {
		this.ahmSupplierId = ahmSupplierId;
	}
	
	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(final int accountId) {
		this.accountId = accountId;
	}
	
	public List<CareEnginePublishableEvent> getMsgNotifications() {
		return msgNotifications;
	}

    /**
     * Appends without any check, so null and repeated events are kept in call order.
     */
    public void addMsgNotification(final CareEnginePublishableEvent careEnginePublishableEvent) {
    	this.msgNotifications.add(careEnginePublishableEvent);
    }

    public List<CommEngineAlert> getCommEngineAlerts() {
		return commEngineAlerts;
	}

	public void addCommEngineAlerts(final CommEngineAlert commEngineAlert) {
		this.commEngineAlerts.add(commEngineAlert);
    }
   
    /**
     * One sent communication for a member. Every identifier is set once by the constructor and has
     * no setter, so only product can change afterwards.
     */
    public static class CommEngineAlert implements Serializable {

		private static final long serialVersionUID = 1L;

		private long memberId;
	    private long memberPlanId;
	    private long partyEmailSkey;
	    private long commTrackingId;
	    private int monitoredEventId;
	    private Date commCreationDt;
	    private ProductType product;
	    /**
	     * Each new alert starts at TOBEPROCESSSED. Nothing in this class changes it, so
	     * getFeedbackStatusType keeps returning this value.
	     */
	    private AbstractFeedbackEvent.FeedbackStatusType feedbackStatusType = AbstractFeedbackEvent.FeedbackStatusType.TOBEPROCESSSED;
	    
		public CommEngineAlert(long memberid, long memberPlanId, long partyEmailSkey, long commTrackingId, int monitoredEventId, Date commCreationDt, ProductType product) {
			this.memberId = memberid;
			this.memberPlanId = memberPlanId;
			this.partyEmailSkey = partyEmailSkey;
			this.commTrackingId = commTrackingId;
			this.monitoredEventId  = monitoredEventId;
			this.commCreationDt = commCreationDt;
			this.product = product;
		}
		
		public long getMemberId() {
			return this.memberId;
		}

		public long getPartyEmailSkey() {
			return this.partyEmailSkey;
		}

		public long getCommTrackingId() {
			return this.commTrackingId;
		}

		public int getMonitoredEventId() {
			return this.monitoredEventId;
		}

		public AbstractFeedbackEvent.FeedbackStatusType getFeedbackStatusType() {
			return this.feedbackStatusType;
		}

		public Date getCommCreationDt() {
			return this.commCreationDt;
		}

		public long getMemberPlanId() {
			return this.memberPlanId;
		}

		public ProductType getProduct() {
			return product;
		}

		public void setProduct(ProductType product) {
			this.product = product;
		}

    }
    
    
}
