/*
 * Holds a message id and its texts per language and reading level, and returns the first text, in
 * the order added, that matches a requested language and level.
 */
package net.ralrovik.careengine.bom.state.msg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Message implements Serializable, MessageIF {
    private static final long serialVersionUID = 1L;
   
    
    //ID
    protected Long messageId;    
    
    //TEXT
    protected List<MessageText> messageTextList = new ArrayList<MessageText>();
    
    
    //MESSAGE ID
    public Long getMessageId() {
        return messageId;
    }


    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }
    
    //ADD MESSAGE TEXT
    public void addMessageText(MessageText messageText) {
        // Duplicates are kept, and an earlier text for the same language and level hides a later
        // one.
        this.messageTextList.add(messageText);
    }
    
    
    
    //GET MESSAGE TEXT (a reading level of -1 matches any level)
    public MessageTextIF getMessageText(MsgLanguageEnum language, int readingLevel) {
        
        for (MessageText messageText : messageTextList) {
        
            if ((messageText.getLanguage() == language) && 
                (readingLevel == -1 || readingLevel == messageText.getReadingLevel())) {
                return messageText;
            }        
        }
        
        // Null when nothing matches, and also when no text was ever added.
        return null;
    }
    
}
