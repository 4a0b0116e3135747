/*
 * Contract for a serializable fact holding a model's output: its type, named variables that can be
 * added singly or in bulk and read back by name, and a settable score and generation date.
 */
package net.ralrovik.careengine.domain.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

import net.ralrovik.careengine.domain.fact.Fact;

public interface ModelOutput extends Serializable, Fact {

    ModelType getModelType();

    Collection<ModelVariable> getModelVariables();

    void addModelVariables(Collection<ModelVariable> modelVariables);

    void addModelVariable(ModelVariable modelVariable);

    /**
     * Returns a primitive, so a lookup result cannot be null.
     */
    double getVariableValue(final String name);

    double getScore();

    void setScore(double score);

    Date getModelGenerationDate();

    void setModelGenerationDate(Date modelGenerationDate);

}
