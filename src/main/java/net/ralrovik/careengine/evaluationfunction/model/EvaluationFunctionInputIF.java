package net.ralrovik.careengine.evaluationfunction.model;

import java.util.Date;

import net.ralrovik.careengine.command.CareEngineCommandContextIF;
import net.ralrovik.careengine.command.CommandConfigurationIF;
import net.ralrovik.careengine.command.CommandContextIF;

/**
 * One object serves as both command context and command configuration. In EvaluationFunctionInput,
 * getValue returns null for unknown names, and getEvaluationFunction returns an empty string
 * rather than null.
 */
public interface EvaluationFunctionInputIF extends CommandContextIF, CommandConfigurationIF {
	/**
	 * Add a parameter to the command context.
	 * 
	 * @param name
	 *            name of the parameter
	 * @param value
	 *            value of the parameter
	 */
	void addParameter(String name, Object value);

	/**
	 * Get the parameter by name.
	 * 
	 * @param parameterName
	 *            name of the parameter
	 * @return value of the parameter
	 */
	Object getValue(String parameterName);

	/**
	 * Get the Care Engine command context.
	 * 
	 * @return care engine command context
	 */
	CareEngineCommandContextIF getCareEngineCommandContext();

	/**
	 * Set the Care Engine command context.
	 * 
	 * @param careEngineCommandContext
	 *            care engine command context
	 */
	void setCareEngineCommandContext(CareEngineCommandContextIF careEngineCommandContext);

	/**
	 * Get the evaluation function.
	 * 
	 * @return evaluation function
	 */
	String getEvaluationFunction();

	/**
	 * Set the evaluation function.
	 * 
	 * @param evaluationFunction
	 *            evaluation function
	 */
	void setEvaluationFunction(String evaluationFunction);

	/**
	 * Get the Care Engine run date.
	 * 
	 * @return Care Engine run date
	 */
	Date getCareEngineRunDate();

	/**
	 * Set the Care Engine run date.
	 * 
	 * @param careEngineRunDate
	 *            Care Engine run date
	 */
	void setCareEngineRunDate(Date careEngineRunDate);
}
