/*
 * Maps the one-digit codes "0" to "4" to enum constants with display names, with fromCode as the
 * reverse lookup.
 */
package net.ralrovik.careengine.domain.event.drug;

public enum DrugGTICode {

		GTI_0 ("0","Non-drug item, such as medical supplies and bulk chemicals"),
	    GTI_1 ("1","Orange Book B-rated drug product"),
	    GTI_2 ("2","Single source"),
	    GTI_3 ("3","Orange Book A-rated drug product"),
	    GTI_4 ("4", "Product not listed in the Orange Book");

	    private final String code;
	    private final String displayName;

	    DrugGTICode(String code, String displayName) {
	        this.code = code;
	        this.displayName = displayName;
	    }

	    public String getCode() {
	        return code;
	    }

	    public String getDisplayName() {
	        return displayName;
	    }

	    /**
	     * Linear scan with case-sensitive String.equals: "3" gives GTI_3, while " 3", "5" or null
	     * fall through to null, which callers must handle.
	     */
	    public static DrugGTICode fromCode(String code) {
	        for (DrugGTICode value : DrugGTICode.values()) {
	            if (value.getCode().equals(code)) {
	                return value;
	            }
	        }
	        return null; // unknown codes yield null
	    }
	}
