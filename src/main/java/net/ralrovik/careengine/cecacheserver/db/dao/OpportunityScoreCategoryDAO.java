/*
 * Builds the list of opportunity score categories, each with per-product maximum points and
 * weighting factors, and stores it in the shared cache map under OPPORTUNITYSCORECATEGORIES.
 * loadCache calls getOpportunityScoreCategories. That method runs one join of categories with
 * their current product weights, meaning rows whose effective end date is null. It folds the rows
 * into one category object per recognised mnemonic. The query runs only when
 * CECacheServerConfiguration.shouldLoadTable accepts its SQL; otherwise an empty list is cached.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import gnu.trove.TObjectDoubleHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.dvo.Code;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.dvo.output.OpportunityScoreCategory;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class OpportunityScoreCategoryDAO extends BaseDAO 
{
	
	private static Logger log = Logger.getLogger(OpportunityScoreCategoryDAO.class);
	
	public static final String OPPSCORESQL = 
		"select osc.OPPORTUNITYSCOREMNEMONIC, opportunityscorenm, medicalfindingtypecd, pcsw.PRODUCTMNEMONICCD, pcsw.MAXIMUMPOINTSNBR, pcsw.WEIGHTINGFACTOR from " +
		"opportunityscorecategory osc, productcategoryscoreweight pcsw where osc.OPPORTUNITYSCOREMNEMONIC = pcsw.OPPORTUNITYSCOREMNEMONIC and pcsw.EFFECTIVEENDDT is null";
	
	// These are used only during loading and should not be used otherwise
	private int recordCount;
	private Map<String, Object> opportunityScoreCacheData;
	
	public OpportunityScoreCategoryDAO() throws Exception
	{
		
	}
	
	/**
	 * Loads the opportunity score categories into the given cache map.
	 * 
	 * @param healthStateCacheData
	 * @throws Exception
	 */
	public int loadCache(Map<String, Object> healthStateCacheData)
		throws Exception
	{
		log.info("Loading cache: OpportunityScoreCategory");
		long startTime = System.currentTimeMillis();
		
		try
		{
			recordCount = 0;
			opportunityScoreCacheData = healthStateCacheData;
			
			List<OpportunityScoreCategory> opperScoreData = getOpportunityScoreCategories();
			
			recordCount += opperScoreData.size();
			// The count is the number of distinct categories, not the number of joined rows read.
			opportunityScoreCacheData.put("OPPORTUNITYSCORECATEGORIES", opperScoreData);
			
			log.info(String.format("%-42s", "MemberHealthProfile Cache-opportunityscorecalculator loaded successfully.")+" Total records: "+opperScoreData.size());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
		finally
		{
			opportunityScoreCacheData = null;
			logPerf("HealthState","OPPORTUNITYSCORECATEGORIES", recordCount, (System.currentTimeMillis() - startTime));
		}
		
		log.info(String.format("%-42s", "OpportunityScoreCategory Cache loaded successfully.")+" Total records: "+recordCount);
		
		return recordCount;
	}
	
	private List<OpportunityScoreCategory> getOpportunityScoreCategories()
	{
		// The list keeps categories in the order their first row arrives, and the map finds the
		// existing category when later rows for the same category arrive.
		final List<OpportunityScoreCategory> categories = new ArrayList<OpportunityScoreCategory>();
		final Map<OpportunityScoreCategory.OpportunityScoreCategoryEnum, OpportunityScoreCategory> categoryMap = 
			new HashMap<OpportunityScoreCategory.OpportunityScoreCategoryEnum, OpportunityScoreCategory>();
		
		if (CECacheServerConfiguration.shouldLoadTable(OPPSCORESQL))
		{
			JdbcTemplate jt = getJdbcTemplate();
			// The RowMapper is used only for its side effects on the two collections above; the
			// list the query builds from its return values is discarded.
			jt.query(
					OPPSCORESQL,
					new RowMapper() {
					
						@Override
						public Object mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							
							String id = rs.getString("OPPORTUNITYSCOREMNEMONIC");
							
							// Rows whose mnemonic getCategory does not resolve (a null result) are
							// skipped entirely.
							OpportunityScoreCategory.OpportunityScoreCategoryEnum value = OpportunityScoreCategory.OpportunityScoreCategoryEnum.getCategory(id);
							if (value != null)
							{
								OpportunityScoreCategory category = categoryMap.get(value);
								// The name and medical finding type come only from the first row
								// seen for a category. Later rows for that category contribute
								// product data only.
								if (category == null)
								{
									// create and initialize the category
									category = new OpportunityScoreCategory();
									category.setCategoryId(id);
									category.setCategoryName(rs.getString("opportunityscorenm"));
									category.setCategoryType(value);
									Code<String> medFinding = new Code<String>();
									medFinding.setId(rs.getString("medicalfindingtypecd"));
									category.setMedicalFindingType(medFinding);
									// Add to our temp data structures
									categories.add(category);
									categoryMap.put(value, category);
								}
								
								// Now add the info about the product to the category object. 
								ProductType product = ProductType.getProductTypeByCode(rs.getString("PRODUCTMNEMONICCD"));
								// getDouble returns 0 for SQL NULL, so a null maximum is treated
								// like 0 and is not recorded below, and a null weight is stored as
								// 0.
								double maxScore = rs.getDouble("MAXIMUMPOINTSNBR");
								double weightFactor = rs.getDouble("WEIGHTINGFACTOR");
								
								// For example, rows for one category with product A (max 10,
								// weight 0.5) and product B (max 0, weight 1.0) give max scores
								// {A=10} and weights {A=0.5, B=1.0}. A repeated product overwrites
								// its earlier values.
								if (maxScore > 0)
								{
									TObjectDoubleHashMap<ProductType> prodMaxScore = category.getProductMaxScore();
									prodMaxScore.put(product, maxScore);
								}
								
								TObjectDoubleHashMap<ProductType> prodWeight = category.getProductWeighting();
								prodWeight.put(product, weightFactor);
							}
							
							
							return categoryMap;
						}
					}
			);
		}
		return categories;
	}

}
