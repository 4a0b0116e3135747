package net.ralrovik.careengine.dvo;

import java.io.Serializable;

/**
 * A care plan toolbox rule: its id, name, guid and type. The tracking id and the rule id are the
 * same field.
 */
public class CarePlanToolbox implements Serializable {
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

    public String getRuleName() {
        return this.name;
    }

    public void setRuleName(String name) {
        this.name = name;
    }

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

    public int getTrackingId() {
        return getRuleId();
    }

    public void setTrackingId(int id) {
        setRuleId(id);
    }
}
