/*
 * Classifies a member's need as chronic, lifestyle or both. Each value has a database code and a
 * display name, and either string maps back to a constant.
 */
package net.ralrovik.careengine.bom.mhs;

public enum IdentifiedNeed {
    Chronic("CHRN", "Chronic"),

    LifeStyle("LIFE", "LifeStyle"),

    Both("BOTH", "Chronic and LifeStyle");
    private String dbcode;
    private String DispayName;


    IdentifiedNeed(String dbcode, String displayName) {
        this.dbcode = dbcode;
        this.DispayName = displayName;
    }

    public String getDbcode() {
        return dbcode;
    }

    public String getDispayName() {
        return DispayName;
    }


    /**
     * This is an instance method, so it must be called on some constant, but the result never
     * depends on which one. A null name throws NullPointerException, and an unknown name returns
     * null.
     */
    public IdentifiedNeed getIdentifiedNeedbyDisplayName(String DisplayName) {
        if (DisplayName.equals(Chronic.DispayName))
            return Chronic;
        if (DisplayName.equals(LifeStyle.DispayName))
            return LifeStyle;
        if (DisplayName.equals(Both.DispayName))
            return Both;
        return null;
    }

    public IdentifiedNeed getIdentifiedNeedbyDBcode(String dbcode) {
        if (dbcode.equals(Chronic.dbcode))
            return Chronic;
        if (dbcode.equals(LifeStyle.dbcode))
            return LifeStyle;
        if (dbcode.equals(Both.dbcode))
            return Both;
        return null;

    }
}
