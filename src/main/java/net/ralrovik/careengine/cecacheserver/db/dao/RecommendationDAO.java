/*
 * Loads recommendation reference data from the database into a shared cache map and answers
 * per-supplier communication-setup queries for a run date. loadCache reads every recommendation
 * and the PDCC links, stores them under fixed string keys in the caller's map, then derives a PDCC
 * swap map and several secondary indexes from the same recommendation objects. The public
 * per-supplier methods bind the supplier id and run date into effective-date queries and return
 * Trove int-keyed maps built fresh on each call. Each query runs only when
 * CECacheServerConfiguration.shouldLoadTable accepts its SQL text; otherwise the method returns an
 * empty map. Rows reach the maps as side effects of the row callbacks, not through the values the
 * callbacks return.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import gnu.trove.TIntObjectHashMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.bomext.RecommendationCommunicationDVO;
import net.ralrovik.careengine.bomext.RecommendationDVO;
import net.ralrovik.careengine.bomext.RecommendationPartyEnum;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * Keeps per-load state in two instance fields that are only meaningful while loadCache runs; the
 * other public methods keep their state in locals.
 */
public class RecommendationDAO extends BaseDAO 
{
	private static final Logger log = Logger.getLogger(RecommendationDAO.class);
	/**
	 * Lists one supplier's communication setup rows that are in effect on a run date, requiring
	 * both the setup and the supplier-group link to be effective. The binds are the supplier id,
	 * then the run date twice. A null end date counts as SYSDATE + 1, so an open-ended row matches
	 * any run date up to a day past now.
	 */
	private static final String GET_SUPPIER_COMMUNICATION_DETAILS = "SELECT " + 
		    " B.recommendationId, B.recommendationGroupId, C.ahmSupplierId, B.partyTypeId, B.providerCCDeclineTimeFram, B.maxNumberOfCommunications, B.repeatTimeFrame,B.resetCCCountTimeFrame " +
		    " FROM " +
		    " recommendcommunicationgsetup B, SupplierRecommendationGroup C " +
		    "WHERE " +
		    " B.recommendationGroupId = C.recommendationGroupId " +
		    " AND " +
		    " C.ahmSupplierId = ? AND ? " +
		    " BETWEEN B.effectiveStartDt and NVL(B.effectiveEndDt,SYSDATE + 1) AND ? " +
		    " BETWEEN C.effectiveStartDt and NVL(C.effectiveEndDt,SYSDATE + 1) " +
		    " ORDER " +
		    " BY B.recommendationId";

	
	
	/**
	 * Joins each recommendation to its derived fact of type 2 or 4. The (+) outer joins keep
	 * recommendations that have no intervention or condition feedback family, leaving those ids
	 * and descriptions NULL. A recommendation with several matching derived facts yields several
	 * rows.
	 */
	public static final String GET_ALL_RECOMMENDATIONS_ORDERBY_ID =   
			"SELECT " +
			"df.derivedfactid, recommendationId, recommendationCode, " +
			" recommendationType, clinicalReviewType, recommendationFamilyId, recommendPrecedenceGroupId, " +
			" severity, r.interventionFeedbackFamilyId, i.shortDesc interventionDesc, " +
			" r.conditionFeedbackFamilyId, c.shortDesc conditionDesc, communicationRanking, " +
			" precedenceRanking, PATIENTDERIVEDFLAG, effectiveStartDt, effectiveEndDt, CCTYPE, r.WELLNESSFLAG " +
			" FROM derivedfact df, recommendation r, interventionFeedbackFamily i, conditionFeedbackFamily c " +
			" WHERE	i.interventionFeedbackFamilyId(+) = r.interventionFeedbackFamilyId " +
			" and c.conditionFeedbackFamilyId(+) = r.conditionFeedbackFamilyId  " +
			" and r.recommendationid = df.DERIVEDFACTTRACKINGID " +
			" and (df.DERIVEDFACTTYPEID = 2 or df.DERIVEDFACTTYPEID = 4)" +
			" ORDER BY recommendationId";

