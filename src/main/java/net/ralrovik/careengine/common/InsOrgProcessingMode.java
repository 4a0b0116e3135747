/*
 * Two single-letter processing modes, H and P, carrying no extra data.
 */
package net.ralrovik.careengine.common;

public enum InsOrgProcessingMode {
	
	H,
	P;
}
