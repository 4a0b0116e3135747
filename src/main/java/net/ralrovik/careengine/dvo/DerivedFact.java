/*
 * Abstract base for rule-derived facts. It holds the shared identity (derived fact id, tracking
 * type and tracking id), the originating rule's name and guid, an optional title, and per-product
 * usage, opportunity points, action values and a PDC score. Subclasses set the tracking type
 * through the protected constructor and decide isImpactable themselves. toString renders the title
 * followed by the product points through toDisplayString, which is static so it can be called with
 * other base text. Lists and maps are stored as passed, without copying, and may be null.
 */
package net.ralrovik.careengine.dvo;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Represents a Derived Fact
 *
 */
public abstract class DerivedFact implements RuleDerivedFactIF, Serializable {

    private static final long serialVersionUID = 1L;

    private int derivedFactId;

    private DerivedFactType trackingType;
    private int trackingId;

    private String title;

    private String ruleName;
    private String ruleGuid;

    private List<ProductType> productUsage;
    private Map<ProductType, ProductOpportunityPoints> productOpportunityPoints;
    private Map<ProductType, Integer> actions;
    private Double pdcScore;

    protected DerivedFact() {
        // No Implementation
    }

    protected DerivedFact(DerivedFactType trackingType) {
        this.trackingType = trackingType;
    }

    @Override
    public int getDerivedFactId() {
        return derivedFactId;
    }

    public void setDerivedFactId(int derivedFactId) {
        this.derivedFactId = derivedFactId;
    }

    @Override
    public DerivedFactType getTrackingType() {
        return trackingType;
    }

    public void setTrackingType(DerivedFactType trackingType) {
        this.trackingType = trackingType;
    }
    
    @Override
    public int getTrackingId() {
        return trackingId;
    }
    
    public void setTrackingId(int trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public String getTitle() {
        // A null title is reported as an empty string, so toString never starts with the text
        // "null".
        if (title != null) {
            return title;
        } else {
            return "";
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    @Override
    public String getRuleGuid() {
        return ruleGuid;
    }

    public void setRuleGuid(String guid) {
        this.ruleGuid = guid;
    }

    @Override
    public List<ProductType> getProductUsage() {
        return productUsage;
    }

    public void setProductUsage(List<ProductType> productUsage) {
        this.productUsage = productUsage;
    }

    @Override
    public Map<ProductType, ProductOpportunityPoints> getProductOpportunityPoints() {
        return productOpportunityPoints;
    }

    public void setProductOpportunityPoints(
            Map<ProductType, ProductOpportunityPoints> productOpportunityPoints) {
        this.productOpportunityPoints = productOpportunityPoints;
    }

    /**
     * @return the actions
     */
    public Map<ProductType, Integer> getActions() {
        return actions;
    }

    /**
     * @param actions
     *            the actions to set
     */
    public void setActions(Map<ProductType, Integer> actions) {
        this.actions = actions;
    }
    
    /**
     * @return the pdcScore
     */
    public Double getPdcScore() {
        return pdcScore;
    }
    
    /**
     * @param score the pdcScore to set
     */
    public void setPdcScore(Double score) {
        this.pdcScore = score;
    }
    
    @Override
    public String toString() {
        return toDisplayString(getTitle(), this);
    }
    
    /**
     * Example: base "Asthma" with a points map whose products have codes X and Y and default
     * points 5 and 3 gives "Asthma (X - 5, Y - 3)", in the map's iteration order. With a null or
     * empty map, only the base is returned.
     */
    public static String toDisplayString(String base, DerivedFact derivedFact) {
        
        // A null base would throw NullPointerException here, but toString always passes a non-null
        // title.
        StringBuilder display = new StringBuilder(base);

        if (null != derivedFact.getProductOpportunityPoints()) {
            Iterator<Map.Entry<ProductType, ProductOpportunityPoints>> it = derivedFact.getProductOpportunityPoints().entrySet().iterator();
            boolean first = true;
            while (it.hasNext()) {
                Map.Entry<ProductType, ProductOpportunityPoints> pairs = it.next();
                ProductType product = pairs.getKey();
                ProductOpportunityPoints points = pairs.getValue();
                
                // The opening parenthesis is written before the first entry and the closing one
                // after the last, detected by hasNext, so a non-empty map always yields balanced
                // parentheses.
                if (first) {
                    display.append(" (");
                    first = false;
                }
                else {
                    display.append(", ");
                }
                // An entry with a null product still gets its separator but no text, giving for
                // example "X (, Y - 3)". A null points value with a non-null product throws
                // NullPointerException.
                if (null != product) {
                    display.append(product.getCode()).append(" - ").append(points.getDefaultPoints());
                }
                
                if (!it.hasNext()) {
                    display.append(")");
                }
            }            
        }
        return display.toString();
    }

    /**
     * Re-declared abstract so that each concrete fact must decide impactability itself.
     */
    @Override
    public abstract boolean isImpactable();
}
