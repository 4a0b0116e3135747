/*
 * Names three connector constants that carry no fields or methods.
 */
package net.ralrovik.careengine.bomext.justificationutil;

public enum ConnectorType {

	AND,

	OR,

	INCLUSIVE_OR,
}
