/*
 * Enumerates the systems an event can come from, each with a short code and a display description.
 * As a Displayable it returns itself as the actual value and its description as the display value.
 */
package net.ralrovik.careengine.domain.event;

import net.ralrovik.baseutil.util.Displayable;

public enum EventSourceType implements Displayable<EventSourceType> {
    CLAIM("CLAIM","Claim"),
    HIE("HIE","Health Information Exchange"),
    PAC("PAC","Preadjudicated Claims from Hie"),
    CASE("CASE","Patient Case Management System"),
    PDD("PDD","Patient Derived"),
    RAPS("RAPS","RAPS Data"),
    /**
     * Here and for the unknown constant the code differs from the constant name, so lookups by
     * code and by name() are not interchangeable.
     */
    PRE_AUTH("PREAUTH","Pre Authorized"),
    PATIENT_CASE("PATIENT_CASE","Patient Case Event"),
    CARE_ENGINE("CARE_ENGINE","Care Engine"),
	BIOMETRIC("BIOMETRIC", "Biometric"),
    UNKNOwN("UNK","Unknown"),;

    private final String code;
    private final String desc;

    EventSourceType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

	@Override
	public EventSourceType getActualValue() {
		return this;
	}

	public String getDisplayValue() {
		return getDesc();
	}

    
}
