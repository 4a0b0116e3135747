package net.ralrovik.careengine.eventprocessing.model;

/**
 * FP is the only constant and serves as PercentageRisk's type.
 */
public enum RiskType {
	FP //framingham point
}