	/**
	 * Each row pairs a recommendation with its PDCC counterpart; the lowercase "from" after
	 * RECOMMENDATIONTO is the FROM keyword, not an alias.
	 */
	private static final String GET_PDCC_RELATIONSHIP = 
		"SELECT " +
		"RECOMMENDATIONfrom, RECOMMENDATIONTO from " +
		"ce.RECOMMENDATIONRELATIONSHIP " + 
		"where " +
		"relationshiptypecd = 'PDCC'";
	
	/**
	 * Returns the same setup data as the per-supplier query, but for every supplier whose
	 * organization has production status, with only the run date bound twice. The ORDER BY on
	 * supplier, recommendation and setup key makes each supplier/recommendation pair arrive as one
	 * consecutive run of rows, which getRecCommDVOForProdSuppliers relies on; the setup key is
	 * column 9.
	 */
	private static final String GET_COMMUNICATION_DETAILS_FOR_PRODUCTION_SUPPLIERS = 
	"select srg.ahmsupplierid, rec.recommendationid, rec.recommendationgroupid, rec.partytypeid, rec.providerccdeclinetimefram, rec.maxnumberofcommunications, " +
	"rec.repeattimeframe, rec.resetcccounttimeframe, rec.recomendcommsetupskey " + 
	"from supplierorganization so, recommendcommunicationgsetup rec, supplierrecommendationgroup srg " + 
	"where so.productionstatus = 'Production' and srg.ahmsupplierid = so.ahmsupplierid and rec.recommendationgroupid = srg.recommendationgroupid and " +
	"? between rec.effectivestartdt and nvl(rec.effectiveenddt,sysdate + 1) and ? between srg.effectivestartdt and nvl(srg.effectiveenddt,sysdate + 1) " +
	"order by srg.ahmsupplierid, rec.recommendationid, rec.recomendcommsetupskey";
	
	/**
	 * Collapses a supplier's effective setup rows to one row per recommendation. DECODE over the
	 * sum of distinct party type ids gives MEMBER when only 1 is present, PROVIDER when only 2 is
	 * present, and BOTH otherwise; for example, types 1 and 2 sum to 3 and give BOTH.
	 */
	private static final String GET_RECOMMENDATION_PROVIDER_BY_SUPPLIER = 
	"select rec.recommendationid RECOMMENDATIONID, " +
	"DECODE(sum(distinct partytypeId), 1, 'MEMBER', 2, 'PROVIDER', 'BOTH') TYPE " +
	"from recommendcommunicationgsetup rec, supplierrecommendationgroup srg " +
	"where rec.RECOMMENDATIONGROUPID = srg.RECOMMENDATIONGROUPID and srg.AHMSUPPLIERID = ? " +
	"and ? between rec.EFFECTIVESTARTDT and NVL(rec.effectiveEndDt,SYSDATE + 1) " +
	"and ? between srg.EFFECTIVESTARTDT and NVL(srg.effectiveEndDt,SYSDATE + 1) " +
	"group by rec.recommendationid ";

      	
	public RecommendationDAO() throws Exception
	{
	}
	
	/**
	 * Holds the running total for one loadCache call. Each stored map or list adds its size, so a
	 * list-valued index counts its keys, not the recommendations inside its lists.
	 */
	private int recordCount;
	/**
	 * Points at the caller's cache map only during loadCache. populateRecommendationMaps writes
	 * through it, so it must be set before that call, and the finally block clears it.
	 */
	private Map<String, Object> recommendationCacheData;
	    
