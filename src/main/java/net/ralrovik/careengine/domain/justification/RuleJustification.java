package net.ralrovik.careengine.domain.justification;

import java.util.Collection;

import net.ralrovik.careengine.domain.fact.Fact;

/**
 * This is a node in a justification tree linked by long ids. The parent can be another
 * justification or a highlight, and the node also holds child rules and attached facts.
 */
public interface RuleJustification {
    
    
    long getRuleJustificationId();
    
    void setRuleJustificationId(long ruleJustificationId);
    
    /**
     * Parent rule justification
     * 
     * @return Parent rule justification id
     */
    public long getParentRuleJustificationId();
    
    public void setParentRuleJustificationId( long parent_id );
    
    /*
     * Parent rule highlight
     * 
     * @return value of rule highlight id
     */ 
    public long getParentRuleHighlightId();

    public void setParentRuleHighlightId(long parentRuleHighlight);    

    
    
    

    String getRuleType();

    /**
     * Return rule name for easy display
     * 
     * @return Name of rule
     */
    String getRuleName();

    String getRulePackage();

    Collection<Fact> getFacts();
    
    void setFacts(Collection<Fact> facts);

    /**
     * Return child rules for rule
     */
    Collection<RuleJustification> getChildRules();

    /**
     * setChildRules and setFacts replace the whole collection. The add methods append to what is
     * already held.
     */
    void setChildRules(Collection<RuleJustification> childRules);

    void addAllChildRules(Collection<RuleJustification> childRules);

    void addChildRule(RuleJustification childRule);

    public void addAllFacts(Collection<? extends Fact> facts);
    
    public void addFact(Fact fact);
    
    
}
