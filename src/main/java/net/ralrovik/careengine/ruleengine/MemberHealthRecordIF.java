/*
 * Defines the serializable member record the rule engine reads: gender, race, date of birth as
 * both java.util.Date and Joda DateTime, an age in a chosen unit, and an event list that callers
 * can only add to. Setters exist for the account and member ids, provider, supplier, eligibility
 * date and ineligible products. Gender, race, date of birth and the deceased fields are read-only
 * through this interface.
 */
package net.ralrovik.careengine.ruleengine;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.analytics.bom.member.Race;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.dvo.ProductType;

import org.joda.time.DateTime;

public interface MemberHealthRecordIF extends Serializable {

	Gender getGender();
	
	Race getRace();

	DateTime getDOBAsJodaTime();
	
	Date getDOB();

	int getPatientAge(TimeUnit unitType);

	List<Event> getEvents();

	void addEvent(Event event);
	
	long getMemberId();
	
	void setMemberId(long id);
	
	long getAccountId();
	
	void setAccountId(long id);
	
	long getPrimaryCareProviderId();

	void setPrimaryCareProviderId(long primaryCareProviderId);
	
	int getSupplierId() ;

	void setSupplierId(int supplierId);
	
	Date getInsuranceEligiblityDate();

	void setInsuranceEligiblityDate(Date insuranceEligiblityDate);
	
	List<ProductType> getIneligibleProducts();
	
	void setIneligibleProducts(List<ProductType> ineligibleProducts);
	
	Date getDeceasedDate();
	
	boolean isDeceased();
}
