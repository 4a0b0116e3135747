/*
 * Member gender with two values, distinct from the analytics-package Gender type.
 */
package net.ralrovik.careengine.domain.member;

public enum Gender {
	MALE,
	FEMALE
}
