/*
 * Declares a lookup of the rule commands for one rule type, keyed by string.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.util.Map;

import net.ralrovik.careengine.careplan.bom.ref.RuleCommand;

public interface IRuleCommand {
	public Map<String, RuleCommand> getCommandsForRuleType(String ruleType);
}
