/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package net.ralrovik.careengine.util.Exceptions;

public class CEEncryptionException extends Exception {
	private static final long serialVersionUID = 1L;

	public CEEncryptionException(String message){
		super(message);
	}
}