	/**
	 * Fills the given map under fixed keys and returns recordCount. The by-id map is built first
	 * because the PDCC swap map and all secondary indexes are derived from its objects. On failure
	 * the stack trace is printed and the exception is rethrown, and any entries already put stay
	 * in the caller's map. The performance line is logged in both cases.
	 */
	public int loadCache(Map<String, Object> healthStateCacheData) throws Exception 
	{
		log.info("Loading cache: Recommendation");
		
	    long startTime = System.currentTimeMillis();

	    try
		{
	    	recordCount = 0;
	    	recommendationCacheData = healthStateCacheData;
	    	Map<Integer, RecommendationDVO> recMap=getAllRecommendations();
	    	recordCount+=recMap.size();
	    	recommendationCacheData.put("RecommendationsById", recMap);	    
	    	
	    	Map<Integer, Integer> pdccrelationMap=getPDCCRelationship();
	    	recordCount+=pdccrelationMap.size();
	    	recommendationCacheData.put("CC_TO_PDCC_MAP", pdccrelationMap);  
	    	
	    	
	    	Map<Integer, RecommendationDVO> recMapRelationShipPdcc = getRecommendationMapByRecommendationRelationshipPdcc(recMap, pdccrelationMap);
	    	recordCount+=recMapRelationShipPdcc.size();
	    	recommendationCacheData.put("RecommendationsByRecommendationRelationshipPdcc", recMapRelationShipPdcc);


	    	populateRecommendationMaps(recMap);
		} 
		catch (Exception ex)
		{    	
			ex.printStackTrace();
			
			throw ex;
	    }
		finally
		{			
			// Drops the reference to the caller's map once the load ends; this and the performance
			// log run even when loading failed.
			recommendationCacheData = null;

			logPerf("HealthState", "Recommendations", recordCount, System.currentTimeMillis() - startTime);
		}
		
		log.info(String.format("%-42s", "Recommendation Cache loaded successfully.") + " Total records: " + recordCount);
	    
	    return recordCount;
	}
	

	/**
	 * Builds a swap map from the PDCC links, mapping each side of a pair to the other side's
	 * recommendation. For example, link 10→20 gives 10→rec20 and 20→rec10. An id missing from
	 * recmap stores a null value. When an id appears in two links, the later iteration overwrites
	 * the earlier entry, so HashMap key order decides which one remains.
	 */
	private Map<Integer, RecommendationDVO> getRecommendationMapByRecommendationRelationshipPdcc(Map<Integer, RecommendationDVO> recmap, Map<Integer, Integer> pdccrelationmap) 
	{
		Map<Integer, RecommendationDVO> map=new HashMap<Integer, RecommendationDVO>();
		Iterator<Integer>itr=pdccrelationmap.keySet().iterator();
		RecommendationDVO recDVO=null;
		RecommendationDVO pdrecDVO=null;
		while(itr.hasNext())
		{
			 Integer ccid = itr.next();
			 Integer pdccid	=  pdccrelationmap.get(ccid); 
			 
			 recDVO = recmap.get(ccid);
			 pdrecDVO = recmap.get(pdccid);
			 
			 map.put(ccid, pdrecDVO);
			 map.put(pdccid, recDVO);
		}
		
		if(log.isDebugEnabled())
		{
			
			log.debug("***** Method getRecommendationMapByRecommendationRelationshipPdcc() \n" +
					  "      Varible Map.size() : " + map.size() + "\n" +
					  "      Varible Map keyset : "+ map.keySet());
		}
		
		log.info(String.format("%-42s", "Recommendation Cache-recommendationmapbyrecommendationrelationshippdcc loaded successfully.")
				+ " Total records: " + map.size());
		
		return map;
	}
	

