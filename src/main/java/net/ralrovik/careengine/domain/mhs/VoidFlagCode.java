package net.ralrovik.careengine.domain.mhs;

/**
 * Callers read these two-letter names through valueOf and name(), so renaming a constant breaks
 * them.
 */
public enum VoidFlagCode {

	//Included
	IN,

	  
	//Excluded
	EX,

	//TestData, and test members 
	TS;
}
