/*
 * Holds two genders, each with a numeric id, a one-letter code and a display name, and serves them
 * through the model-enum interface, whose description is the display name.
 */
package net.ralrovik.careengine.analytics.bom.member;

import net.ralrovik.careengine.analytics.bom.ref.IModelEnumElement;

public enum Gender implements IModelEnumElement {
	
	MALE(1, "M", "Male"),
	FEMALE(2, "F", "Female");
	
	private String 	code;
	private String  displayName;
	private long id;
	
	Gender(long id, String code, String displayName){
		this.id = id;
		this.code = code;
		this.displayName = displayName;
	}

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    // Matches when the given value is a prefix of the gender code
    public static Gender getGenderByCode(String code) {
        Gender returnValue = null;
        for (Gender g: values()) {
            // The loop keeps going after a hit, so the last matching constant wins; an empty
            // string is a prefix of both codes and yields FEMALE.
            if (g.code.startsWith(code)) returnValue = g;
        }
        return returnValue;
    }

    public static Gender getGenderByDisplayName(String displayName) {
        Gender returnValue = null;
        for (Gender g: values()) {
            if (g.displayName.startsWith(displayName)) returnValue = g;
        }
        return returnValue;
    }
    
    @Override
	public Long getId() {
		return Long.valueOf(id);
	}
	@Override
	public String getDesc() {
		return getDisplayName();
	}
}
