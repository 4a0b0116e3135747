/*
 * Contract for enum values exposing a Long id, a code and a description.
 */
package net.ralrovik.careengine.analytics.bom.ref;

public interface IModelEnumElement {

	public Long		getId();
	public String	getCode();
	public String	getDesc();
	
}
