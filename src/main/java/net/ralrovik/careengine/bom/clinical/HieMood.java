/*
 * Encodes moods as a tree through the parent field, with two roots, ACT_MOOD_COMPLETION_TRACK and
 * ACT_MOOD_PREDICATE; below them, INTENT, PROPOSAL and CRITERION have children of their own.
 * Besides lookups by code (which throws on a miss) and by dbCode (which returns null), it supplies
 * fixed mood sets for labs and procedures and a computed set of intent moods.
 */
package net.ralrovik.careengine.bom.clinical;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import net.ralrovik.baseutil.util.Displayable;

public enum HieMood implements Displayable<HieMood> {

	// Activity
	ACT_MOOD_COMPLETION_TRACK("A", null, "_ActMoodCompletionTrack", "20935", "ActMoodCompletionTrack"),

		/**
		 * The indentation of these constants mirrors the tree, but only the parent argument
		 * actually defines it.
		 */
		DEFINITION("S",ACT_MOOD_COMPLETION_TRACK,"DEF","MOOD_DEF","Definition"),
		EVENT("S",ACT_MOOD_COMPLETION_TRACK,"EVN","MOOD_EVT","Event"),
		INTENT("S",ACT_MOOD_COMPLETION_TRACK,"INT","MOOD_INT","Intent"),
			APPOINTMENT("L",INTENT,"APT","MOOD_APT","Appointment"),
			APPOINTMENT_REQUEST("L",INTENT,"ARQ","MOOD_ARQ","Appointment Request"),
			PROMISE("L",INTENT,"PRMS","MOOD_PRMS","Promise"),
			PROPOSAL("S",INTENT,"PRP","MOOD_PRP","Proposal"),
				/**
				 * RECOMMENDATION is a grandchild of INTENT through PROPOSAL.
				 */
				RECOMMENDATION("L",PROPOSAL,"RMD","21571","Recommendation"),
			REQUEST("L",INTENT,"RQO","MOOD_RQO","Request"),
			RESOURCE_SLOT("L",INTENT,"SLOT","19168","Resource Slot"),

		/**
		 * This is the second root: its parent is null despite the indentation.
		 */
		ACT_MOOD_PREDICATE("A",null,"_ActMoodPredicate","20936","ActMoodPredicate"),

			CRITERION("S",ACT_MOOD_PREDICATE,"CRT","22042","Criterion"),
				EVENT_CRITERION("L",CRITERION,"EVN.CRT","10203","Event Criterion"),

			EXPECTATION("L",ACT_MOOD_PREDICATE,"EXPEC","21574","Expectation"),
			GOAL("L",ACT_MOOD_PREDICATE,"GOL","MOOD_GOL","Goal"),
			OPTION("L",ACT_MOOD_PREDICATE,"OPT","10204","Option"),
			PERMISSION("L",ACT_MOOD_PREDICATE,"PERM","21381","Permission"),
			PERMISSION_REQUEST("L",ACT_MOOD_PREDICATE,"PERMRQ","21382","Permission Request"),
			RISK("L",ACT_MOOD_PREDICATE,"RSK","21575","Risk");
	

	private final String type;
	private final HieMood parent;
	private final String code;
	private final String dbCode;
	private final String description;


	HieMood(String type, HieMood parent, String code, String dbCode, String description) {
		this.type = type;
		this.parent = parent;
		this.code = code;
		this.dbCode = dbCode;
		this.description = description;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the parent
	 */
	public HieMood getParent() {
		return parent;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the dbCode
	 */
	public String getDbCode() {
		return dbCode;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	public static HieMood getMoodByCode(String code) {
		for (HieMood mood : HieMood.values()) {
			if (mood.getCode().equals(code)) {
				return mood;
			}
		}

		throw new RuntimeException(code + " is not valid code");
	}
	
	/**
	 * dbCodes mix "MOOD_" strings and digit strings and must match exactly; a miss returns null.
	 */
	public static HieMood getMoodByDbCode(String code) {
		for (HieMood mood : HieMood.values()) {
			if (mood.getDbCode().equals(code)) {
				return mood;
			}
		}

		return null;
	}
	
	/**
	 * Each call builds a new mutable EnumSet holding only EVENT; getProcedureMoods returns an
	 * identical set.
	 */
	public static Set<HieMood> getLabMoods() {
		return EnumSet.of(EVENT);
	}
	
	public static Set<HieMood> getProcedureMoods() {
		return EnumSet.of(EVENT);
	}
	
	/**
	 * Collects the direct children of INTENT by identity comparison and then adds INTENT itself.
	 * The result is seven moods: INTENT, APPOINTMENT, APPOINTMENT_REQUEST, PROMISE, PROPOSAL,
	 * REQUEST and RESOURCE_SLOT. Deeper descendants such as RECOMMENDATION are left out.
	 */
	public static EnumSet<HieMood> getIntentMoods() {
		Set<HieMood> set=new HashSet<HieMood>();
		for(HieMood mood:HieMood.values()){
			if(mood.getParent()==INTENT){
				set.add(mood);
			}
		}
		set.add(INTENT);
		// EnumSet.copyOf throws on an empty plain collection, but the set here always holds at
		// least INTENT.
		return EnumSet.copyOf(set);
	}

	public String getDisplayValue() {
		return getDescription();
	}

	@Override
	public HieMood getActualValue() {
		return this;
	}
}
