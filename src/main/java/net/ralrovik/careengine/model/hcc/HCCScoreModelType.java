/*
 * RETROSPECTIVE returns every stored HCC; PROSPECTIVE keeps only those of Severity.H.
 */
package net.ralrovik.careengine.model.hcc;

public enum HCCScoreModelType {
	RETROSPECTIVE,
	PROSPECTIVE
}
