/*
 * Turns request text into a CareEngineMessage and reports a root namespace URI.
 */
package net.ralrovik.careengine.common;

import net.ralrovik.careengine.message.CareEngineMessage;

public interface DelegateMessageParser {
	
	public CareEngineMessage parseRequest(String input);
	
	public String getRootNamespaceURI();

}
