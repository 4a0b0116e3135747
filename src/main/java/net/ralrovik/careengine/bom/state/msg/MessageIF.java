package net.ralrovik.careengine.bom.state.msg;

import java.io.Serializable;

/**
 * A message has one text per language and reading level pair.
 */
public interface MessageIF extends Serializable{
	
	/**
	 * Returns the id of the Message.
	 */
	public Long getMessageId();
	
	/**
	 * Returns the MessageText based on the passed in language and reading level
	 */
	public MessageTextIF getMessageText(MsgLanguageEnum language, int readingLevel);
}
