/*
 * Registry of model definitions, indexed three ways as each is added: by skey, by id and version,
 * and by id for the one flagged latest. Lookups return null when nothing matches.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ModelReferenceData implements Serializable {
	private static final long serialVersionUID = 1L;

	private Map<Long, IModelDefinition> modelsBySkey = new HashMap<Long, IModelDefinition>();
	private Map<Long, IModelDefinition> latestModelsById = new HashMap<Long, IModelDefinition>();
	private Map<Long, HashMap<Long, IModelDefinition>> modelsByIdVer = new HashMap<Long, HashMap<Long, IModelDefinition>>();

	public void addModelDefinition(IModelDefinition currModel) {
		// A repeated skey replaces the earlier definition here, as a repeated id and version does
		// in the nested map.
		modelsBySkey.put(currModel.getSkey(), currModel);

		HashMap<Long,IModelDefinition> nestedModelsByVer = modelsByIdVer.get(currModel.getId());
		if(nestedModelsByVer == null) {
			nestedModelsByVer = new HashMap<Long, IModelDefinition>();
			modelsByIdVer.put(currModel.getId(), nestedModelsByVer);
		}
		nestedModelsByVer.put(currModel.getVersion(), currModel);

		// If several versions of one id are flagged latest, the last one added wins.
		if(currModel.isLatest()) {
			latestModelsById.put(currModel.getId(), currModel);
		}
	}

	public IModelDefinition getModelBySkey(Long modelSkey) {
		return modelsBySkey.get(modelSkey);
	}

	public IModelDefinition getLatestModelById(Long modelId) {
		return latestModelsById.get(modelId);
	}

	public IModelDefinition getModelByIdVer(Long modelId, Long version) {
		HashMap<Long,IModelDefinition> modelByVer = modelsByIdVer.get(modelId);
		if(modelByVer != null) {
			return modelByVer.get(version);
		}
		return null;
	}

	/**
	 * Returns the live inner map keyed by version, or null for an unknown id.
	 */
	public Map<Long, IModelDefinition> getAllModelById(Long modelId) {
		return modelsByIdVer.get(modelId);
	}

	/**
	 * Counts distinct model ids, not definitions: versions 1 and 2 of id 7 give 1.
	 */
	public int size() {
		return modelsByIdVer.size();
	}
}
