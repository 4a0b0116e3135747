/*
 * Derived fact carrying a category code, an integer severity and a CC type. DerivedFactFactory
 * builds it for both care recommendations and VBF messages, passing the tracking type through the
 * one-argument constructor. Impactability is computed from the CC type rather than stored.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.careengine.domain.derivedfact.ActionIF;

public class Action extends DerivedFact implements ActionIF {

    private static final long serialVersionUID = 1L;

    private CCType ccType;

    private Code<Integer> category;
    private int severity;

    public Action() {
        // No Implementation
    }

    public Action(DerivedFactType type) {
        super(type);
    }

    /**
     * @return the category
     */
    public Code<Integer> getCategory() {
        return category;
    }

    /**
     * @param category
     *            the category to set
     */
    public void setCategory(Code<Integer> category) {
        this.category = category;
    }

    /**
     * @return the severity
     */
    public int getSeverity() {
        return severity;
    }

    /**
     * @param severity
     *            the severity to set
     */
    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public void setCCType(CCType ccType) {
        this.ccType = ccType;
    }

    public CCType getCCType() {
        return ccType;
    }
    
    @Override
    public boolean isImpactable() {
        // Compares the enum constant by identity, so a null ccType gives false.
        return CCType.CC == ccType;
    }

}
