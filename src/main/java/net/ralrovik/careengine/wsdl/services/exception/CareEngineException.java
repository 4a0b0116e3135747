/*
 * Carries a SOAP fault raised by the justification service. The @WebFault binding lets JAX-WS map
 * the fault's detail element to an ErrorDetails, which getFaultInfo hands back to the caller.
 */
package net.ralrovik.careengine.wsdl.services.exception;

import javax.xml.ws.WebFault;

import net.ralrovik.careengine.schema.types.error.ErrorDetails;

@WebFault(name = "careengineException", targetNamespace = "http://careengine.ralrovik.net/schema/types/error")
public class CareEngineException extends Exception {

	/**
	 * Stays null when one of the first three constructors is used, so getFaultInfo can return
	 * null.
	 */
	private ErrorDetails careengineException;

	public CareEngineException() {
		super();
	}

	public CareEngineException(String message) {
		super(message);
	}

	public CareEngineException(String message, Throwable cause) {
		super(message, cause);
	}

	public CareEngineException(String message, ErrorDetails careengineException) {
		super(message);
		this.careengineException = careengineException;
	}

	public CareEngineException(String message, ErrorDetails careengineException,
			Throwable cause) {
		super(message, cause);
		this.careengineException = careengineException;
	}

	public ErrorDetails getFaultInfo() {
		return careengineException;
	}
}
