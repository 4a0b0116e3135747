/*
 * HCC selects a member's fulfilled HCC set and GID its missing set.
 */
package net.ralrovik.careengine.model.hcc;

public enum HCCTargetType {
	HCC,
	GID
}
