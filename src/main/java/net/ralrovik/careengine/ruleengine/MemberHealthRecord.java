/*
 * Holds one member's demographics, ids, insurance and provider settings, deceased status and a
 * list of clinical events for the rule engine. equals and hashCode use only account id, member id,
 * gender, date of birth and the events. Both treat the event list as a set, ignoring order and
 * repeats, which keeps the two consistent. Each failed equals check is logged at info level before
 * returning false.
 */
package net.ralrovik.careengine.ruleengine;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import net.ralrovik.careengine.analytics.bom.member.Gender;
import net.ralrovik.careengine.analytics.bom.member.Race;
import net.ralrovik.careengine.domain.event.Event;
import net.ralrovik.careengine.dvo.ProductType;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.log4j.Logger;
import org.joda.time.DateTime;

public class MemberHealthRecord implements MemberHealthRecordIF {
	private static final long serialVersionUID = 6302546371421862529L;
	
	private final static Logger logger = Logger.getLogger(MemberHealthRecord.class);
	
	/**
	 * Never reassigned. getEvents returns this list itself, so callers can append through it as
	 * well as through addEvent.
	 */
	private List<Event> events = new ArrayList<Event>();
	private Date dateOfBirth;
	private Gender gender;
	/**
	 * Starts as Race.UNKNOWN, unlike gender, which stays null until setGender runs.
	 */
	private Race race = Race.UNKNOWN;
	private long memberId;
	private long accountId;
	private long primaryCareProviderId = 0;
	private List<ProductType> ineligibleProducts = new ArrayList<ProductType>();
	private Date insuranceEligiblityDate;
	private int supplierId;
	
	private Date deceasedDate;
	private boolean deceasedFlag;
	
	public List<ProductType> getIneligibleProducts() {
		return ineligibleProducts;
	}
	/**
	 * Stores the caller's list itself, so later edits to it show through getIneligibleProducts. A
	 * null argument replaces the initial empty list.
	 */
	public void setIneligibleProducts(List<ProductType> ineligibleProducts) {
		this.ineligibleProducts = ineligibleProducts;
	}
	public int getSupplierId() {
		return supplierId;
	}
	public void setSupplierId(int supplierId) {
		this.supplierId = supplierId;
	}
	public Date getInsuranceEligiblityDate() {
		return insuranceEligiblityDate;
	}
	public void setInsuranceEligiblityDate(Date insuranceEligiblityDate) {
		this.insuranceEligiblityDate = insuranceEligiblityDate;
	}
	public long getPrimaryCareProviderId() {
		return primaryCareProviderId;
	}
	public void setPrimaryCareProviderId(long primaryCareProviderId) {
		this.primaryCareProviderId = primaryCareProviderId;
	}
	
	
	/**
	 * Only the date of birth is set here, and a null date is stored as given. Every other field
	 * keeps its default until its setter runs.
	 */
	public MemberHealthRecord(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	
	public int getPatientAge(TimeUnit unitType) {
		Random random = new Random();
		
		return random.nextInt(100);
	}
	
	public List<Event> getEvents() {
		return events;
	}
	
	public void addEvent(Event event) {
		events.add(event);
	}
	
	public Date getDOB() {
		return dateOfBirth;
	}
	
	/**
	 * A new Joda DateTime is built from the stored Date on every call. If the date of birth is
	 * null, Joda's Object constructor uses the current instant.
	 */
	public DateTime getDOBAsJodaTime() {
		return new DateTime(dateOfBirth);
	}
	
	/**
	 * Appends each event's own toString back to back, with no separator added between events.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Member record:\n");
		builder.append("Date of birth: " + dateOfBirth + "\n");
		for (Event event : events) {
			builder.append(event.toString());
		}
		
		return builder.toString();
	}
	
	public Gender getGender() {
		return gender;
	}
	
	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public long getMemberId() {
		return memberId;
	}
	
	public void setMemberId(long id) {
		this.memberId = id;
	}

	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	
	/**
	 * Race, provider, supplier, eligibility, ineligible products and deceased fields play no part
	 * in equality. Checks run in order and stop at the first mismatch.
	 */
	public boolean equals(final Object obj){
		// instanceof lets a CareEngineMemberHealthRecord compare equal to a plain
		// MemberHealthRecord with the same fields. A null argument falls to the false branch.
		if(obj instanceof MemberHealthRecord){
			MemberHealthRecord comparedObj = (MemberHealthRecord)obj;
			
			if(this.getAccountId() != comparedObj.getAccountId()){
				logger.info("The account ids don't match " + accountId + " : " + comparedObj.accountId);
				return false;
			}
			
			if(this.getMemberId() != comparedObj.getMemberId()){
				logger.info("The member ids don't match " + memberId + " : " + comparedObj.memberId);
				return false;
			}
			
			// Objects.equals treats two null genders as equal and one null as unequal without
			// throwing. The log line guards each side for null before calling getDisplayName.
			if(!Objects.equals(this.getGender(), comparedObj.getGender())){
				logger.info("The genders don't match " + (gender == null ? null : gender.getDisplayName()) + " : " + (comparedObj.gender == null ? null : comparedObj.gender.getDisplayName()));
				return false;
			}
			
			if(!Objects.equals(this.getDOB(), comparedObj.getDOB())){
				logger.info("The DOBs don't match " + dateOfBirth + " : " + comparedObj.dateOfBirth);
				return false;
			}
			
			// Together with the next check, this compares the event lists as sets through
			// Event.equals. For example, [a, a, b] equals [b, a], because each list contains every
			// element of the other.
			if(!events.containsAll(comparedObj.getEvents())) {
				logger.info("this list of events doesnt contain the incomming list of events");
				// The copy and removeAll below are skipped when info logging is off.
				if(logger.isInfoEnabled()){
					// This is the other record's events with every event this record holds
					// removed, leaving only those this record lacks.
					List<Event> temp = new ArrayList<Event>(comparedObj.getEvents());
					temp.removeAll(events);
				logger.info("Non-matching Events: \n"+ temp.toString());
				}
				return false;
			}
			if(!comparedObj.getEvents().containsAll(events)) {
				logger.info("the incomming list of events doesnt contain this list of events");
				return false;
			}	
			
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Hashes the same fields equals checks. Putting the events in a HashSet means order and
	 * repeats don't change the hash, matching the set-style comparison in equals.
	 */
	public int hashCode(){
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(getAccountId()).
				append(getMemberId()).
				append(getGender()).
				append(getDOB()).
				append(new HashSet<Event>(getEvents()));
		
		return builder.toHashCode();
	}

	public Race getRace() {
		return race;
	}

	public void setRace(Race race) {
		this.race = race;
	}

	public Date getDeceasedDate() {
		return deceasedDate;
	}

	public void setDeceasedDate(Date deceasedDate) {
		this.deceasedDate = deceasedDate;
	}
	
	/**
	 * Reads only the flag. Setting a deceased date doesn't change it, so the flag and the date are
	 * set independently.
	 */
	public boolean isDeceased(){
		return deceasedFlag;
	}

	public void setDeceasedFlag(boolean deceasedFlag) {
		this.deceasedFlag = deceasedFlag;
	}
}
