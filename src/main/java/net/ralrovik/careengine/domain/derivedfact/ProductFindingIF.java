package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.dvo.Code;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * Product Finding interface.
 */
public interface ProductFindingIF extends Serializable, DerivedFactIF, Fact {

	//-------------------------------------------------------------------------------
	// Accessors
	//-------------------------------------------------------------------------------
	
	/**
	 * Returns the productType.
	 */
	public ProductType getProductType();

	/**
	 * Returns the unique identifier for this Product Finding.
	 */
	public int getProductFindingId();
	
	/**
	 * Returns the type of this Product Finding.
	 */
	public Code<String> getProductFindingType();
	
	/**
	 * Returns the severity level of this Product Finding.
	 */
	public String getSeverityLevel();
	
	/**
	 * Returns the finding points.
	 */
	public double getFindingPoints();
	
	/**
	 * Returns the sub product type.
	 */
	public String getSubProductType();
}
