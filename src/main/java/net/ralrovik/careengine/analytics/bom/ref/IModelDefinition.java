/*
 * Read-only view of one model version, identified by skey or by id plus version, with a latest
 * flag and variable lookup by id or name.
 */
package net.ralrovik.careengine.analytics.bom.ref;

import java.util.Collection;

public interface IModelDefinition {
	public Long getSkey();
	public Long getId();
	public Long getVersion();
	public String getName();
	public boolean isLatest();

	public IModelVariable getVariableById(Long variableId);
	public IModelVariable getVariableByName(String variableName);
	public Collection<IModelVariable> getAllVariables();
	public boolean isSameModel(IModelDefinition model);
}
