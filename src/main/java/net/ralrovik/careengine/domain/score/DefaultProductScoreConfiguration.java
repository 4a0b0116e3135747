/*
 * Describes a score band from lowerRange to upperRange for a product, optionally narrowed by a
 * sub-product type. Jackson builds it from the JSON properties product, subProductType, lowerRange
 * and upperRange, and the class has no setters.
 */
package net.ralrovik.careengine.domain.score;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.dvo.ProductType;

public class DefaultProductScoreConfiguration extends AbstractFact implements ProductScoreConfiguration{
	
	private ProductType product;
	private float lowerRange;
	private float upperRange;
	private String subProductType = null;
	
	/**
	 * Both bounds are stored exactly as given, with no ordering check between them.
	 */
	@JsonCreator
	public DefaultProductScoreConfiguration(@JsonProperty(value = "product") ProductType type,
			@JsonProperty(value = "subProductType") String subProductType,
			@JsonProperty(value ="lowerRange") float lowerRange,
			@JsonProperty(value ="upperRange") float upperRange){
		product = type;
		this.lowerRange = lowerRange;
		this.upperRange = upperRange;
		this.subProductType = subProductType;
	}

	@Override
	public ProductType getProduct() {
		return product;
	}

	@Override
	public String getFactNamespace() {
		// Every instance reports the fixed namespace "CE" rather than a class name.
		return "CE";
	}

	@Override
	public float getLowerRange() {
		return lowerRange;
	}

	@Override
	public float getUpperRange() {
		return upperRange;
	}

	@Override
	public String getSubProductType(){
		return subProductType;
	}
}
