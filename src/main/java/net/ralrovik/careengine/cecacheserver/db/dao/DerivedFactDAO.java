/*
 * Builds the cache's derived facts from the database by running one query per fact kind through
 * Spring's JdbcTemplate and turning each row into a MedicalFinding, ProductFinding or Action.
 * getDerivedFacts walks every DerivedFactType, sends each to a per-kind loader, and indexes the
 * combined results by derived fact id. Each loader fills its list, then calls setProductUsage and
 * setProductOpportunityPoints, which run their own queries for the same type and attach the
 * results to facts with a matching id. Every query is gated by
 * CECacheServerConfiguration.shouldLoadTable, keyed on its SQL text; a gated-off query leaves its
 * list or map empty.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import gnu.trove.TIntObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.bom.mhs.Severity;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.dvo.Action;
import net.ralrovik.careengine.dvo.ClinicalToolbox;
import net.ralrovik.careengine.dvo.Code;
import net.ralrovik.careengine.dvo.DerivedFact;
import net.ralrovik.careengine.dvo.DerivedFactType;
import net.ralrovik.careengine.dvo.MedicalFinding;
import net.ralrovik.careengine.dvo.ProductFinding;
import net.ralrovik.careengine.dvo.ProductOpportunityPoints;
import net.ralrovik.careengine.dvo.ProductType;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class DerivedFactDAO extends BaseDAO {
	
	private static final String GETCCDETAILS = 	"select * from CE.Test";
	public static final String GETMEDICALFINDINGS = 	"select * from CE.Test";
	public static final String GETPRODUCTFINDINGS = 	"select * from CE.Test";
	private static final String GETDERIVEDFACTPRODUCTUSAGE = 	"select * from CE.Test";
	private static final String GETDERIVEDFACTPRODUCTOPPORTUNITYPOINTS = 
		"select * from CE.Test";
	/**
	 * Joins each clinical rule to the toolbox whose code equals the rule's type, so a rule with no
	 * matching toolbox is not returned, and excludes type 'CP'. The mapper reads the four selected
	 * columns by position.
	 */
	public static final String GETCLINICALTOOLBOXRULES =
				"select cr.CLINICALRULEID, cr.GUID, cr.CLINICALRULENM, cr.CLINICALTYPE " + 
				"from CE.clinicalrule cr, CE.clinicaltoolbox ct " +
				"where cr.CLINICALTYPE = ct.CLINICALTOOLBOXCD " +
				"and cr.CLINICALTYPE != 'CP'";

	public DerivedFactDAO() {}
	
	/**
	 * Merges the lists for all fact kinds into one map keyed by derived fact id. A type with no
	 * case in the switch below yields null, which the loop skips. If two facts share an id, the
	 * one loaded later in DerivedFactType.values() order replaces the earlier one.
	 */
	public TIntObjectHashMap<DerivedFact> getDerivedFacts() {
		TIntObjectHashMap<DerivedFact> derivedFacts = new TIntObjectHashMap<DerivedFact>();
		
		for(DerivedFactType type : DerivedFactType.values()) {
			List<DerivedFact> facts = getDerivedFacts(type);
			if(facts != null) {
				for(DerivedFact fact : facts) {
					derivedFacts.put(fact.getDerivedFactId(), fact);
				}
			}
		}
		
		return derivedFacts;
	}

	/**
	 * Returns null, not an empty list, for a type that matches none of the four cases.
	 * CareRecommendation and VBFMessage share one loader, which binds the type itself to choose
	 * its rows.
	 */
	public List<DerivedFact> getDerivedFacts(DerivedFactType type) {  
    	List<DerivedFact> derivedfacts = null;  
		
    	switch(type) {  
    		case MedicalFinding:
    			derivedfacts = getMedicalFindings();
    			break;  
    		case CareRecommendation:
    			derivedfacts = getCareRecommendations(type);
    			break;
    		case ProductFinding:
    			derivedfacts = getProductFinding();
    			break;
    		case VBFMessage:
    			derivedfacts = getCareRecommendations(type);
    			break;
    	}
    	return derivedfacts;
	}
	
	@SuppressWarnings("unchecked")
	public List<ClinicalToolbox> getClinicalToolboxRules() {
		final List<ClinicalToolbox> toolboxRules = new ArrayList<ClinicalToolbox>();
		
		if(CECacheServerConfiguration.shouldLoadTable(GETCLINICALTOOLBOXRULES)) {
				JdbcTemplate jt = getJdbcTemplate();
				// The row mapper's return value is not used. Each row is added to the enclosing
				// final list as a side effect, and the list returned by query is discarded. Every
				// query in this class follows the same pattern.
				jt.query(GETCLINICALTOOLBOXRULES,
						new RowMapper() { 
		                public Object mapRow (ResultSet rs, int rowNum) throws SQLException{
		                	ClinicalToolbox rule = new ClinicalToolbox();
		                	rule.setRuleId(rs.getInt(1));
		                	rule.setRuleGuid(rs.getString(2));
		                	rule.setRuleName(rs.getString(3));

		                	String type = rs.getString(4);
		                	rule.setType(type);
		                	toolboxRules.add(rule);
		                	return toolboxRules;
		                }
						}
				);
		}
		
		return toolboxRules;	
	}
	
	@SuppressWarnings("unchecked")
	private List<DerivedFact> getCareRecommendations(DerivedFactType type) {
		
		final List<DerivedFact> recs = new ArrayList<DerivedFact>();

		if(CECacheServerConfiguration.shouldLoadTable(GETCCDETAILS)) {
			JdbcTemplate jt = getJdbcTemplate();	
	    String  cctype = type.getRecommendationCategory();
			
			// The fact type's id and its recommendation category are bound, in that order, as an
			// INTEGER and a VARCHAR parameter.
			jt.query(GETCCDETAILS,
					new Object [] { type.getId(),cctype},
					new int [] {Types.INTEGER, Types.VARCHAR},
					new RowMapper() {
		               
						public Object mapRow (ResultSet rs, int rowNum) throws SQLException{
							Action action = new Action();
		                	action.setDerivedFactId(rs.getInt(1));
		                	// Column 2 holds a numeric id that DerivedFactType.getDerivedFactType
		                	// turns back into a fact type.
		                	action.setTrackingType(DerivedFactType.getDerivedFactType(rs.getInt(2)));
		                	action.setTrackingId(rs.getInt(3));
		                	action.setTitle(rs.getString(4));
		                	
		                	@SuppressWarnings("rawtypes")
							Code<Integer> category = new Code<Integer>();
		                	category.setDescription(rs.getString(6));
		                	action.setCategory(category);
		                	
		                	action.setSeverity(rs.getInt(7));

		                	recs.add(action);
		                	return recs;
		                }
					}
			);
		}

		// Product usage and opportunity points are attached only after all rows are read, because
		// both setters match facts by id against the full list. They run even when the main query
		// was gated off, and then have no facts to update.
		setProductUsage(recs, type);
		setProductOpportunityPoints(recs, type);
				
		return recs;
	}
	
	@SuppressWarnings("unchecked")
	private List<DerivedFact> getMedicalFindings() {
		final List<DerivedFact> medFindings = new ArrayList<DerivedFact>();

		if(CECacheServerConfiguration.shouldLoadTable(GETMEDICALFINDINGS)) {
				JdbcTemplate jt = getJdbcTemplate();	
				jt.query(GETMEDICALFINDINGS,
						new RowMapper() {
		               
							@SuppressWarnings("rawtypes")
							public Object mapRow (ResultSet rs, int rowNum) throws SQLException{
							MedicalFinding mf = new MedicalFinding();
		                	mf.setDerivedFactId(rs.getInt(1));
		                	mf.setTrackingType(DerivedFactType.getDerivedFactType(rs.getInt(2)));
		                	mf.setTrackingId(rs.getInt(3));
		                	mf.setTitle(rs.getString(4));
		                	
		                	Code<String> findType = new Code<String>();
		                	findType.setId(rs.getString(5));
		                	findType.setDescription(rs.getString(6));
		                	mf.setMedicalFindingType(findType);
		                	
		                	// getInt returns 0 for SQL NULL, so wasNull must be called right after
		                	// it to tell a missing value from a real one. A null id and a zero id
		                	// both leave the finding without a condition.
		                	int codeid = rs.getInt(7);
		                	if(!rs.wasNull()) {
			                	if(codeid != 0) {
			                		Code<Integer> cond = new Code<Integer>();
			                		cond.setId(codeid);
			                		cond.setDescription(rs.getString(8));
			                		mf.setCondition(cond);
			                	}
		                	}
		                	
		                	// Only the exact string "Y" marks the finding impactable. "y", null or
		                	// any other value leaves the flag untouched.
		                	String impactableFlg = rs.getString(9);
		                	if("Y".equals(impactableFlg)) {
		                		mf.setImpactable(true);
		                	}
		                	
		                	// A null or empty severity is skipped. Any other text is converted
		                	// with Severity.valueOf.
		                	String severityLevel = rs.getString(10);
		                	if(severityLevel != null && severityLevel.length() > 0) {
		                		Severity sev = Severity.valueOf(severityLevel);  
		                		mf.setSeverityLevel(sev);
		                	}
		                	
		                	medFindings.add(mf);
		                	return medFindings;
		                }
					}
			);
		}
		
		setProductUsage(medFindings, DerivedFactType.MedicalFinding);
		setProductOpportunityPoints(medFindings, DerivedFactType.MedicalFinding);

		return medFindings;	
	}
	
	@SuppressWarnings("unchecked")
	private List<DerivedFact> getProductFinding() {
		final List<DerivedFact> prodFindings = new ArrayList<DerivedFact>();

		if(CECacheServerConfiguration.shouldLoadTable(GETPRODUCTFINDINGS)) {
				JdbcTemplate jt = getJdbcTemplate();	
				jt.query(GETPRODUCTFINDINGS,
						new RowMapper() {
		               
							public Object mapRow (ResultSet rs, int rowNum) throws SQLException{
								ProductFinding pf = new ProductFinding();
		                		pf.setDerivedFactId(rs.getInt(1));
		                		pf.setTrackingType(DerivedFactType.getDerivedFactType(rs.getInt(2)));
		                		pf.setTrackingId(rs.getInt(3));
		                		pf.setTitle(rs.getString(4));
		                	
		                		Code<String> findType = new Code<String>();
		                		findType.setId(rs.getString(5));
		                		findType.setDescription(rs.getString(6));
		                		pf.setProductFindingType(findType);
		                	
		                		// Unlike a medical finding, a product finding keeps its severity
		                		// as the raw column string, null included.
		                		String severityLevel = rs.getString(7);
		                		pf.setSeverityLevel(severityLevel);
		                		
		                		ProductType prodType = ProductType.getProductTypeByCode(rs.getString(8));
		                		pf.setProductType(prodType);
		                		
		                		String subProdType = rs.getString(9);
		                		pf.setSubProductType(subProdType);
		                		
		                		prodFindings.add(pf);
		                		return prodFindings;
		                }
					}
			);
		}
		
		// These two calls must come before the loop below, which reads the opportunity points they
		// attach.
		setProductUsage(prodFindings, DerivedFactType.ProductFinding);
		setProductOpportunityPoints(prodFindings, DerivedFactType.ProductFinding);
		
		// Each finding's points come from the default of the entry for its own product type.
		// Example: a finding with product type A and a points map with entries for A and B takes
		// A's default points. With no map, or no entry for A, findingPoints is not set.
		for(DerivedFact df: prodFindings) {
			ProductFinding finding = (ProductFinding)df;
			if(finding.getProductOpportunityPoints() != null) {
				ProductOpportunityPoints points = finding.getProductOpportunityPoints().get(finding.getProductType());
				if(points != null) {
					finding.setFindingPoints(points.getDefaultPoints());
				}
			}
		}
		
		return prodFindings;	
	}
	
	@SuppressWarnings("unchecked")
	private void setProductUsage(List<DerivedFact> facts, DerivedFactType type) {
		// Collects, per derived fact id, every product type listed for facts of the given type.
		// Example: rows (10, A), (10, B) and (11, A) give 10 → [A, B] and 11 → [A]. Duplicate rows
		// become repeated entries in the list.
		final Map<Integer, List<ProductType>> productUsageMap = new HashMap<Integer, List<ProductType>>();
		if(CECacheServerConfiguration.shouldLoadTable(GETDERIVEDFACTPRODUCTUSAGE)) {
			JdbcTemplate jt = getJdbcTemplate();	
			jt.query(GETDERIVEDFACTPRODUCTUSAGE,
						new Object [] {type.getId()},
						new int [] {Types.INTEGER},
						new RowMapper() {
               
		                public Object mapRow (ResultSet rs, int rowNum) throws SQLException{
		                	int dfId = rs.getInt(1);
		                	ProductType prod = ProductType.getProductTypeByCode(rs.getString(2));
		                	
		                	List<ProductType> prodlist = productUsageMap.get(dfId);
		                	if(prodlist == null) {
		                		prodlist = new ArrayList<ProductType>();
		                		productUsageMap.put(dfId, prodlist);
		                	}
		                	prodlist.add(prod);
		                
		                	return productUsageMap;
		                }
					}
			);
		}

		// A fact with no usage rows gets null rather than an empty list, because Map.get returns
		// null for an absent key. When the query is gated off, every fact gets null.
		for(DerivedFact df: facts) {
			df.setProductUsage(productUsageMap.get(df.getDerivedFactId()));
		}
	}
	
	@SuppressWarnings("unchecked")
	private void setProductOpportunityPoints(List<DerivedFact> facts, DerivedFactType type) {
		// Two-level map from derived fact id, then product type, to one ProductOpportunityPoints
		// that collects a value per discriminator.
		final Map<Integer, Map<ProductType, ProductOpportunityPoints>> factToPointsMap = 
			new HashMap<Integer, Map<ProductType, ProductOpportunityPoints>>();
		
		if(CECacheServerConfiguration.shouldLoadTable(GETDERIVEDFACTPRODUCTOPPORTUNITYPOINTS)) {

			JdbcTemplate jt = getJdbcTemplate();	
			jt.query(GETDERIVEDFACTPRODUCTOPPORTUNITYPOINTS,
						new Object [] { type.getId()},
						new int [] {Types.INTEGER},
						new RowMapper() {
               
		                public Object mapRow (ResultSet rs, int rowNum) throws SQLException{
		                	int derivedFactId = rs.getInt(1);
		                	ProductType product = ProductType.getProductTypeByCode(rs.getString(2));
		                	ProductOpportunityPoints.Discriminator discriminator = 
		                		ProductOpportunityPoints.Discriminator.valueOf(rs.getString(3));
		                	int pointsValue = rs.getInt(4);
		                	
		                	Map<ProductType, ProductOpportunityPoints> productPointsMap = factToPointsMap.get(derivedFactId);
		                	if(productPointsMap == null) {
		                		productPointsMap = new HashMap<ProductType, ProductOpportunityPoints>();
		                		factToPointsMap.put(derivedFactId, productPointsMap);
		                	}
		                	
		                	ProductOpportunityPoints points = productPointsMap.get(product);
		                	if(points == null) {
		                		points = new ProductOpportunityPoints();
		                		productPointsMap.put(product, points);
		                	}
		                	
		                	// All rows for the same fact and product fill one object. Example:
		                	// rows (10, A, d1, 5) and (10, A, d2, 7) leave fact 10 with a single A
		                	// entry that was given 5 for d1 and 7 for d2.
		                	points.setPoints(discriminator, pointsValue);
		                	return productPointsMap;
		                }
					}
			);
		}

		// As with product usage, a fact without rows receives null.
		for(DerivedFact df: facts) {
			df.setProductOpportunityPoints(factToPointsMap.get(df.getDerivedFactId()));
		}
	}
}
