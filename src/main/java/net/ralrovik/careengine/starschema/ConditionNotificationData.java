package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Every value is stored as a String. The constructor converts its typed arguments once, so the
 * getters never need to format anything.
 */
public class ConditionNotificationData implements Serializable {
	
	
	
	private static final long serialVersionUID = 1L;

	/**
     * The constants for Source System.
     */
    public final static String SOURCE_SYSTEM = "CE";
    
    public final static String NOTIFICATION_MESSAGE = "Patient Notification Successfully generated";
    
    public final static String NOTIFICAIOTN_TYPE_PATIENTCONDITION = "PATIENTCONDITION";
	
public enum NotificationAttributeKey {
		
		/**
         * The constants for MemberPlanId.
         */
        MemberPlanId, 

		/**
         * The constants for AccountId.
         */
         AccountId,
        
        /**
         * The constants for SupplierId.
         */
         SupplierId,
        
        /**
         * The constants for ConditionId.
         */
         ConditionId,
        
        /**
         * The constants for ConditionName.
         */
         ConditionName,
        
        /**
         * The constants for Date.
         */
         Date,
        
        /**
         * The constants for RequiresValidationFlag.
         */
        RequiresValidationFlag
		

	}
	
	
	private String memberPlanId;
	private String conditionId;
	private String conditionName;
	private String date;
	private String validationFlag;
	
	public ConditionNotificationData(Long memberPlanId, Long itemId,
			String title, GregorianCalendar markerDate, String validationFlag) {
		super();
		// String.valueOf on a null Long gives the text "null", not a null reference. The same
		// happens for itemId on the next line.
		this.memberPlanId = String.valueOf(memberPlanId);
		this.conditionId = String.valueOf(itemId);
		this.conditionName = title;
		// markerDate must not be null, because getDateInString reads fields from it directly.
		this.date = getDateInString(markerDate);
		this.validationFlag = validationFlag;
	}
	

	/**
	 * Builds "MM/d/yyyy H:m". Only the month is zero-padded. Calendar.HOUR_OF_DAY is the 24-hour
	 * field (0-23), so no AM/PM marker is needed. For example, month index 2, day 5, hour 14 and
	 * minute 7 give "03/5/<year> 14:7". A null calendar throws NullPointerException.
	 */
	public static String getDateInString(GregorianCalendar gc) {
		StringBuilder sb = new StringBuilder();
		int month = gc.get(Calendar.MONTH);
		month = month + 1; //month is zero based index in calendar
		// The ternary pads only single-digit months. Day, hour and minute are appended as plain
		// ints, with no leading zero.
		sb.append((month < 10 ) ?  "0"+month : month).append("/")
		  .append(gc.get(Calendar.DATE)).append("/")
		  .append(gc.get(Calendar.YEAR)).append(" ")
		  .append(gc.get(Calendar.HOUR_OF_DAY)).append(":")
		  .append(gc.get(Calendar.MINUTE));
		return sb.toString();
	}
	
	

	/**
	 * Returns the memberPlanId
	 *
	 * @return String MemberPlanId
	 */
	public String getMemberPlanId() {
		return memberPlanId;
	}

	/**
	 * Returns the conditionId
	 *
	 * @return String ConditionId
	 */
	public String getConditionId() {
		return conditionId;
	}

	/**
	 * Returns the conditionName
	 *
	 * @return String ConditionName
	 */
	public String getConditionName() {
		return conditionName;
	}

	/**
	 * Returns the date
	 *
	 * @return String Date
	 */
	public String getDate() {
		return date;
	}


	@Override
	public String toString() {
		return "ConditionNotificationData [memberPlanId=" + memberPlanId
				+ ", conditionId=" + conditionId + ", conditionName="
				+ conditionName + ", date=" + date + "validationFlag=" + validationFlag + "]";
	}


	/**
	 * Returns the validationFlag
	 *
	 * @return String ValidationFlag
	 */
	public String getValidationFlag() {
		return validationFlag;
	}


	/**
	 * Sets the validationFlag
	 *
	 * @param validationFlag ValidationFlag
	 */
	public void setValidationFlag(String validationFlag) {
		this.validationFlag = validationFlag;
	}
	
	
	
	
	

}