	/**
	 * Indexes every recommendation by communication ranking, family, precedence group,
	 * intervention family, condition family and severity, each key mapping to a list in HashMap
	 * iteration order. It also builds a flat list of patient-derived recommendations. Zero ids and
	 * null severities are skipped, so an unset value never forms a bucket.
	 */
	private void populateRecommendationMaps(Map<Integer, RecommendationDVO> recmap) throws Exception
	{
		Map<Integer, List<RecommendationDVO>> commmap = new HashMap<Integer, List<RecommendationDVO>>();
		Map<Integer, List<RecommendationDVO>> familymap = new HashMap<Integer, List<RecommendationDVO>>();
		Map<Integer, List<RecommendationDVO>> groupmap = new HashMap<Integer, List<RecommendationDVO>>();
		Map<String, List<RecommendationDVO>> interventionMap = new HashMap<String, List<RecommendationDVO>>();
		Map<String, List<RecommendationDVO>> conditionMap = new HashMap<String, List<RecommendationDVO>>();
		Map<String, List<RecommendationDVO>> severityMap = new HashMap<String, List<RecommendationDVO>>();
		List<RecommendationDVO> patientDerivedRecs = new ArrayList<RecommendationDVO>();
		Iterator<Integer> itr = recmap.keySet().iterator();
		RecommendationDVO recDVO = null;
		int communicationRank = 0; 
		int familyId = 0; 
		int groupId = 0;
		
		while(itr.hasNext())
		{
			recDVO=recmap.get(itr.next());

			communicationRank = recDVO.getCommunicationRanking();
			
			if(communicationRank != 0)
			{
				checkAndAddToMap(commmap, recDVO, Integer.valueOf(communicationRank));
			}
			
			familyId = recDVO.getRecommendationFamilyId();
			
			if(familyId != 0)
			{
				checkAndAddToMap(familymap, recDVO, Integer.valueOf(familyId));
			}			
			
			groupId = recDVO.getRecommendPrecedenceGroupId();
			
			if(groupId != 0)
			{
				checkAndAddToMap(groupmap, recDVO, Integer.valueOf(groupId));
			}			
			
			
			// getAllRecommendations stores these ids via String.valueOf(getInt), so a NULL from
			// the outer join arrives here as "0" and is excluded.
			String interventionId = recDVO.getInterventionFeedbackFamilyId();
			
			if(interventionId != null && !interventionId.trim().equals("0"))
			{
				checkAndAddToMap(interventionMap, recDVO, interventionId);
			}		
			
			String conditionId = recDVO.getConditionFeedbackFamilyId();
			
			if(conditionId != null && !conditionId.trim().equals("0"))
			{
				checkAndAddToMap(conditionMap, recDVO, conditionId);
			}				
			
			String severity = recDVO.getSeverity();
			
			if(severity != null)
			{
				checkAndAddToMap(severityMap, recDVO, severity);
			}		
			
			if(recDVO.isPatientDerived())
			{
				patientDerivedRecs.add(recDVO);
			}												
		}
		
		if(commmap.size()==0 || familymap.size()==0 ||groupmap.size()==0||interventionMap.size()==0||conditionMap.size()==0)
		{
			log.info("Skipping throw exception when getting recommendation maps since this is a AWS POC work, and some tables are not created in AWS DB yet");
		}			
		
		// Readers look up each index by exactly the key string used in these puts, so renaming a
		// key hides that index from them.
		recordCount+=commmap.size();
		recommendationCacheData.put("RecommendationsByCommunication", commmap);
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbycommunication loaded successfully.") + " Total records: " + commmap.size());

		recordCount+=familymap.size();
		recommendationCacheData.put("RecommendationsByFamily", familymap);
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbyfamily loaded successfully.") + " Total records: " + familymap.size());

		recordCount+=groupmap.size();
		recommendationCacheData.put("RecommendationsByGroup", groupmap);
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbygroup loaded successfully.") + " Total records: " + groupmap.size());

		recordCount+=interventionMap.size();
		recommendationCacheData.put("RecommendationsByIntervention", interventionMap);
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbyintervention loaded successfully.") + " Total records: " + interventionMap.size());

		recordCount+=conditionMap.size();
		recommendationCacheData.put("RecommendationsByCondition", conditionMap);
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbycondition loaded successfully.") + " Total records: " + conditionMap.size());
		
		recordCount+=severityMap.size();
		recommendationCacheData.put("RECOMMENDATION_BY_SEVERITY", severityMap);
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbyseverity loaded successfully.") + " Total records: " + severityMap.size());
		
		recordCount+=patientDerivedRecs.size();
		recommendationCacheData.put("RECOMMENDATION_BY_PATIENTDERIVED", patientDerivedRecs);		
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbypatientderived loaded successfully.") + " Total records: " + patientDerivedRecs.size());
		
		
	}
	
