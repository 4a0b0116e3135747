/*
 * Fact mapping a product and sub-product type to a score band from a lower range to an upper
 * range.
 */
package net.ralrovik.careengine.domain.score;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.ProductType;

public interface ProductScoreConfiguration extends Fact {

	ProductType getProduct();

	float getLowerRange();

	float getUpperRange();

	String getSubProductType();
}
