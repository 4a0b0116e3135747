/*
 * Records which derived facts are suppressed, either by id or by expanding a product, a user
 * defined family or a care recommendation filter into derived fact ids read from maps held by the
 * ICacheManager. Every path that adds ids ends in suppressedDerivedFactIds and fires
 * PROP_SUPPRESSED_DERIVED_FACTS to registered PropertyChangeListeners, passing the live id set as
 * the new value. Products and families are also kept in their own sets, so later queries about
 * them answer without the cache. The expanding methods read the cache manager given to the
 * constructor.
 */
package net.ralrovik.careengine.domain.impl.derivedfact;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.bomext.RecommendationDVO;
import net.ralrovik.careengine.domain.derivedfact.SuppressedDerivedFactContainer;
import net.ralrovik.careengine.dvo.DerivedFact;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.util.ICacheManager;

import org.apache.log4j.Logger;

public class DefaultSuppressedDerivedFactContainer implements
		SuppressedDerivedFactContainer {

	static final String FAMILY_SUBTYPE = "Family";
	static final String INTERVENTION_FILTER = "Intervention";
	static final String CONDITION_FILTER = "Condition";

	/**
	 * Sets, so suppressing the same id, family or product twice keeps one entry; the getters hand
	 * these sets out directly.
	 */
	private Collection<Integer> suppressedDerivedFactIds = new HashSet<Integer>();
	private Collection<String> suppressedUserDefinedFamilies = new HashSet<String>();
	private Collection<ProductType> suppressedProducts = new HashSet<ProductType>();

	/**
	 * Transient, so it is not serialized; readObject builds a fresh one with no listeners.
	 */
	private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(
			this);
	private transient ICacheManager cacheManager = null;

	private static final Logger LOGGER = Logger
			.getLogger(DefaultSuppressedDerivedFactContainer.class);

	private static final long serialVersionUID = 1L;

	public DefaultSuppressedDerivedFactContainer(ICacheManager cacheManager) {
		this.cacheManager = cacheManager;
	}

	/**
	 * @see net.ralrovik.careengine.domain.derivedfact.SuppressedDerivedFactContainer#suppressDerivedFact(int)
	 */
	public void suppressDerivedFact(int derivedFactId) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Suppressing derived fact: " + derivedFactId);
		}
		// Adding an id that is already present leaves the set unchanged, but the event below still
		// fires.
		suppressedDerivedFactIds.add(derivedFactId);
		// With a null old value PropertyChangeSupport fires on every call, and listeners receive
		// the live set itself rather than the single id that was added.
		propertyChangeSupport.firePropertyChange(
				PROP_SUPPRESSED_DERIVED_FACTS, null, suppressedDerivedFactIds);
	}

	/**
	 * @see net.ralrovik.careengine.domain.derivedfact.SuppressedDerivedFactContainer#isDerivedFactSuppressed(int)
	 */
	public boolean isDerivedFactSuppressed(int derivedFactId) {
		return suppressedDerivedFactIds.contains(derivedFactId);
	}

	/**
	 * @see net.ralrovik.careengine.domain.derivedfact.SuppressedDerivedFactContainer#getSuppressedDerivedFactIds()
	 */
	public Collection<Integer> getSuppressedDerivedFactIds() {
		return suppressedDerivedFactIds;
	}

	/**
	 * @see net.ralrovik.careengine.domain.derivedfact.SuppressedDerivedFactContainer#suppressDerivedFacts(int[])
	 */
	public void suppressDerivedFacts(int... derivedFactIds) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Suppressing derived facts: " + Arrays.toString(derivedFactIds));
		}
		// One event is fired after the whole batch, not one per id; an empty array still fires it
		// with nothing added.
		for (int id : derivedFactIds) {
			suppressedDerivedFactIds.add(id);
		}
		propertyChangeSupport.firePropertyChange(
				PROP_SUPPRESSED_DERIVED_FACTS, null, suppressedDerivedFactIds);
	}

	/**
	 * Suppresses all the given Derived Facts, e.g. those tagged to a
	 * suppressed family.
	 *
	 * @param derivedFactIds
	 */
	private void suppressDerivedFacts(Collection<Integer> derivedFactIds) {
		for (int id : derivedFactIds) {
			suppressedDerivedFactIds.add(id);
		}
		propertyChangeSupport.firePropertyChange(
				PROP_SUPPRESSED_DERIVED_FACTS, null, suppressedDerivedFactIds);
	}

	/**
	 * @see net.ralrovik.careengine.domain.derivedfact.SuppressedDerivedFactContainer#areDerivedFactsSuppressed(java.lang.Integer[])
	 */
	public boolean areDerivedFactsSuppressed(Integer... derivedFactIds) {
		// True only if every given id is suppressed, and an empty argument list gives true because
		// containsAll of an empty set holds; with {3, 5} suppressed, (3, 5) gives true and (3, 7)
		// gives false.
		return suppressedDerivedFactIds.containsAll(new HashSet<Integer>(
				Arrays.asList(derivedFactIds)));
	}

	/**
	 * @see net.ralrovik.careengine.domain.derivedfact.SuppressedDerivedFactContainer#addPropertyChangeListener(java.beans.PropertyChangeListener)
	 */
	public void addPropertyChangeListener(
			PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	public void removePropertyChangeListener(
			PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport
				.removePropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Runs on deserialization: restores the non-transient sets, then recreates the listener
	 * support that transient left null; listeners registered before serialization are not carried
	 * over.
	 */
	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
		in.defaultReadObject();
		propertyChangeSupport = new PropertyChangeSupport(this);
	}

	public void suppressProduct(ProductType product) {
		@SuppressWarnings("unchecked")
		Map<ProductType, List<DerivedFact>> productFindingToDerivedFactMap = (Map<ProductType, List<DerivedFact>>) cacheManager
				.getObject("PRODUCTFINDING_TO_DERIVEDFACT_KEY");
		if (productFindingToDerivedFactMap != null) {
			Collection<DerivedFact> productDerivedFacts = productFindingToDerivedFactMap
					.get(product);
			if (productDerivedFacts != null && !productDerivedFacts.isEmpty()) {
				// Each fact goes through the varargs overload, so there is one debug log and one
				// event per derived fact.
				for (DerivedFact df : productDerivedFacts) {
					suppressDerivedFacts(df.getDerivedFactId());
				}
			}
		}

		// The product is recorded even when the cache has no map or no facts for it, so
		// isProductSuppressed returns true for it afterwards.
		suppressedProducts.add(product);
	}

	public void suppressUserDefinedFamily(String familyName) {
		// A family already recorded is skipped with only a debug log, so its ids are not re-added
		// and no event fires again.
		if (!suppressedUserDefinedFamilies.contains(familyName)) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Suppressing user defined family: " + familyName);
			}
			@SuppressWarnings("unchecked")
			Map<String, List<Integer>> familyToDerivedFactMap = (Map<String, List<Integer>>) cacheManager.getObject("USER_DEFINED_FAMILIES");
			// Expects the cached family map to exist. A family with no list for this name is still
			// marked suppressed, but has no derived fact ids to suppress.
			List<Integer> derivedFactIds = familyToDerivedFactMap.get(familyName);
			if (derivedFactIds != null) {
				suppressDerivedFacts(derivedFactIds);
			}
			suppressedUserDefinedFamilies.add(familyName);
		} else if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("User defined family: " + familyName
					+ " has already been previously suppressed.");
		}
	}


	@SuppressWarnings("unchecked")
	public void suppressCareRecommendation(String subType, String filter, String value) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Suppressing feedback family with filter and value: " + filter + ", " + value);
		}

		// A subtype other than Family is logged as an error, but processing continues with the
		// filter.
		if (!FAMILY_SUBTYPE.equals(subType)) {
			LOGGER.error("Expecting Family, but encountered: " + subType);
		}

		Map<String, List<RecommendationDVO>> recMap = null;
		List<RecommendationDVO> recList = null;

		// The filter picks the cache map: Intervention reads RecommendationsByIntervention and
		// Condition reads RecommendationsByCondition, while any other filter leaves recList null
		// and nothing is suppressed; for example, filter Condition with value X collects the
		// derivedFactId of each recommendation listed under X.
		if (INTERVENTION_FILTER.equals(filter)) {
			recMap = (Map<String, List<RecommendationDVO>>) cacheManager.getObject("RecommendationsByIntervention");
			recList = recMap.get(value);
		}
		else if (CONDITION_FILTER.equals(filter)) {
			recMap = (Map<String, List<RecommendationDVO>>) cacheManager.getObject("RecommendationsByCondition");
			recList = recMap.get(value);
		}

		List<Integer> derivedFactIds = new ArrayList<Integer>();

		// Collect all recommendations with the filter and value
		if (recList != null) {
			for (RecommendationDVO recDVO : recList) {
				derivedFactIds.add(recDVO.getDerivedFactId());
			}
		}

		// Suppress
		if (!derivedFactIds.isEmpty()) {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Suppressing Care Recommendation DF ids: " + derivedFactIds);
			}
			// A single event fires, and only when at least one id was collected.
			suppressDerivedFacts(derivedFactIds);
		}
	}

	/**
	 * Returns the live set, so changes made through it bypass the change events.
	 */
	public Collection<String> getSuppressedUserDefinedFamilies() {
		return suppressedUserDefinedFamilies;
	}

	public Collection<ProductType> getSuppressedProducts() {
		return suppressedProducts;
	}

	public boolean isProductSuppressed(ProductType product) {
		return getSuppressedProducts().contains(product);
	}

	public boolean isUserDefinedFamilySuppressed(String userDefinedFamilyName) {
		return getSuppressedUserDefinedFamilies().contains(
				userDefinedFamilyName);
	}

	@Override
	public String toString() {
		return "DefaultSuppressedDerivedFactContainer [suppressedDerivedFactIds="
				+ suppressedDerivedFactIds
				+ ", suppressedUserDefinedFamilies="
				+ suppressedUserDefinedFamilies
				+ ", suppressedProducts="
				+ suppressedProducts + "]";
	}

}
