/*
 * Holds an evaluation's Boolean result, which stays null until set, and the map of model inputs
 * that led to it, filled through addModelInput and printed by toString.
 */
package net.ralrovik.careengine.evaluationfunction.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class EvaluationFunctionOutput implements EvaluationFunctionOutputIF {
	private static final long serialVersionUID = 1L;
	private Boolean evaluationResult;
	private Map<String, Object> input = new HashMap<>();

	@Override
	public Boolean getEvaluationResult() {
		return evaluationResult;
	}

	@Override
	public void setEvaluationResult(Boolean evaluationResult) {
		this.evaluationResult = evaluationResult;
	}

	@Override
	public Map<String, Object> getModelInput() {
		// An immutable empty map replaces a null field, so a later addModelInput would throw
		// UnsupportedOperationException instead of storing.
		if (input == null) {
			input = Collections.emptyMap();
		}
		return input;
	}

	@Override
	public void addModelInput(String key, Object value) {
		this.input.put(key, value);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("EvaluationFunctionOutput [evaluationResult=");
		sb.append(evaluationResult);
		sb.append(", input=");
		sb.append(getModelInput());
		sb.append("]");
		return sb.toString();
	}
}
