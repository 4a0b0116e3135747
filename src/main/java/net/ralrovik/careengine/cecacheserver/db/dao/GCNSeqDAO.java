package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;
import net.ralrovik.careengine.medication.bom.GCNCacheObject;
import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Loads the NDC code to GCN mapping into the GCNSequence cache.
 *
 */


public final class GCNSeqDAO extends BaseDAO implements Loadable{
	
	/**
	 * Gives one GCN object per GCN sequence number, matched through the drug listing sequence
	 * number.
	 */
	private static final String sql1="select distinct g.GCNSEQNUMBER, g.GCN, g.DRUGSTRENGTH from ods.druglist dg, ods.gcndrug g where dg.DRUGLISTINGSEQNUMBER = g.GCNSEQNUMBER";
	
	/**
	 * Gives the NDC code and its drug listing sequence number, which is the key into the sql1 map.
	 */
	private static final String sql2="select distinct dg.NDCCODE, dg.DRUGLISTINGSEQNUMBER from ods.druglist dg";
	
	private final CacheManager ehCacheManager;
	private static final Logger log = Logger.getLogger(GCNSeqDAO.class);
	
	public GCNSeqDAO(CacheManager che) throws Exception
	{
		ehCacheManager = che;
	}
	
	@Override
	public String getName() {
		return "GCNSequence";
	}

	/*Steps:
	 * 1. Load the first table {GCNSeqNo, GCN, drug strength} into a map
	 * 2. Load the second table and look up each NDC's GCN object in the map
	 * 3. if that NDC doesnt exist in new records but exists in current cache, delete it
	 * 4. If NDC exist in new records as well as cache and the value is the same, leave it out of the new records
	 * 5. put the remaining new records into the cache and remove the deleted ones
	 */
	@Override
	public void loadCache() throws Exception{
		log.info(new StringBuilder("Loading cache: ").append(getName()).toString());
		long startTime = System.currentTimeMillis();
		long queryTime = 0;
		long processingTime = 0;
		long recordCount = 0;
		try
		{
			Cache ehCache = ehCacheManager.getCache(getName());
			// The GCN map must be complete before the NDC rows are read, because each NDC looks up
			// its object there.
			final Map<Long, GCNCacheObject> gcnMap = getDistinctGCNObjects();
			boolean isCacheLoading= CECacheServerConfiguration.isCacheLoading();
			log.info(new StringBuilder("Startup Cache Loading - ").append(isCacheLoading).toString());
			final HashMap<String, GCNCacheObject> deleteGCNs = new HashMap<String,GCNCacheObject>();
			final HashMap<String, GCNCacheObject> newGCNs = new HashMap<String, GCNCacheObject>();
			// When sql2 is not loaded, newGCNs stays empty, so every key already in the cache is
			// queued for removal.
			if(CECacheServerConfiguration.shouldLoadTable(sql2)){
				JdbcTemplate jt = getJdbcTemplate();
				jt.query(sql2, new RowCallbackHandler() {
					public void processRow(ResultSet rs) throws SQLException {
						String ndcCode = rs.getString(1);
						long drugListingSequenceNumber =  rs.getLong(2);
						// If a sequence number has no sql1 row, the NDC is stored with a null
						// value.
						GCNCacheObject cacheObject = gcnMap.get(drugListingSequenceNumber);
						newGCNs.put(ndcCode, cacheObject);
					}
				});
			}
			// Covers both queries, including the GCN map load.
			queryTime = System.currentTimeMillis() - startTime;
			
			//getting all the key of the cache
			List existingGCNs = ehCache.getKeys();
			Element e;
			//for each key, check if the key is not present in the new map
			for(Object obj: existingGCNs){
				if(!newGCNs.containsKey(obj))//not exists in newNDC, remove element
				{
					// Only the key is needed, because removal goes by key.
					deleteGCNs.put(obj.toString(), null);
				}else{//exists in cache
					//take the object from the map, check for Deep.equal of GCNCACHEobject, if not, replace.
					GCNCacheObject existGCNobj = (GCNCacheObject)ehCache.get(obj).getObjectValue();
					GCNCacheObject newGCNobj = newGCNs.get(obj);
					// An entry counts as unchanged only if both objects are non-null and the GCN
					// and sequence number match. Drug strength is not compared. A changed entry
					// stays in newGCNs and is put again.
					if(!(existGCNobj!= null && newGCNobj != null
							&& existGCNobj.getGcn() != null &&  existGCNobj.getGcn().equals(newGCNobj.getGcn())
							&&  existGCNobj.getGcnSequenceNumber()== newGCNobj.getGcnSequenceNumber())
					  ){//replace
						
					}else{//something already exits in main cache, so ignore
						newGCNs.remove(obj);
					}
				}
			}
			
			//iterate over new Map
			for(Object obj: newGCNs.keySet())
			{
				e = new Element(obj,newGCNs.get(obj));
				// The flag is passed as ehcache's do-not-notify-replicators argument, so puts made
				// during startup loading are not replicated.
				ehCache.put(e, isCacheLoading);
			}
			
			//delete all keys that are in delete map.
			for(Object obj: deleteGCNs.keySet())
			{
				ehCache.remove(obj);
			}
			
			processingTime = System.currentTimeMillis() - startTime - queryTime;
			// This is the cache size after the puts and removals, not the number of rows read.
			recordCount = ehCache.getSize();
			
			log.info(new StringBuilder(String.format("%-42s",getName() + " Cache loaded successfully.")).append(" Total records: ").append(ehCache.getSize())
					.append(" [Added: ").append(newGCNs.size()).append(", Removed: ").append(deleteGCNs.size()).append("]").toString());
		}finally{
			logPerf(getName(), recordCount, queryTime, processingTime);
		}
	}
	
	private Map<Long, GCNCacheObject> getDistinctGCNObjects() throws Exception {
		final Map<Long, GCNCacheObject> map = new HashMap<Long, GCNCacheObject>();
		// If the table is not loaded, the map stays empty and every NDC from sql2 maps to null.
		if(CECacheServerConfiguration.shouldLoadTable(sql1)){
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(sql1, new RowCallbackHandler() {
				public void processRow(ResultSet rs) throws SQLException {
					long gcnSequenceNumber = rs.getLong(1);
						String gcn = rs.getString(2);
						String drugStrength = rs.getString(3);
						GCNCacheObject cacheObject = new GCNCacheObject();
						cacheObject.setGcnSequenceNumber(gcnSequenceNumber);
						cacheObject.setDrugStrength(drugStrength);
						cacheObject.setGcn(gcn);
						// If sequence numbers repeat, the last row read wins.
						map.put(gcnSequenceNumber, cacheObject);
				}
			});
		}
		return map;
	}

}
