/*
 * Enumerates four workflows, each with a short code and its own bit position, from which a
 * single-bit lock number is derived.
 */
package net.ralrovik.careengine.common;

public enum ExecutionWorkflow {

	MHS("MHS", 0), CDM("CDM", 1), ACTIVEMEASURE("AM", 2), MODEL("MDL", 3);
	
	public static class MultipleWorkflowException extends Exception {

		public MultipleWorkflowException() {
		}
		
		public MultipleWorkflowException(String msg) {
			super(msg);
		}
	}
	
	
	
	private String code;
	private int lockBitPosition;
	
	ExecutionWorkflow(String code, int lockBit) {
		this.code = code;
		this.lockBitPosition = lockBit;
	}
	
	public String getCode() {
		return code;
	}
	
	public int getLockBitPosition() {
		return lockBitPosition;
	}
	
	public int getLockNumber() {
		// Shifts 1 left by the position: MHS gives 1, CDM 2, ACTIVEMEASURE 4, MODEL 8.
		return 1 << lockBitPosition;
	}	

}
