package net.ralrovik.careengine.evaluationfunction.model;

import java.util.Map;

import net.ralrovik.careengine.command.CommandOutputIF;

/**
 * getEvaluationResult may be null when no result was set. In EvaluationFunctionOutput, adding an
 * existing key replaces its earlier value.
 */
public interface EvaluationFunctionOutputIF extends CommandOutputIF {
	/**
	 * Get the evaluation result.
	 * 
	 * @return evaluation result
	 */
	Boolean getEvaluationResult();

	/**
	 * Set the evaluation result.
	 * 
	 * @param evaluationResult
	 *            evaluation result
	 */
	void setEvaluationResult(Boolean evaluationResult);

	/**
	 * Get the model inputs.
	 * 
	 * @return model inputs
	 */
	Map<String, Object> getModelInput();

	/**
	 * Add the model input.
	 * 
	 * @param key
	 *            model input key
	 * @param value
	 *            model input value
	 */
	void addModelInput(String key, Object value);
}
