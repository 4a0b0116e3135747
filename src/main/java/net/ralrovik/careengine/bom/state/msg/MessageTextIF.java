/*
 * Title and text of a message in one language and reading level, as MessageIF.getMessageText
 * returns.
 */
package net.ralrovik.careengine.bom.state.msg;

import java.io.Serializable;

public interface MessageTextIF extends Serializable{
	
	public MsgLanguageEnum getLanguage();

	public int getReadingLevel();
	
	public String getTitle();
	
	public String getText();
}
