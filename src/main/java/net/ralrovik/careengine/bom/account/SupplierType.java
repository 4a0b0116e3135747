package net.ralrovik.careengine.bom.account;

import java.util.EnumSet;
import java.util.Set;

import net.ralrovik.careengine.bom.DataType;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Enumeration of the supplier types, each identified by a code.
 *
 * Each SupplierType has an associated set of {@link DataType}s that it supports.
 */
public enum SupplierType {

	BUSSUPP("B"),
	AGGREGATE("A"),
	PAYER("P",
			DataType.DIAG,
			DataType.DRUG,
			DataType.LAB,
			DataType.PROC,
			DataType.CASE,
			DataType.PCP,
			DataType.FDBK,
			DataType.CLMHDR,
			DataType.PREAUTH,
			DataType.MHSFDBK,
			DataType.UTIL,
			DataType.UTILDRUG,
			DataType.ELIGIBILITY,
            DataType.ACXIUM,
			DataType.MEDICALCLAIM,
			DataType.PRESCRIPTIONCLAIM,
			DataType.COVERAGE),
	HIE("H",
			DataType.CLINICAL,
			DataType.PCP),
	AHMMRNSUPPLIER("L",
			DataType.DEMO,
			DataType.PRGSTAT,
			DataType.PRODELIG,
			DataType.MHS,
			DataType.MHSFDBK,
			DataType.PCP,
			DataType.UTIL,
			DataType.UTILDRUG,
			DataType.FDBK,
			DataType.CDM,
			DataType.SEGEMENTATION,
			DataType.MEMBERPCP);

	private final String code;
	private final Set<DataType> associatedDataTypes;

	/**
	 * Uses an EnumSet, so BUSSUPP and AGGREGATE, which list no data types, get an empty set and
	 * support nothing.
	 */
	private SupplierType(String code, DataType... dataTypes) {
		this.code = code;
		this.associatedDataTypes = EnumSet.noneOf(DataType.class);

		// Varargs with no arguments give an empty array. Only an explicit null array reaches this
		// check.
		if (dataTypes != null) {
			CollectionUtils.addAll(this.associatedDataTypes, dataTypes);
		}
	}

	/**
	 * Returns the code associated with this SupplierType.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Factory method that provides the SupplierType associated with a particular code.
	 *
	 * @throws IllegalArgumentException if no SupplierType has the given code
	 */
	public static SupplierType getSupplierTypeByCode(String code) {
		for (SupplierType value : SupplierType.values()) {
			// Every constant has a non-null code, so a null or unknown argument matches nothing
			// and falls through to the exception.
			if (value.code.equals(code)) {
				return value;
			}
		}
		throw new IllegalArgumentException("No SupplierType found for code: " + code);
	}

	/**
	 * Returns true if this SupplierType supports the provided {@link DataType}.
	 */
	public boolean supportsDataType(DataType dataType) {
		// A null dataType returns false rather than throwing.
		return this.associatedDataTypes.contains(dataType);
	}
}
