/*
 * Declares a cache loader: a name and a loadCache step that may throw.
 */
package net.ralrovik.careengine.cecacheserver.db.dao;

public interface Loadable
{
	public abstract void loadCache() throws Exception;
	public abstract String getName();
}
