/*
 * Loads clinical rule reference data into in-memory structures: a guid-to-rule-id map, a tree of
 * linked rules, derived facts keyed by fact id, and two toolbox maps split by clinical type. Each
 * public method starts from an empty result and runs its query only when
 * CECacheServerConfiguration.shouldLoadTable accepts that query's SQL string; otherwise it returns
 * the empty result. Row mappers fill the enclosing final collection as a side effect, and the
 * values they return are collected by JdbcTemplate and then dropped. The methods share no state
 * and can be called in any order.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;
import net.ralrovik.careengine.dvo.CarePlanToolbox;
import net.ralrovik.careengine.dvo.ClinicalToolbox;
import net.ralrovik.careengine.dvo.DerivedFactFactory;
import net.ralrovik.careengine.dvo.DerivedFactType;
import net.ralrovik.careengine.util.Node;
import net.ralrovik.careengine.util.Tree;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class RuleReferenceDAO extends BaseDAO {

	// SQL Definitions
	public static final String derivedfactsql = "select r.guid, r.clinicalrulenm,  xref.DERIVEDFACTID, "
			+ "df.DERIVEDFACTTRACKINGID, df.DERIVEDFACTTYPEID from clinicalrule r, xrefclinicalrulederivedfact xref, derivedfact df "
			+ "\twhere r.CLINICALRULEID = xref.CLINICALRULEID " + "\tand xref.DERIVEDFACTID = df.DERIVEDFACTID  ";

	/**
	 * Rules with a null type are excluded, and 'CP' rules go to carePlanToolboxSql instead, so
	 * each typed rule lands in exactly one of the two toolbox maps.
	 */
	private static final String toolboxsql = "select r.clinicalruleid, r.guid, r.clinicalrulenm,  r.CLINICALTYPE " + "from clinicalrule r where r.clinicaltype is not null and r.clinicaltype != 'CP'";
	
	public static final String carePlanToolboxSql = "select r.clinicalRuleId, r.guid, r.clinicalRuleNm,  r.clinicalType " + "from CE.ClinicalRule r where r.clinicalType = 'CP' ";

	/**
	 * The (+) outer joins keep every rule even when it has no link row, giving a null pguid for
	 * it; a rule with several links appears once per link, and ordering by rule name fixes the
	 * order in which children are attached.
	 */
	public static final String sql = "select cr.GUID cguid, cr2.GUID pguid "
			+ "from clinicalrule cr, clinicalruletorule crr, clinicalrule cr2 "
			+ "where cr.CLINICALRULEID = crr.CLINICALRULEID (+) "
			+ "and cr2.CLINICALRULEID (+) = crr.CLINICALRULEID_DRVD order by cr.CLINICALRULENM ";

	private static final String GetGuidRuleIdMappingSQL = "select cr.clinicalRuleId, cr.guid from ce.ClinicalRule cr";

	public Map<String, Long> getGuidToRuleIdMap() {
		final Map<String, Long> map = new HashMap<String, Long>();
		
		// The SQL text itself is the key checked against the cache server configuration.
		if (CECacheServerConfiguration.shouldLoadTable(GetGuidRuleIdMappingSQL)) {
			JdbcTemplate jt = getJdbcTemplate();
			// mapRow runs once per row; a repeated guid overwrites the earlier id, and a NULL rule
			// id arrives as 0 because getLong maps SQL NULL to zero.
			jt.query(GetGuidRuleIdMappingSQL, new RowMapper() {
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
					String guid = rs.getString("guid");
					Long ruleId = rs.getLong("clinicalRuleId");
					map.put(guid, ruleId);
					return guid;
				}
			});
		}

		return map;
	}

	/**
	 * This method returns a Tree of hierarchical clinical rules.
	 */
	public Tree<String> getRuleGraph() {
		// nodeMap gives each guid a single Node, so a rule met first as a parent and later as a
		// child, or under several parents, is the same object everywhere it is attached.
		final Map<String, Node<String>> nodeMap = new HashMap<String, Node<String>>();
		final Collection<Node<String>> roots = new ArrayList<Node<String>>();

		if (CECacheServerConfiguration.shouldLoadTable(sql)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(sql, new RowMapper() {
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {

					String childguid = rs.getString("cguid");
					String parentguid = rs.getString("pguid");

					// Example: rows (A, null) then (B, A) first create A and add it to roots, then
					// create B, fetch A from nodeMap and add B to it, giving root, then A, then B.
					Node<String> child = nodeMap.get(childguid);
					if (child == null) {
						child = new Node<String>(childguid);
						nodeMap.put(childguid, child);
					}

					if (parentguid != null) {

						Node<String> parent = nodeMap.get(parentguid);

						if (parent == null) {
							parent = new Node<String>(parentguid);
							nodeMap.put(parentguid, parent);
						}

						parent.addChild(child);

					} else {

						// rules without a parent are hung under the synthetic root
						roots.add(child);
					}

					return nodeMap;
				}
			});
		}

		// The synthetic root is built even when loading is skipped, so callers get a tree whose
		// root may have no children.
		Node<String> root = new Node<String>("root");
		root.setChildren(roots);
		Tree<String> tree = new Tree<String>();
		tree.setRoot(root);

		return tree;
	}

	/**
	 * This method returns a map of all Rule Derived Facts.
	 * 
	 */
	public Map<Integer, DerivedFactIF> getRuleDerivedFactMap() {
		final Map<Integer, DerivedFactIF> derivedFactMap = new HashMap<Integer, DerivedFactIF>();

		if (CECacheServerConfiguration.shouldLoadTable(derivedfactsql)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(derivedfactsql, new RowMapper() {
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {

					String guid = rs.getString("guid");
					// getInt yields 0 for NULL columns, so a missing fact id, tracking id or type
					// id reaches this code as 0.
					int dfid = rs.getInt("DERIVEDFACTID");
					int trackingId = rs.getInt("DERIVEDFACTTRACKINGID");
					String name = rs.getString("clinicalrulenm");
					DerivedFactType type = DerivedFactType.getDerivedFactType(rs.getInt("DERIVEDFACTTYPEID"));

					// The factory returns the DerivedFactIF instance for the type, and it is
					// filled in before the duplicate check below.
					DerivedFactIF derivedFact = DerivedFactFactory.getInstance(type);
					derivedFact.setTrackingId(trackingId);
					derivedFact.setRuleName(name);
					derivedFact.setRuleGuid(guid);

					// A derived fact id may belong to only one rule; a second row with the same id
					// throws and stops the load rather than letting the later rule replace the
					// earlier one.
					if (derivedFactMap.containsKey(Integer.valueOf(dfid)))
						throw new CEException("Multiple rules for a single derived fact - " + dfid);

					derivedFactMap.put(Integer.valueOf(dfid), derivedFact);

					return derivedFact;
				}
			});
		}

		return derivedFactMap;
	}

	/**
	 * This method returns a map of all Clinical Toolbox Rules.
	 * 
	 */
	public Map<String, ClinicalToolbox> getClinicalToolboxRulesMap() {
		final Map<String, ClinicalToolbox> toolboxRulesMap = new HashMap<String, ClinicalToolbox>();

		if (CECacheServerConfiguration.shouldLoadTable(toolboxsql)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(toolboxsql, new RowMapper() {
				
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {

					int id = rs.getInt("clinicalruleid");
					String guid = rs.getString("guid");
					String name = rs.getString("clinicalrulenm");
					String type = rs.getString("CLINICALTYPE");

					ClinicalToolbox rule = new ClinicalToolbox();
					rule.setRuleId(id);
					rule.setRuleGuid(guid);
					rule.setRuleName(name);
					rule.setType(type);

					// Keyed by guid, so if two rows share a guid the later row replaces the
					// earlier one.
					toolboxRulesMap.put(guid, rule);

					return toolboxRulesMap;
				}
			});
		}

		return toolboxRulesMap;
	}

	/**
	 * This method returns a map of all Care Plan Toolbox Rules.
	 * 
	 */
	public Map<String, CarePlanToolbox> getCarePlanToolboxRulesMap() {
		final Map<String, CarePlanToolbox> toolboxRulesMap = new HashMap<String, CarePlanToolbox>();

		if (CECacheServerConfiguration.shouldLoadTable(carePlanToolboxSql)) {
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(carePlanToolboxSql, new RowMapper() {
				
				@Override
				public Object mapRow(ResultSet rs, int rowNum) throws SQLException {

					// Same mapping as the clinical toolbox, but the query only returns rules of
					// type 'CP', so type is always 'CP' here.
					int id = rs.getInt("clinicalRuleId");
					String guid = rs.getString("guid");
					String name = rs.getString("clinicalRuleNm");
					String type = rs.getString("clinicalType");

					CarePlanToolbox rule = new CarePlanToolbox();
					rule.setRuleId(id);
					rule.setRuleGuid(guid);
					rule.setRuleName(name);
					rule.setType(type);

					toolboxRulesMap.put(guid, rule);

					return toolboxRulesMap;
				}
			});
		}

		return toolboxRulesMap;
	}


	/**
	 * Selects classifier rows with type id 1, sorted by the third selected column, classifierdesc;
	 * CC_SQL and HCC_SQL below differ only in the type id, 2 and 3.
	 */
	private static final String CLASSIFIERS_SQL="select classifierid, classifiertypeid, classifierdesc "
            + "from ce.classifier where classifiertypeid = 1 order by 3";

	private static final String CC_SQL="select classifierid, classifiertypeid, classifierdesc "
	        + "from ce.classifier where classifiertypeid = 2 order by 3";

	private static final String HCC_SQL="select classifierid, classifiertypeid, classifierdesc "
            + "from ce.classifier where classifiertypeid = 3 order by 3";


}
