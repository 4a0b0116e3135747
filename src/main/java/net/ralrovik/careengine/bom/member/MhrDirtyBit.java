/*
 * Names each area of a member health record that can be marked as changed, giving each a
 * single-bit BitMask, and offers static checks that read a combined mask. Callers test a mask for
 * any change through isDirty or for one area through the per-area helpers, each asking the mask
 * whether it contains that constant's bit; allDirty builds the mask that stands for every area.
 */
package net.ralrovik.careengine.bom.member;

import net.ralrovik.careengine.bom.BitMask;

public enum MhrDirtyBit {

	/**
	 * Values are successive powers of two from 1 to 1024, so each constant owns one distinct bit;
	 * a new constant needs the next, 2048, to avoid sharing an existing bit.
	 */
	CATCH_ALL(new BitMask(1)), CLAIMS(new BitMask(2)), HIE(new BitMask(4)), PATIENT_DERIVED(new BitMask(8)), PATIENT_DERIVED_DRUG(
			new BitMask(16)), STATE_FEEDBACK(new BitMask(32)), LAST_BUSINESS_SUPPLIER(new BitMask(64)), DEMOGRAPHICS(new BitMask(
			128)), DISABILITY(new BitMask(256)), CENSUS(new BitMask(512)), WINNERPCP(new BitMask(1024));

	private BitMask bitMask;

	MhrDirtyBit(BitMask bitMask) {
		this.bitMask = bitMask;
	}

	public BitMask getBitMask() {
		return bitMask;
	}

	/**
	 * Looks only at whether the mask's int value is above zero, so it cannot tell which area
	 * changed.
	 */
	public static boolean isDirty(BitMask mask) {
		return mask.toIntValue() > 0;
	}

	public static boolean isCatchAllBitDirty(BitMask mask) {
		return mask.contains(CATCH_ALL.getBitMask());
	}

	public static boolean isClaimsBitDirty(BitMask mask) {
		return mask.contains(CLAIMS.getBitMask());
	}

	public static boolean isHieBitDirty(BitMask mask) {
		return mask.contains(HIE.getBitMask());
	}

	public static boolean isPatientDerivedBitDirty(BitMask mask) {
		return mask.contains(PATIENT_DERIVED.getBitMask());
	}

	public static boolean isPatientDerivedDrugBitDirty(BitMask mask) {
		return mask.contains(PATIENT_DERIVED_DRUG.getBitMask());
	}

	public static boolean isStateFeedbackBitDirty(BitMask mask) {
		return mask.contains(STATE_FEEDBACK.getBitMask());
	}

	public static boolean isLastBusinessSupplierBitDirty(BitMask mask) {
		return mask.contains(LAST_BUSINESS_SUPPLIER.getBitMask());
	}

	public static boolean isDemographicsBitDirty(BitMask mask) {
		return mask.contains(DEMOGRAPHICS.getBitMask());
	}

	public static boolean isDisabilityBitDirty(BitMask mask) {
		return mask.contains(DISABILITY.getBitMask());
	}

	public static boolean isCensusBitDirty(BitMask mask) {
		return mask.contains(CENSUS.getBitMask());
	}

	/**
	 * Returns a BitMask 'OR-ing' all the valid values of this enum, which represents the 'entire' mhr
	 * 
	 * @return a BitMask representing the entire 'mhr' regardless of the bitvalues of the individual elements.
	 */
	public static BitMask allDirty() {
		// Reads every constant through values(), so a newly added constant is included without
		// editing this method.
		MhrDirtyBit[] values = MhrDirtyBit.values();
		BitMask[] bitMaskArray = new BitMask[values.length];
		for (int i = 0; i < values.length; i++) {
			MhrDirtyBit currDirtyBit = values[i];
			bitMaskArray[i] = currDirtyBit.getBitMask();
		}

		return BitMask.of(bitMaskArray);
	}
}
