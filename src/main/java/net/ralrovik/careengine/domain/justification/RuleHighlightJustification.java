package net.ralrovik.careengine.domain.justification;

import java.util.Collection;
import java.util.Date;

import net.ralrovik.careengine.domain.fact.Fact;

/**
 * A highlight is itself a Fact. It points by id to a parent justification and a parent highlight.
 */
public interface RuleHighlightJustification extends Fact {

    // rule highlight fact interface for storing justification tree as fact
    long getRuleHighlightId();

    // Get parent rule justification
    long getRuleJustificationId();

    /**
     * Get a parent rule highlight
     * 
     * @return value of parent rule highlight
     */
    public long getParentRuleHighlightId();

    String getRuleHighlightMnemonic();

    long getClassifierTypeId();

    Date getStartDate();

    Date getEndDate();

    /**
     * Child highlights form a tree under this one, and addChildFact grows that tree.
     */
    Collection<RuleHighlightJustification> getChildFacts();
    
    void addChildFact(RuleHighlightJustification childFact);

    /**
     * Return child rules for rule highlight
     */
    Collection<RuleJustification> getChildRules();
    
    

}