    /**
     * Appends rec to the list under key, creating and registering the list on first use, so a
     * stored list always holds at least one element.
     */
    private <T> void checkAndAddToMap(Map<T, List<RecommendationDVO>> map, RecommendationDVO rec, T key) 
    { 
    	List<RecommendationDVO> list = map.get(key);
      
    	if(list == null)
    	{
    		list = new ArrayList<RecommendationDVO>();
    		
    		map.put(key, list);
    	}
      
    	list.add(rec);
    }	
	
	/**
	 * Runs the query with a RowMapper used only for its side effect: each row puts a DVO into map,
	 * and the list of returned values that query builds is ignored. Rows come ordered by
	 * recommendation id, so when a recommendation has several derived facts, the last row read
	 * decides its derivedFactId.
	 */
	private Map<Integer, RecommendationDVO> getAllRecommendations()
	{
		final Map<Integer, RecommendationDVO> map=new HashMap<Integer, RecommendationDVO>();
		if (CECacheServerConfiguration.shouldLoadTable(GET_ALL_RECOMMENDATIONS_ORDERBY_ID))
		{
			JdbcTemplate jt=getJdbcTemplate();
			jt.query(GET_ALL_RECOMMENDATIONS_ORDERBY_ID,new RowMapper()
			{
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException
			{
			int dfid=rs.getInt("derivedfactid");
			int id=rs.getInt("RECOMMENDATIONID");
			RecommendationDVO recDVO = new RecommendationDVO();
			recDVO.setDerivedFactId(dfid);
			recDVO.setRecommendationId(id);
			recDVO.setRecommendationCode(rs.getString("RECOMMENDATIONCODE"));
			recDVO.setRecommendationType(rs.getString("RECOMMENDATIONTYPE"));
			recDVO.setClinicalReviewType(rs.getString("CLINICALREVIEWTYPE"));
			recDVO.setRecommendationFamilyId(rs.getInt("RECOMMENDATIONFAMILYID"));
			recDVO.setRecommendPrecedenceGroupId(rs.getInt("RECOMMENDPRECEDENCEGROUPID"));
			recDVO.setSeverity(rs.getString("SEVERITY"));
			// getInt returns 0 for SQL NULL, so a missing feedback family becomes the string "0".
			recDVO.setInterventionFeedbackFamilyId(String.valueOf(rs.getInt("INTERVENTIONFEEDBACKFAMILYID")));
			recDVO.setInterventionFeedbackFamilyDesc(rs.getString("INTERVENTIONDESC"));
			recDVO.setConditionFeedbackFamilyId(String.valueOf(rs.getInt("CONDITIONFEEDBACKFAMILYID")));
			recDVO.setConditionFeedbackFamilyDesc(rs.getString("CONDITIONDESC"));
			recDVO.setCommunicationRanking(rs.getInt("COMMUNICATIONRANKING"));
			recDVO.setPrecedenceRanking(rs.getInt("PRECEDENCERANKING"));
			// The flag is true only for "Y" in any case; NULL or any other value gives false.
			recDVO.setPatientDerived("Y".equalsIgnoreCase(rs.getString("PATIENTDERIVEDFLAG")));
			recDVO.setEffectiveStartDt(rs.getDate("EFFECTIVESTARTDT"));
			recDVO.setEffectiveEndDt(rs.getDate("EFFECTIVEENDDT"));
			recDVO.setCCType(rs.getString("CCTYPE"));
			recDVO.setWellness("Y".equalsIgnoreCase(rs.getString("WELLNESSFLAG")));
			map.put(id, recDVO);
			return map;
			}
			});
		}
		log.info(String.format("%-42s", "Recommendation Cache-recommendationbyid loaded successfully.") + " Total records: " + map.size());
		return map;
	} 
	
