/*
 * Maps each model variable name to its display title and stores the map in the shared cache under
 * PREDICTIVE_MODEL_COMMANDS. loadCache calls getModelCommands, which runs its query only when
 * CECacheServerConfiguration.shouldLoadTable accepts it. The elapsed time is logged in a finally
 * block whether or not loading succeeds.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class PredictiveModelCommandsDAO extends BaseDAO
{
	private static Logger log = Logger.getLogger(PredictiveModelCommandsDAO.class);

	// SQL for model variable names and their display titles
	private static final String PREDICTIVEMODELSQL = "SELECT mv.variablenm, mv.vairabledisplaytitletxt FROM ce.modelvariable mv";
	
	// These are used only during loading and should not be used otherwise
	private int recordCount;
	private Map<String, Object>cacheData;
	
	public PredictiveModelCommandsDAO() throws Exception
	{
		
	}
	
	public int loadCache(Map<String,Object> healthStateCacheData) 
		throws Exception
	{
		log.info("Loading cache: Predictive Model Commands");
		long startTime = System.currentTimeMillis();
		try
		{
			recordCount = 0;
			cacheData = healthStateCacheData;
			
			Map<String, String> modelData = getModelCommands();
			// The count is the number of distinct names, because rows sharing a variablenm
			// collapse into one entry and the last row read wins.
			recordCount += modelData.size();
			cacheData.put("PREDICTIVE_MODEL_COMMANDS", modelData);
			log.info(String.format("%-42s", "PREDICTIVE MODEL COMMANDS loaded successfully.")+" Total records: "+modelData.size());
		}
		catch(Exception ex)
		{
			log.error(ex);
			throw ex;
		}
		finally
		{
			// Clearing the field after each call means it refers to the caller's map only while
			// this load runs.
			cacheData = null;
			logPerf("HealthState","PREDICTIVE_MODEL_COMMANDS", recordCount, (System.currentTimeMillis() - startTime));
		}
		log.info(String.format("%-42s", "PREDICTIVE MODEL COMMANDS Cache loaded successfully.")+" Total records: "+recordCount);
		return recordCount;
		
	}

	private Map<String, String> getModelCommands()
	{
		final Map<String, String> commands = new HashMap<String, String>();
		if (CECacheServerConfiguration.shouldLoadTable(PREDICTIVEMODELSQL))
		{
			JdbcTemplate jt = getJdbcTemplate();
			jt.query(PREDICTIVEMODELSQL,
					new RowMapper()
					{

						@Override
						public Object mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							
							String name = rs.getString(1);
							String displayText = rs.getString(2);
							
							commands.put(name, displayText);
							
							// The map is filled as a side effect; the null results the query
							// collects into its list are ignored.
							return null;
						}
					});
		}
		return commands;
	}

}
