/*
 * Fact giving the lower range bound of a named model variable for a model type, product,
 * sub-product and intensity.
 */
package net.ralrovik.careengine.domain.model;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.ProductType;

public interface ModelThresholdConfiguration extends Fact {

    ModelType getModelType();

    ProductType getProduct();

    String getSubProduct();

    String getIntensity();

    String getVariableName();

    Float getLowerRange();
}
