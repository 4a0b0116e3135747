package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;
import java.util.Collection;

import net.ralrovik.careengine.bean.PropertyChangeListenable;
import net.ralrovik.careengine.dvo.ProductType;

import org.kie.api.definition.type.Modifies;
import org.kie.api.definition.type.PropertyReactive;

/**
 * This interface is to be used as a container for Derived Facts that
 * have been suppressed.
 */
@PropertyReactive
public interface SuppressedDerivedFactContainer extends Serializable, PropertyChangeListenable {
	
	public static final String SUPPRESSED_DERIVED_FACTS_ATTRIBUTE = "suppressedDerivedFactIds";

	public static final String PROP_SUPPRESSED_DERIVED_FACTS =
			"getSuppressedDerivedFactIds";


	/**
	 * This method is to be used to suppress the passed in
	 * derivedFactId.
	 * @param	derivedFactId	id of derivedFact to suppress.
	 */
	@Modifies({SUPPRESSED_DERIVED_FACTS_ATTRIBUTE})
	public void suppressDerivedFact(int derivedFactId);

	/**
	 * This method is used to determine if a derivedFactId is
	 * marked as suppressed.
	 * @param	derivedFactId	id of the DerivedFact to determine if
	 * 							is currently suppressed.
	 * @return	boolean			flag indicating whether the derivedFactId
	 * 							is suppressed.
	 */
	public boolean isDerivedFactSuppressed(int derivedFactId);

	/**
	 * This method is to be used for returning all
	 * the derivedFactIds marked suppressed.
	 * @return	Collection<Integer>	suppressed derivedFactIds.
	 */
	public Collection<Integer> getSuppressedDerivedFactIds();

	/**
	 * This method is to be used to bulk suppress the passed in
	 * derivedFactIds.
	 * @param	derivedFactIds	list of derivedFactIds to suppress.
	 */
	@Modifies({SUPPRESSED_DERIVED_FACTS_ATTRIBUTE})
	public void suppressDerivedFacts(int... derivedFactIds);

	/**
	 * This method is used to determine if multiple derivedFactIds
	 * are marked as suppressed
	 * @param	derivedFactIds	list of derivedFactIds to determine if
	 * 							all the derivedFactIds are currently
	 * 							suppressed.
	 * @return	boolean			flag indicating whether all the derivedFactIds
	 * 							passed in are currently suppressed.
	 */
	public boolean areDerivedFactsSuppressed(Integer...derivedFactIds);

	/**
	 * This method is to be used for suppressing an entire product.
	 * @param 	productType		Product type to suppress
	 */
	@Modifies({SUPPRESSED_DERIVED_FACTS_ATTRIBUTE, "suppressedProducts"})
	public void suppressProduct(ProductType productType);

	/**
	 * This method is to be used for suppressing an entire UDF Family
	 * @param	udfFamily		The udf family code to suppress
	 */
	@Modifies({SUPPRESSED_DERIVED_FACTS_ATTRIBUTE, "suppressedUserDefinedFamilies"})
	public void suppressUserDefinedFamily(String udfFamily);

	/**
	 * This method is to be used to suppress a Care Recommendation
	 * @param recommendationKey key of the Care Recommendation
	 * @param recommendationType type of the Care Recommendation
	 * @param recommendationCode code of the Care Recommendation
	 */
	@Modifies({SUPPRESSED_DERIVED_FACTS_ATTRIBUTE})
	public void suppressCareRecommendation(String recommendationKey, String recommendationType, String recommendationCode);

	/**
	 * This method is to be used for returning a list of the UDF families that have been suppressed
	 */
	public Collection<String> getSuppressedUserDefinedFamilies();
	public Collection<ProductType> getSuppressedProducts();
	/**
	 * Suppressing a product flags both the product set and the suppressed ids as modified, so
	 * rules watching either property react.
	 */
	public boolean isProductSuppressed(ProductType productType);
	public boolean isUserDefinedFamilySuppressed(String udfFamily);
}
