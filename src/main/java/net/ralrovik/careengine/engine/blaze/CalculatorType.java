/*
 * Enumerates calculator kinds, each carrying a display label that toString returns and
 * getCalculatorType matches back, so a label taken from toString resolves to the same constant.
 */
package net.ralrovik.careengine.engine.blaze;

public enum CalculatorType {
	CreatinineCalculator("Creatinine"), FraminghamCalculator("Framingham"),ChildPughCalculator("Child-Pugh"),
	ProportionOfDaysCoveredCalculator("ProportionOfDaysCovered"),BMICalculator("BMI"),
	ASCVD_RISK_CALCULATOR("ASCVD 10 yr Risk calculator"),CHADS2_STROKE_RISK_CALCULATOR("Chads2 Stroke Risk calculator")
	;
	
	public final String displayName;
	
	private CalculatorType(String typeName){
		displayName = typeName; 
	}
	
	/**
	 * Exact, case-sensitive match on the label: "BMI" gives BMICalculator, while "BMICalculator"
	 * or null gives null.
	 */
	public static CalculatorType getCalculatorType(String name){
		CalculatorType types[] = CalculatorType.values();
		for(CalculatorType type : types){
			if(type.displayName.equals(name)){
				return type;
			}
		}
		return null;
	}
	public String toString(){
		return displayName; 
		
	}
}
