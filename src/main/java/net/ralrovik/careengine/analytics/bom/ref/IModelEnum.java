/*
 * The element set of one enum, looked up by id or by code.
 */
package net.ralrovik.careengine.analytics.bom.ref;

public interface IModelEnum {
	public Long getId();
	public IModelEnumElement getEnumElementById(Long enumElementId);
	public IModelEnumElement getEnumElementByCode(String enumElementCode);
}
