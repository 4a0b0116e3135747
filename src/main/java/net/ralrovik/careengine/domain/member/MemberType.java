/*
 * Member type enum holding a single constant, INDETERMINATE.
 */
package net.ralrovik.careengine.domain.member;

public enum MemberType {
	INDETERMINATE
}
