/*
 * Carries the inputs for one evaluation function call: a name-to-value parameter map, the function
 * string, the command context and a run date. Callers set each one, and getters return the stored
 * field, except that a null function string reads back as empty.
 */
package net.ralrovik.careengine.evaluationfunction.model;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.command.CareEngineCommandContextIF;

public class EvaluationFunctionInput implements EvaluationFunctionInputIF {
	private static final long serialVersionUID = 1L;
	private CareEngineCommandContextIF careEngineCommandContext;
	/**
	 * Backed by a HashMap, so a repeated name replaces the earlier value and a missing name reads
	 * as null, the same as a stored null.
	 */
	private Map<String, Object> parameters = new HashMap<String, Object>();
	private String evaluationFunction;
	private Date careEngineRuneDate;

	@Override
	public void addParameter(String name, Object value) {
		parameters.put(name, value);
	}

	@Override
	public Object getValue(String parameterName) {
		return parameters.get(parameterName);
	}

	@Override
	public CareEngineCommandContextIF getCareEngineCommandContext() {
		return careEngineCommandContext;
	}

	@Override
	public void setCareEngineCommandContext(CareEngineCommandContextIF careEngineCommandContext) {
		this.careEngineCommandContext = careEngineCommandContext;
	}

	@Override
	public String getEvaluationFunction() {
		// Writes the empty string back into the field, so after the first read the field is no
		// longer null.
		if (evaluationFunction == null) {
			evaluationFunction = "";
		}
		return evaluationFunction;
	}

	@Override
	public void setEvaluationFunction(String evaluationFunction) {
		this.evaluationFunction = evaluationFunction;
	}

	@Override
	public Date getCareEngineRunDate() {
		return careEngineRuneDate;
	}

	@Override
	public void setCareEngineRunDate(Date careEngineRuneDate) {
		this.careEngineRuneDate = careEngineRuneDate;
	}
}
