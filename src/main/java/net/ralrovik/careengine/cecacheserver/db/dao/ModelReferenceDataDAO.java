/*
 * Builds one ModelReferenceData object from four reference tables and stores it in the shared
 * cache map under ANALYTICAL_MODEL_REFERENCE_DATA. loadCache calls getModelReferenceData. That
 * method loads model definitions keyed by modelskey, variables keyed by variable id and
 * enumeration sets keyed by enum list id. It then reads the active rows of the association table
 * to attach each variable to its model. Each query runs only when
 * CECacheServerConfiguration.shouldLoadTable accepts its SQL text, so a skipped table leaves its
 * map empty. The recordCount and cache map fields hold state for the duration of a single
 * loadCache call.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import net.ralrovik.careengine.analytics.bom.ref.IModelEnum;
import net.ralrovik.careengine.analytics.bom.ref.IModelVariable;
import net.ralrovik.careengine.analytics.bom.ref.ModelDefinition;
import net.ralrovik.careengine.analytics.bom.ref.ModelEnum;
import net.ralrovik.careengine.analytics.bom.ref.ModelEnumElement;
import net.ralrovik.careengine.analytics.bom.ref.ModelEnumVariable;
import net.ralrovik.careengine.analytics.bom.ref.ModelReferenceData;
import net.ralrovik.careengine.analytics.bom.ref.ModelVariable;
import net.ralrovik.careengine.cecacheserver.util.CECacheServerConfiguration;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.RowCallbackHandler;

public class ModelReferenceDataDAO extends BaseDAO
{
	
	private static final Logger log = Logger.getLogger(ModelReferenceDataDAO.class);
	
	/**
	 * The row handlers below read columns by position, so the column order in each of these
	 * queries must match the getLong and getString indexes used there.
	 */
	protected static final String MODELDEFSQL = "select md.modelskey, md.modelid, md.modelverseqnbr, md.modelnm, md.latestind from ce.modeldefinition md";
	
	protected static final String MODELVARSQL = "select mv.variableid, mv.variablenm, mv.vairabledisplaytitletxt, mv.variablemodemnemonic, mv.variabledatatypemnemonic, mv.activeind from ce.modelvariable mv";
	
	protected static final String MODELENUMSQL = "select mee.enumlistid, mee.enumelementid, mee.enumelementcd, mee.enumelementdesc from ce.modelenumerationelement mee";
	
	/**
	 * Only associations flagged active are read, so an inactive link never attaches a variable to
	 * a model.
	 */
	protected static final String MODELVARXREFSQL = "select mvx.modelskey, mvx.variableid, mvx.enumlistid from ce.modelvariableassoc mvx where mvx.activeind = 'Y'";
	
	// These are used only during loading and should not be used otherwise
	private int recordCount;
	/**
	 * Set to the caller's map at the start of loadCache and reset to null in its finally block, so
	 * it refers to a map only while a load is running.
	 */
	private Map<String,Object> modelReferenceCacheData;
	
	public ModelReferenceDataDAO() throws Exception
	{
		
	}
	
	/**
	 * Returns referenceData.size() as the record count. If getModelReferenceData throws, the
	 * exception is printed and rethrown, and the count is still 0 when the finally block logs it.
	 */
	public int loadCache(Map<String,Object> healthStateCacheData)
		throws Exception
	{
		log.info("Loading cache: ModelReferenceData");
		long startTime = System.currentTimeMillis();
		
		try
		{
			recordCount = 0;
			modelReferenceCacheData = healthStateCacheData;
			
			ModelReferenceData referenceData = getModelReferenceData();
			
			recordCount += referenceData.size();
			modelReferenceCacheData.put("ANALYTICAL_MODEL_REFERENCE_DATA", referenceData);
			
			log.info(String.format("%-42s", "ModelReferenceData Cache-analytical_model_reference loaded successfully.")+" Total records: "+referenceData.size());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
		finally
		{
			modelReferenceCacheData = null;
			// Runs on both success and failure, so the elapsed milliseconds are always logged with
			// whatever count was reached.
			logPerf("HealthState","ANALYTICAL_MODEL_REFERENCE_DATA", recordCount, (System.currentTimeMillis() - startTime));
		}
		
		log.info(String.format("%-42s", "ModelReferenceData Cache loaded successfully.")+" Total records: "+recordCount);
		
		return recordCount;
	}
	
	public ModelReferenceData getModelReferenceData()
	{
		// All three maps must be loaded before associateModelVariables runs. The wiring adds
		// variables to the same ModelDefinition objects that were taken from the models map and
		// added here.
		ModelReferenceData refData = new ModelReferenceData();
		
		Map<Long,ModelDefinition> models = getModelDefinitions();
		for (ModelDefinition model: models.values())
		{
			refData.addModelDefinition(model);
		}
		
		Map<Long,IModelVariable> variables = getModelVariables();
		Map<Long,IModelEnum> modelEnums = getModelEnums();
		
		// This makes the link between models and variables
		associateModelVariables(models, variables, modelEnums);
		
		return refData;
	}
	
	protected void associateModelVariables(Map<Long,ModelDefinition> models, Map<Long,IModelVariable> variables, Map<Long,IModelEnum> modelEnums)
	{
		if (CECacheServerConfiguration.shouldLoadTable(MODELVARXREFSQL))
		{
			// Each association row carries modelskey, variableid and enumlistid, and each row is
			// passed straight to wireModelsToVariables in the order the result set returns it.
			getJdbcTemplate().query(MODELVARXREFSQL,
					new RowCallbackHandler()
					{
						public void processRow(ResultSet rs)
							throws SQLException
						{
							wireModelsToVariables(models, variables, modelEnums,
									rs.getLong(1),
									rs.getLong(2),
									rs.getLong(3));
						}
					});
		}
	}
	
	/**
	 * Looks up the model by modelskey and the variable by id. For an ENUM variable, each
	 * association row wraps the variable in a new ModelEnumVariable carrying that row's enum set,
	 * while the entry in the variables map stays unwrapped. For example, variable 7 linked to
	 * model 1 with enum list 30 and to model 2 with enum list 31 yields two separate wrappers, one
	 * per model.
	 */
	public void wireModelsToVariables(Map<Long,ModelDefinition> models, Map<Long,IModelVariable> variables, Map<Long,? extends IModelEnum> modelEnums,
			Long modelId, Long varId, Long enumId)
		throws SQLException
	{
		ModelDefinition model = models.get(modelId);
		
		IModelVariable variable = variables.get(varId);
		
		if (variable.getType() == IModelVariable.Type.ENUM)
		{
			IModelEnum modelEnum = modelEnums.get(enumId);
			ModelEnumVariable enumvariable = new ModelEnumVariable(variable);
			variable = enumvariable;

			enumvariable.setEnumSet(modelEnum);
		}
		
		model.addVariable(variable);
	}
	
	protected Map<Long, IModelEnum> getModelEnums()
	{
		final Map<Long, ModelEnum> modelEnums = new HashMap<Long, ModelEnum>();
		
		if (CECacheServerConfiguration.shouldLoadTable(MODELENUMSQL))
		{
			getJdbcTemplate().query(MODELENUMSQL,
					new RowCallbackHandler()
					{
						public void processRow(ResultSet rs)
							throws SQLException
						{
							addNewEnumsToMap(modelEnums, rs.getLong(1), rs.getLong(2), rs.getString(3), rs.getString(4));
						}
					});
		}
		// The map is copied into one typed with IModelEnum because a Map<Long,ModelEnum> cannot be
		// returned as a Map<Long,IModelEnum>. The copy holds the same ModelEnum objects.
		return new HashMap<Long,IModelEnum>(modelEnums);
	}

	/**
	 * Groups element rows by enum list id. The first row for a list creates its ModelEnum, and
	 * later rows append elements to it. For example, rows (5,1,A,...) and (5,2,B,...) produce a
	 * single ModelEnum with id 5 that holds two elements.
	 */
	public void addNewEnumsToMap(
			Map<Long, ModelEnum> modelEnums,
			Long enumSetId,
			Long id,
			String code,
			String descrption) throws SQLException 
	{
		ModelEnum modelEnum = modelEnums.get(enumSetId);
		if (modelEnum == null)
		{
			modelEnum = new ModelEnum();
			modelEnum.setId(enumSetId);
			modelEnums.put(enumSetId, modelEnum);
		}
		
		ModelEnumElement element = new ModelEnumElement();
		element.setId(id);
		element.setCode(code);
		element.setDesc(descrption);
		
		modelEnum.addEnumElement(element);
	}
	
	protected Map<Long,IModelVariable> getModelVariables()
	{
		final Map<Long,IModelVariable> variables = new HashMap<Long,IModelVariable>();
		
		if (CECacheServerConfiguration.shouldLoadTable(MODELVARSQL))
		{
			getJdbcTemplate().query(MODELVARSQL,
					new RowCallbackHandler()
					{
						public void processRow(ResultSet rs)
							throws SQLException
						{
							addNewVariableToMap(
									variables, 
									rs.getLong(1), 
									rs.getString(2),
									rs.getString(3),
									rs.getString(4),
									rs.getString(5),
									rs.getString(6)
									);
						}
					});
		}
		
		return variables;
	}

	public void addNewVariableToMap(
			Map<Long, IModelVariable> variables, 
			Long id, 
			String name,
			String description, 
			String mode, 
			String type,
			String active) throws SQLException 
	{
		ModelVariable variable = new ModelVariable();
		variable.setId(id); 
		variable.setName(name);
		variable.setDesc(description);
		variable.setMode(IModelVariable.Mode.fromDbCode(mode));
		variable.setType(IModelVariable.Type.fromDbCode(type));
		// Only the exact string Y marks the variable active; null, a lower-case y or any other
		// value gives false.
		variable.setActive("Y".equals(active));
		
		// Keyed by id, so a repeated variableid replaces the earlier variable.
		variables.put(variable.getId(), variable);
	}
	
	protected Map<Long,ModelDefinition> getModelDefinitions()
	{
		final Map<Long,ModelDefinition> models = new HashMap<Long,ModelDefinition>();
		
		if (CECacheServerConfiguration.shouldLoadTable(MODELDEFSQL))
		{
			getJdbcTemplate().query(MODELDEFSQL, 
					new RowCallbackHandler()
					{

						public void processRow(ResultSet rs)
								throws SQLException
						{
							addNewModelToMap(models, rs.getLong(1), rs.getLong(2), rs.getLong(3), rs.getString(4), rs.getString(5));
						}
					}
				);
		}
		return models;
	}

	public void addNewModelToMap(
			Map<Long, ModelDefinition> models, 
			Long sKey,
			Long id,
			Long version,
			String name,
			String latest) throws SQLException
	{
		ModelDefinition model = new ModelDefinition();
		model.setSkey(sKey);
		model.setId(id);
		model.setVersion(version);
		model.setName(name);
		model.setLatest("Y".equals(latest));
		
		// Keyed by modelskey rather than modelid, which matches the modelskey column that
		// association rows use for lookup. A repeated key replaces the earlier model.
		models.put(model.getSkey(), model);
	}
}
