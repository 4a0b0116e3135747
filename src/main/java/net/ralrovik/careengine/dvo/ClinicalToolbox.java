/*
 * Rule-derived fact for a clinical toolbox entry, holding a rule id, name, guid and free-form
 * type. Its tracking id is the rule id, read and written through the same field, and its tracking
 * type is fixed to ClinicalToolbox. The remaining interface methods return fixed values: 0, an
 * empty string, empty collections and false.
 */
package net.ralrovik.careengine.dvo;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.domain.derivedfact.ClinicalToolboxIF;

public class ClinicalToolbox implements RuleDerivedFactIF, Serializable,
        ClinicalToolboxIF {
    private static final long serialVersionUID = 1L;

    private int ruleId;
    private String name;
    private String guid;
    private String type;

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int id) {
        this.ruleId = id;
    }

    @Override
    public String getRuleName() {
        return this.name;
    }

    public void setRuleName(String name) {
        this.name = name;
    }

    @Override
    public String getRuleGuid() {
        return this.guid;
    }

    public void setRuleGuid(String guid) {
        this.guid = guid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Constant whatever the object's state, unlike DerivedFact, where the tracking type can be
     * set.
     */
    @Override
    public DerivedFactType getTrackingType() {
        return DerivedFactType.ClinicalToolbox;
    }

    @Override
    public int getTrackingId() {
        // getTrackingId and setTrackingId alias the rule id, so setting either one changes what
        // both getters return.
        return getRuleId();
    }

    public void setTrackingId(int id) {
        setRuleId(id);
    }

    @Override
    public int getDerivedFactId() {
        // Not Implemented
        return 0;
    }

    @Override
    @Deprecated
    public String getTitle() {
        // Not Implemented
        return "";
    }

    @Override
    @Deprecated
    public Map<ProductType, ProductOpportunityPoints> getProductOpportunityPoints() {
        // Not Implemented
        return Collections.emptyMap();
    }

    @Override
    @Deprecated
    public List<ProductType> getProductUsage() {
        // Not Implemented
        return Collections.emptyList();
    }

    @Override
    @Deprecated
    public boolean isImpactable() {
        // Not Implemented
        return false;
    }
}
