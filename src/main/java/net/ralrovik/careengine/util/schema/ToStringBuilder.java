/*
 * Builds short one-line text summaries of member objects and of the communication request and
 * response messages. Each summary starts with the type's name and shows "null" when the object is
 * missing. Each overload picks a few identifying fields rather than dumping the whole object, and
 * the tracking-response overload embeds a member summary. A static helper renders a Calendar as
 * year-month-day text.
 */
package net.ralrovik.careengine.util.schema;

import java.util.Calendar;

import net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingId;
import net.ralrovik.careengine.schema.messages.communication.GetCommDetailByTrackingIdResponse;
import net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCode;
import net.ralrovik.careengine.schema.messages.communication.ValidateKeyPassCodeResponse;
import net.ralrovik.careengine.schema.types.common.CareEngineMember;
import net.ralrovik.careengine.schema.types.common.Member;

public class ToStringBuilder {
	   
	public ToStringBuilder() {
	
	}

	/**
	 * This overload shows both memberId and memberPlanId, while the Member overload below shows
	 * only memberPlanId.
	 */
	public String toStr(CareEngineMember member) {
	
		StringBuilder sb = new StringBuilder();
		sb.append("Member: ");
		if (member != null) {
			sb.append("memberId=").append(member.getMemberId());
			sb.append(", memberPlanId=").append(member.getMemberPlanId());
		} else {
			sb.append("null");
		}
		return sb.toString();
	}
	
	public String toStr(Member member) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("Member: ");
		if (member != null) {
			sb.append("memberPlanId=").append(member.getMemberPlanId());
		} else {
			sb.append("null");
		}
		return sb.toString();
	}
	
	public String toStr(GetCommDetailByTrackingId request) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("GetCommDetailByTrackingId: ");
		if (request != null) {
			sb.append("trackingId=").append(request.getTrackingId());
			sb.append(", feedbackOptionFor=").append(request.getFeedbackOptionsFor());
		} else {
			sb.append("null");
		}
		return sb.toString();		
	}
	
	public String toStr(GetCommDetailByTrackingIdResponse response) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("GetCommDetailByTrackingIdResponse: ");
		if (response != null) {
			// Java picks the toStr overload by the declared return type of getMember(), so this
			// prints a nested "Member: ..." summary.
			sb.append("member=").append(toStr(response.getMember()));
			// The communication object is checked before getStateComponentId() is read, because
			// reading it on a null object would throw NullPointerException; only its state
			// component id is shown.
			if (response.getMhsCommunication() == null) {
				sb.append(", mhsCommunication=").append("null");
			} else {
				sb.append(", mhsCommunication=").append(response.getMhsCommunication().getStateComponentId());
			}
		} else {
			sb.append("null");
		}
		return sb.toString();		
	}
	
	public String toStr(ValidateKeyPassCode request) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("ValidateKeyPassCode: ");
		if (request != null) {
			sb.append("trackingId=").append(request.getTrackingId());
			sb.append((", keyPassCode=")).append(request.getKeyPassCode());
		} else {
			sb.append("null");
		}
		return sb.toString();		
	}
	
	public String toStr(ValidateKeyPassCodeResponse response) {
		
		StringBuilder sb = new StringBuilder();
		sb.append("ValidateKeyPassCodeResponse: ");
		if (response != null) {
			sb.append("isValid=").append(response.isIsValid());
		} else {
			sb.append("null");
		}
		return sb.toString();		
	}	
	
	public static String formatYYYYMMDD(Calendar cal) {
		
		if (cal == null) {
			return null;
		}
		// Calendar.MONTH is zero-based, so the +1 turns January's 0 into 1. The parts are not
		// zero-padded, so a month field of 2 and a day of 5 give "3-5" after the year, not
		// "03-05".
		return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH)+1) + "-" + cal.get(Calendar.DATE);
	}
}