	/**
	 * Maps each PDCC source recommendation to its target. A source that appears in more than one
	 * row keeps the target from the last row read.
	 */
	public Map<Integer, Integer> getPDCCRelationship()
	{
		final Map<Integer, Integer> map=new HashMap<Integer, Integer>();	
		if (CECacheServerConfiguration.shouldLoadTable(GET_PDCC_RELATIONSHIP))
		{
			JdbcTemplate jt=getJdbcTemplate();		
			jt.query(GET_PDCC_RELATIONSHIP,new RowMapper()
			{
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException
			{
				int from=rs.getInt("RECOMMENDATIONfrom");
				int to=rs.getInt("RECOMMENDATIONto");
				map.put(from, to);
				return map;
			}
			});
		}		
		
		log.info(String.format("%-42s", "Recommendation Cache-pdccrelationship loaded successfully.") + " Total records: " + map.size());
		return map;
	}
	
	/**
	 * Maps each recommendation id to MEMBER, PROVIDER or BOTH for one supplier on a run date. The
	 * SQL groups by recommendation, so a repeated id signals unexpected data and the mapper throws
	 * CEException. A TYPE string that matches none of the three enum types, compared ignoring
	 * case, is left out of the map.
	 */
	public TIntObjectHashMap<RecommendationPartyEnum> getRecommendationPartyDetails(final int ahmSupplierID,final Date ceRunDt) {
		
		final TIntObjectHashMap<RecommendationPartyEnum> map = new TIntObjectHashMap<RecommendationPartyEnum>();
		
		// Gives the SQL types of the three binds: the supplier id, then the run date bound as a
		// timestamp for both effective-date checks.
		final int[]types ={Types.INTEGER,Types.TIMESTAMP,Types.TIMESTAMP};
		if (CECacheServerConfiguration.shouldLoadTable(GET_RECOMMENDATION_PROVIDER_BY_SUPPLIER))
		{
			JdbcTemplate jt=getJdbcTemplate();
            jt.query(GET_RECOMMENDATION_PROVIDER_BY_SUPPLIER,new Object[] {ahmSupplierID,ceRunDt,ceRunDt},types,new RowMapper()
            {
                              public Object mapRow(ResultSet rs, int rowNum) throws SQLException
                              {
                            	  int id=rs.getInt("RECOMMENDATIONID");
                            	  if(map.containsKey(id))
                            	  {
                            		  throw new CEException("Duplicate RecId for supplier"+ahmSupplierID+" and run date "+ceRunDt);
                            	  }
                            	  RecommendationPartyEnum partyEnum =null;
                            	  String type = rs.getString("TYPE");
                            	  if(RecommendationPartyEnum.MEMBER.getType().equalsIgnoreCase(type))
                            	  {
                            		  partyEnum = RecommendationPartyEnum.MEMBER;
                            	  }
                            	  else if(RecommendationPartyEnum.PROVIDER.getType().equalsIgnoreCase(type))
                            	  {
                            		  partyEnum = RecommendationPartyEnum.PROVIDER;
                            	  }
                            	  else if(RecommendationPartyEnum.BOTH.getType().equalsIgnoreCase(type))
                            	  {
                            		  partyEnum = RecommendationPartyEnum.BOTH;
                            	  }
                            	  
                            	  if(partyEnum!=null)
                            	  {
                            		
                            		  map.put(id, partyEnum);
                            	  }
                            	  return partyEnum;
                              }
            });
		}
		
	return map;
	}
	
