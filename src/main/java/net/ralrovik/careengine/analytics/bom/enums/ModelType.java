/*
 * Defines a fixed catalog of model kinds, each with a numeric id, a display name, two flags and
 * two sets of DataType values. Because toString returns the id as text, the static block builds
 * two lookup maps, one keyed by that text and one by display name, once every constant exists. The
 * two fromDisplayName methods search values() linearly rather than using those maps: one is strict
 * and throws, the other ignores case and returns null. Display names are not unique, so every
 * name-based lookup resolves to the earliest declared constant.
 */
package net.ralrovik.careengine.analytics.bom.enums;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.bom.DataType;

public enum ModelType {
	
	/**
	 * Arguments are id, display name, the rmaModel flag, then whether to generate model
	 * justification.
	 */
	CCPPredictiveModel(1, "CCP predictive model for Medicare", true, true),
	CVRiskCalculatorModel(2,"ASCVD 10 yr Risk calculator",true, false),
	ReadmissionRiskMedicareModel(3, "Readmission risk predictive model for Medicare", true, true),
	/**
	 * Only constant with non-empty sets: the first EnumSet becomes excludedDataTypes and the
	 * second becomes optionalDataTypes.
	 */
	SegmentationModel(4, "Segmentation Model", false, false, 
			EnumSet.<DataType>of(DataType.CDM, DataType.CLINICAL, DataType.DIAG, DataType.DRUG, DataType.LAB, DataType.PROC),
			EnumSet.<DataType>of(DataType.SEGEMENTATION, DataType.ACXIUM)),
	/**
	 * Shares its display name with CVRiskCalculatorModel, so name lookups and NAME_TO_ID_MAP never
	 * resolve to this constant.
	 */
	CvRiskModel(5, "ASCVD 10 yr Risk calculator", false, false),
	OldReadmisionModel(6, "Readmin Predictive Model", false, false),
	Chads2CalculatorModel(7, "Chads2 Stroke Risk calculator", false, false),
	HipSurgeryModel(8, "Hip surgery predictive model", true, true),
	KneeSurgeryModel(9, "Knee surgery predictive model", true, true),
	SpineSurgeryModel(10, "Spine surgery predictive model", true, true),
	ReadmissionRiskModelCommercial(11, "Readmission risk predictive model for Commercial", true, true);
	
	
	private final int id;
	private final String displayName;
	private final boolean rmaModel;
	private final Set<DataType> excludedDataTypes;
	private final Set<DataType> optionalDataTypes;
	private final boolean generateModelJustification;
	
	static {
		// values() is complete here because enum constants are initialized before the static block
		// runs.
		final ModelType[] values = ModelType.values();
		final Map<String, String> idToNameMap = new HashMap<String, String>(values.length);
		final Map<String, String> nameToIdMap = new HashMap<String, String>(values.length);
		for (ModelType type : values) {
			// type.toString() yields the id, so keys run from "1" to "11"; for example, "4" maps
			// to "Segmentation Model".
			idToNameMap.put(type.toString(), type.getDisplayName());
			// Skipping names already present keeps the first declared id, so "ASCVD 10 yr Risk
			// calculator" maps to "2", not "5".
			if (!nameToIdMap.containsKey(type.getDisplayName())) {
				nameToIdMap.put(type.getDisplayName(), type.toString());
			}
		}
		ID_TO_NAME_MAP = Collections.unmodifiableMap(idToNameMap);
		NAME_TO_ID_MAP = Collections.unmodifiableMap(nameToIdMap);
	}
	
	private ModelType(int id, String typeNm, boolean rmaModel, boolean generateModelJustification) {
		this(id, typeNm, rmaModel, generateModelJustification, Collections.<DataType>emptySet(), Collections.<DataType>emptySet());
	}
	
	/**
	 * Both sets are wrapped as unmodifiable. The four-argument form passes empty sets.
	 */
	private ModelType(int id, String typeNm, boolean rmaModel, boolean generateModelJustification, Set<DataType> excludedDataTypes, Set<DataType> optionalDataTypes) {
		this.id = id;
		this.displayName = typeNm;
		this.rmaModel = rmaModel;
		this.generateModelJustification = generateModelJustification;
		this.excludedDataTypes = Collections.unmodifiableSet(excludedDataTypes);
		this.optionalDataTypes = Collections.unmodifiableSet(optionalDataTypes);
	}

	public int getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public boolean isRmaModel() {
		return rmaModel;
	}
	
	/**
	 * Returns the numeric id, e.g. "4" for SegmentationModel, not the constant name. name() still
	 * gives the constant name.
	 */
	public String toString() {
		return String.valueOf(id);
	}

	public Set<DataType> getExcludedDataTypes() {
		return excludedDataTypes;
	}	
	
	public Set<DataType> getOptionalDataTypes() {
		return optionalDataTypes;
	}

	public boolean isGenerateModelJustification() {
		return generateModelJustification;
	}

	/**
	 * These maps are declared here but assigned in the static block above. Both are unmodifiable.
	 */
	public static final Map<String, String> ID_TO_NAME_MAP;
	public static final Map<String, String> NAME_TO_ID_MAP;
	
	/**
	 * Exact match, and the first declared entry wins. "ASCVD 10 yr Risk calculator" gives
	 * CVRiskCalculatorModel. Throws IllegalArgumentException when nothing matches.
	 */
	public static ModelType fromDisplayName(String v){
		for (ModelType c : ModelType.values()) {
			if (c.getDisplayName().equals(v)) {
				return c;
			}
		}
		// A null argument never matches, so it also reaches this throw, with the message "null".
		throw new IllegalArgumentException(v);
	}
	
	/**
	 * This lookup ignores case and returns null instead of throwing when nothing matches.
	 */
	public static ModelType fromDisplayNameIgnoringCase(String v){
		for (ModelType c : ModelType.values()) {
			if (c.getDisplayName().equalsIgnoreCase(v)) {
				return c;
			}
		}
		// A null argument also reaches this return, since equalsIgnoreCase(null) is false.
		return null;
	}
	
	
}
