package net.ralrovik.careengine.dvo.output;

import gnu.trove.TObjectDoubleHashMap;

import java.io.Serializable;

import net.ralrovik.careengine.dvo.Code;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * An opportunity category for the opportunity score.
 *
 */
public class OpportunityScoreCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each constant carries a category code. Codes must stay unique, because getCategory returns
	 * the first match.
	 */
	public enum OpportunityScoreCategoryEnum {
		ConditionSeverity("CONDSEVCAT"), ConditionDiversity("CONDDIVCAT"),
		ConditionRanking("CONDRANKCAT"), AtRiskValidation("ATRSKVALCAT"), AtRiskValidationSeverity("ATRSKSEVCAT"),
		CoMorbidity("COMORBCAT"), RecommendationHistory("CCHISTCAT"), Impactibility("IMPCAT"),
		ProgramIntensity("PRGINTCAT"),MonitoredEvent("MECAT");

		private String categoryCode;

		private OpportunityScoreCategoryEnum(String code) {
			this.categoryCode = code;
		}

		public String getCategoryCode() {
			return categoryCode;
		}

		/**
		 * Exact, case-sensitive match over all constants. Returns null for an unknown or null
		 * code.
		 */
		public static OpportunityScoreCategoryEnum getCategory(String code) {
			for (OpportunityScoreCategoryEnum val : OpportunityScoreCategoryEnum.values()) {
				if (val.categoryCode.equals(code)) {
					return val;
				}
			}
			return null;
		}
	}

	// Used to store the weight per product.
	private TObjectDoubleHashMap<ProductType> productWeighting = new TObjectDoubleHashMap<ProductType>();

	// Used to store the max score a category can achieve.
	private TObjectDoubleHashMap<ProductType> productMaxScore = new TObjectDoubleHashMap<ProductType>();

	private String categoryId;

	private String categoryName;

	private String categoryDescription;

	private OpportunityScoreCategoryEnum categoryType;

	private Code<String> medicalFindingType;

	public OpportunityScoreCategory() {

	}

	/**
	 * @return the productWeighting
	 */
	public TObjectDoubleHashMap<ProductType> getProductWeighting() {
		// This is the live map and there is no setter, so weights are filled through this
		// reference.
		return productWeighting;
	}

	/**
	 * @param product the Product weighting to get.
	 * @return a double representing the weighting that belongs to the Product passed in.
	 */
	public double getProductWeighting(ProductType product) {
		// A product with no weight entry gives 0.0, the same as an explicit zero weight. Use the
		// map's containsKey to tell them apart.
		return productWeighting.get(product);
	}

	/**
	 * @return the productMaxScore
	 */
	public TObjectDoubleHashMap<ProductType> getProductMaxScore() {
		// This is the live map of maximum category scores per product, filled through this
		// reference. A missing product reads as 0.0.
		return productMaxScore;
	}

	/**
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * @param categoryName the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * @return the categoryDescription
	 */
	public String getCategoryDescription() {
		return categoryDescription;
	}

	/**
	 * @param categoryDescription the categoryDescription to set
	 */
	public void setCategoryDescription(String categoryDescription) {
		this.categoryDescription = categoryDescription;
	}

	/**
	 * @return the categoryType
	 */
	public OpportunityScoreCategoryEnum getCategoryType() {
		return categoryType;
	}

	/**
	 * @param categoryType the categoryType to set
	 */
	public void setCategoryType(OpportunityScoreCategoryEnum categoryType) {
		this.categoryType = categoryType;
	}

	/**
	 * @return the medicalFindingType
	 */
	public Code<String> getMedicalFindingType() {
		return medicalFindingType;
	}

	/**
	 * @param medicalFindingType the medicalFindingType to set
	 */
	public void setMedicalFindingType(Code<String> medicalFindingType) {
		this.medicalFindingType = medicalFindingType;
	}

	/**
	 * @return the categoryId
	 */
	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
}