	/**
	 * Groups one supplier's effective setup rows by recommendation id, appending in query order so
	 * each list follows the ORDER BY. Every row builds a fresh DVO, so no object is shared between
	 * lists.
	 */
	public TIntObjectHashMap<List<RecommendationCommunicationDVO>> getRecommendationCommunication(final int ahmSupplierID,final Date ceRunDt){
		
		final TIntObjectHashMap <List<RecommendationCommunicationDVO>>map=new  TIntObjectHashMap <List<RecommendationCommunicationDVO>>();
		if (CECacheServerConfiguration.shouldLoadTable(GET_SUPPIER_COMMUNICATION_DETAILS))
		{
			JdbcTemplate jt=getJdbcTemplate();
			jt.query(GET_SUPPIER_COMMUNICATION_DETAILS,new Object[] {ahmSupplierID,ceRunDt,ceRunDt},new int[] {Types.INTEGER,Types.TIMESTAMP,Types.TIMESTAMP},new RowMapper(){
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException
			{
			
			int recommendationId=rs.getInt("recommendationId");
			RecommendationCommunicationDVO recCommDVO = new RecommendationCommunicationDVO();
			recCommDVO.setRecommendationId(String.valueOf(recommendationId));
			recCommDVO.setRecommendationGroupId(rs.getInt("recommendationGroupId"));
			recCommDVO.setPartyTypeId(rs.getInt("partyTypeId"));
			recCommDVO.setProviderCCDeclineTimeframe(rs.getInt("providerCCDeclineTimeFram"));
			recCommDVO.setMaxNumberOfCommunications(rs.getInt("maxNumberOfCommunications"));
			recCommDVO.setRepeatTimeFrame(rs.getInt("repeatTimeFrame"));
			recCommDVO.setResetTimeFrame(rs.getInt("resetCCCountTimeFrame"));
			
			List<RecommendationCommunicationDVO> list=map.get(recommendationId);
			if(list == null)
			{
				list=new ArrayList<RecommendationCommunicationDVO>();
				list.add(recCommDVO);
				map.put(recommendationId, list);
			}
			else
			{
				list.add(recCommDVO);
			}
			return map;
			}
			});
		}
		return map;

	}
	
	/**
	 * Remembers the most recently started list in getRecCommDVOForProdSuppliers, together with the
	 * recommendation id and supplier map that hold it. Once that list's rows are complete, it can
	 * be swapped for an identical earlier list.
	 */
	class ListPointer 
	{
		List<RecommendationCommunicationDVO> list;
		int recommendationId;
		TIntObjectHashMap<List<RecommendationCommunicationDVO>> supplierRecComms;
		
		/**
		 * Builds a content key from the setup keys of the list's DVOs, sorted ascending and each
		 * followed by an underscore, so lists with the same setups match regardless of row order.
		 * For example, setup keys 17 and 5 give "5_17_", and a null list gives "".
		 */
		String computeUniqueKey()
		{
			if (list == null)
			{
				return "";
			}
			List<Integer> idList = new ArrayList<Integer>();
			for (RecommendationCommunicationDVO dvo : list) 
			{
				idList.add(dvo.getRecomendcommsetupskey());
			}
			Collections.sort(idList);
			StringBuilder keyBuilder = new StringBuilder();
			for (int id : idList) 
			{
				keyBuilder.append(id + "_");
			}
			return keyBuilder.toString();
		}
	}
	
