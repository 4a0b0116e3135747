package net.ralrovik.careengine.bom.member.event.pd;

/**
 * Plain constants with no code or description, identified by name alone.
 */
public enum PatientDerivedEventType {
	HMTDRUG,
	HMTUTIL,
	AADRUG,
	AAUTIL,
	PHRDRUG,	// PHR drugs
	PHRUTIL,	// PHR utilization
	SSUTIL,
	SSDRUGUTIL,
	HM,
	GORD,
    ATV,
    HMI,
    ACT,
    DEVICE		// Devices
}
