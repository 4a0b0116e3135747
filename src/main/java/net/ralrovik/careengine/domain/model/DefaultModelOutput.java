/*
 * Holds the result of one scoring model: its type, a score, the date the model was generated and a
 * set of named variables. The score can be set directly. While it still holds its Double.MIN_VALUE
 * default, getScore instead looks among the variables for one whose name matches the model name,
 * ignoring case, and stores the value it finds. getVariableValue uses the same name match for any
 * variable. Equality and hashing combine the parent fact's fields with all four fields of this
 * class.
 */
package net.ralrovik.careengine.domain.model;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

import net.ralrovik.careengine.common.CECollectionsUtil;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * This class represents a generic scored fact. This class may or maynot be associated with a {@link DerivedFactIF}. 
 * For example a scored fact can be a probability score for fallrisk,  readmission inpatient etc.
 */
public class DefaultModelOutput extends AbstractFact implements ModelOutput {

	private static final long serialVersionUID = 531658581612898436L;

	public DefaultModelOutput(){}
	
	public DefaultModelOutput(ModelType modelType, double score, Date modelGenerationDate) {
		this.modelType = modelType;
		this.score = score;
		this.modelGenerationDate = modelGenerationDate;
	}

	private ModelType modelType;
	/**
	 * A HashSet, so an equal variable added twice is kept once, and iteration order is not
	 * defined.
	 */
	private Collection<ModelVariable> modelVariables = new HashSet<>();
	/**
	 * Double.MIN_VALUE marks that no score has been set or found yet. Both getScore and
	 * getVariableValue return it when nothing matches.
	 */
	private double score = Double.MIN_VALUE;
	private Date modelGenerationDate;
	

	public ModelType getModelType() {
		return modelType;
	}
	
	@Override
	public Collection<ModelVariable> getModelVariables() {
		return CECollectionsUtil.getNullSafeCollection(modelVariables);
	}

	@Override
	public void addModelVariables(Collection<ModelVariable> modelVariables) {
		// Null or empty input is ignored rather than failing.
		if(CollectionUtils.isNotEmpty(modelVariables)) {
			this.modelVariables.addAll(modelVariables);
		}
	}

	@Override
	public void addModelVariable(ModelVariable modelVariable) {
		if(modelVariable!=null) {
			modelVariables.add(modelVariable);
		}
	}

	@Override
	public double getVariableValue(String variableName) {
		// Every variable is scanned. If several match the name ignoring case and hold a Double,
		// the last one met in the set's unordered iteration wins. A matching value of another
		// type, such as an Integer 5, is skipped and leaves Double.MIN_VALUE.
		double value = Double.MIN_VALUE;
		if (StringUtils.isNotBlank(variableName)) {
			if(!modelVariables.isEmpty()) {
				for(ModelVariable variable : modelVariables) {
					if(variableName.equalsIgnoreCase(variable.getName()) && variable.getValue()!=null && variable.getValue() instanceof Double) {
						value = (double) variable.getValue();
					}
				}
			}
		}
		return value;
	}

	@Override
	public double getScore() {
		// The variables are only consulted while score still equals the sentinel. For example,
		// with model name "fallrisk" and a variable "FALLRISK" holding 0.42, the first call writes
		// 0.42 into score and later calls return it without scanning. Because of that write,
		// calling getScore can change the results of hashCode and equals.
		if (score == Double.MIN_VALUE && StringUtils.isNotBlank(modelType.getModelName())) {
			if(!modelVariables.isEmpty()) {
				for(ModelVariable variable : modelVariables) {
					if(modelType.getModelName().equalsIgnoreCase(variable.getName()) && variable.getValue()!=null && variable.getValue() instanceof Double) {
						score = (double) variable.getValue();
					}
				}
			}
		}
		return score;
	}

	@Override
	public void setScore(double score) {
		this.score = score;
	}

	@Override
	public Date getModelGenerationDate() {
		return modelGenerationDate;
	}

	@Override
	public void setModelGenerationDate(Date modelGenerationDate) {
		this.modelGenerationDate = modelGenerationDate;
	}

	@Override
	public String getFactNamespace() {
		// The fully qualified class name serves as the namespace.
		return DefaultModelOutput.class.getName();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((modelGenerationDate == null) ? 0 : modelGenerationDate.hashCode());
		result = prime * result + ((modelType == null) ? 0 : modelType.hashCode());
		result = prime * result + ((modelVariables == null) ? 0 : modelVariables.hashCode());
		long temp;
		// The double is hashed through its bit pattern, folding the high and low 32 bits together,
		// which agrees with equals comparing doubleToLongBits.
		temp = Double.doubleToLongBits(score);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		DefaultModelOutput other = (DefaultModelOutput) obj;
		if (modelGenerationDate == null) {
			if (other.modelGenerationDate != null)
				return false;
		} else if (!modelGenerationDate.equals(other.modelGenerationDate))
			return false;
		if (modelType != other.modelType)
			return false;
		if (modelVariables == null) {
			if (other.modelVariables != null)
				return false;
		} else if (!modelVariables.equals(other.modelVariables))
			return false;
		// Bit patterns are compared, so NaN equals NaN while 0.0 and -0.0 differ.
		if (Double.doubleToLongBits(score) != Double.doubleToLongBits(other.score))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "DefaultModelOutput [modelType=" + modelType + ", modelVariables=" + modelVariables + ", score=" + score
				+ ", modelGenerationDate=" + modelGenerationDate + "]";
	}

}
