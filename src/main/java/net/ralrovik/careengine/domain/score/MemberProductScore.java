/*
 * Fact holding a numeric score for a member on one product.
 */
package net.ralrovik.careengine.domain.score;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.ProductType;

public interface MemberProductScore extends Fact {

	ProductType getProduct();

	double getScore();
}
