package net.ralrovik.careengine.bom;

/**
 * Care engine exception class.
 *
 */
public class CEException extends RuntimeException {

	/**
	 * Changing this value stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Message ID; stays null unless the three-argument constructor or setKey supplies one.
	 */
	private String key;
	

	/**
	 * Constructor for CEException.
	 * @param key			Message ID
	 * @param defaultmsg	Default message.
	 * @param cause			Root cause of the exception.
	 */
	public CEException(String key, String defaultmsg, Throwable cause) {
		super(defaultmsg, cause);
		this.key=key;
	}
	
	/**
	 * Constructor for CEException.
	 * @param msg	Message
	 * @param cause	Root cause of the exception.
	 */
	public CEException(String msg, Throwable cause){
		super(msg, cause);
		this.key=null;
	}
		
	/**
	 * Constructor for CEException.
	 * @param msg	Message
	 */
	public CEException(String msg){
		// The key is left at its default of null, as with the two-argument constructor.
		super(msg);
	}
	
	/**
	 * Method to get the message ID.
	 * @return Message ID
	 */
	public String getKey() {
		return key;
	}
	
	/**
	 * Method to set the message ID.
	 * @param key Message ID
	 */
	public void setKey(String key) {
		this.key = key;
	}
	
}