	/**
	 * Builds a map from supplier id to recommendation id to setup list for all production
	 * suppliers on a run date. One DVO per setup key is shared by every supplier that uses it. A
	 * completed list whose setup keys equal an earlier list's is replaced by that earlier list.
	 * Changing one DVO or list therefore changes it for every supplier that shares it.
	 */
	public TIntObjectHashMap<TIntObjectHashMap<List<RecommendationCommunicationDVO>>> getRecCommDVOForProdSuppliers(final Date ceRunDt){
		
		final TIntObjectHashMap<TIntObjectHashMap<List<RecommendationCommunicationDVO>>> allSupplierRecComms = new TIntObjectHashMap<TIntObjectHashMap<List<RecommendationCommunicationDVO>>>();
		// Maps each setup key to its single shared DVO.
		final TIntObjectHashMap<RecommendationCommunicationDVO> uniqueRecCommDVOMap = new TIntObjectHashMap<RecommendationCommunicationDVO>();
		// Maps a content key from computeUniqueKey to the first list seen with those setups.
		final Map<String, List<RecommendationCommunicationDVO>> uniqueDVOListMap = new HashMap<String, List<RecommendationCommunicationDVO>>();
		// Is a final local so the anonymous handler can carry this state from one row to the next.
		final ListPointer pointer = new ListPointer();

		if (CECacheServerConfiguration.shouldLoadTable(GET_COMMUNICATION_DETAILS_FOR_PRODUCTION_SUPPLIERS))
		{
			JdbcTemplate jt=getJdbcTemplate();
			jt.query(GET_COMMUNICATION_DETAILS_FOR_PRODUCTION_SUPPLIERS,new Object[] {ceRunDt,ceRunDt},new int[] {Types.TIMESTAMP,Types.TIMESTAMP},
					new RowCallbackHandler(){
				
						@Override
						public void processRow(ResultSet rs) throws SQLException 
						{
							
							// Reads columns by their position in the SELECT: 1 is the supplier id,
							// 2 the recommendation id and 9 the setup key.
							int ahmSupplierId = rs.getInt(1);
							int recommendationId = rs.getInt(2);
							int recomendcommsetupskey = rs.getInt(9);
							
							RecommendationCommunicationDVO recCommDVO = uniqueRecCommDVOMap.get(recomendcommsetupskey);
							
							// Reads columns 3 to 8 only the first time a setup key appears; later
							// rows with that key reuse the stored DVO unchanged.
							if(recCommDVO == null)
							{
								recCommDVO = new RecommendationCommunicationDVO();
								uniqueRecCommDVOMap.put(recomendcommsetupskey, recCommDVO);
								
								recCommDVO.setRecomendcommsetupskey(recomendcommsetupskey);
								recCommDVO.setRecommendationId(String.valueOf(recommendationId));
								recCommDVO.setRecommendationGroupId(rs.getInt(3));
								recCommDVO.setPartyTypeId(rs.getInt(4));
								recCommDVO.setProviderCCDeclineTimeframe(rs.getInt(5));
								recCommDVO.setMaxNumberOfCommunications(rs.getInt(6));
								recCommDVO.setRepeatTimeFrame(rs.getInt(7));
								recCommDVO.setResetTimeFrame(rs.getInt(8));
								
							}
							
							TIntObjectHashMap<List<RecommendationCommunicationDVO>> supplierRecComms = 
								allSupplierRecComms.get(ahmSupplierId);
							
							if(supplierRecComms == null)
							{
								supplierRecComms = new TIntObjectHashMap<List<RecommendationCommunicationDVO>>();
								allSupplierRecComms.put(ahmSupplierId, supplierRecComms);
							}								
							
							List<RecommendationCommunicationDVO> recCommList = supplierRecComms.get(recommendationId);
							
							// A null list means this row starts a new supplier/recommendation run;
							// because of the ORDER BY, no later row can add to the list the
							// pointer holds.
							if(recCommList == null)
							{
								// the previous list is complete: share an identical earlier list instead of keeping a duplicate
								if (pointer.list != null)
								{
									String key = pointer.computeUniqueKey();
									List<RecommendationCommunicationDVO> reusedList = uniqueDVOListMap.get(key);
									if (reusedList == null)
									{
										uniqueDVOListMap.put(key, pointer.list);
									}
									else
									{
										// Replaces the just-completed list in its supplier map
										// with the earlier identical one, dropping the completed
										// list. For example, if supplier 1 rec 7 with setups 5 and
										// 17 is registered under "5_17_", a later supplier 2 rec 7
										// with the same setups ends up holding supplier 1's list.
										pointer.supplierRecComms.put(pointer.recommendationId, reusedList);
									}
								}
								// Makes the new list the pointer's target, so the next run
								// boundary checks it for a duplicate.
								recCommList = new ArrayList<RecommendationCommunicationDVO>();
								supplierRecComms.put(recommendationId, recCommList);
								pointer.list = recCommList;
								pointer.recommendationId = recommendationId;
								pointer.supplierRecComms = supplierRecComms;
							}
							
							recCommList.add(recCommDVO);
						}
					});
		}
		
		return allSupplierRecComms;

	}	
	
	
}
