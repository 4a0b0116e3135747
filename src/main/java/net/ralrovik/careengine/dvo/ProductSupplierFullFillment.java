/*
 * Extract-method constants, each with a code and a description, plus a lookup from a stored code
 * back to its constant.
 */
package net.ralrovik.careengine.dvo;

public enum ProductSupplierFullFillment {

	EXTMTH_COMP("EXTMTH_COMP","Extract Complete"),
	EXTMTH_PART_PRV("EXTMTH_PART_PRV","Extract Provider"), 
	EXTMTH_PART_MEM("EXTMTH_PART_MEM","Extract Member"),
	EXTMTH_PART_PRV_A_MEM("EXTMTH_PART_PRV_A_MEM","Extract Member and Provider"),
	EXTMTH_PART_PRV_O_MEM("EXTMTH_PART_PRV_O_MEM","Extract Member or Provider");
	
	private String extractMethodCode;
	private String extractMethodDesc;
	
	
	private ProductSupplierFullFillment(String extractMethodCode,
			String extractMethodDesc) {
		// Each constant's code here equals its constant name, but lookups read this field, not
		// name().
		this.extractMethodCode = extractMethodCode;
		this.extractMethodDesc = extractMethodDesc;
	}
	
	 public static ProductSupplierFullFillment getValueByDbCode(String dbCode) {
	        ProductSupplierFullFillment[] prdSuppFFArr = ProductSupplierFullFillment.values();
	        
	        for (ProductSupplierFullFillment prdSupFF : prdSuppFFArr) {
	            // Returns the first constant whose code matches exactly and case-sensitively; an
	            // unknown or null dbCode gives null rather than an exception.
	            if (prdSupFF.getCode().equals(dbCode)) {
	                return prdSupFF;
	            }
	        }
	        
	        return null;
	 }

	   /**
		 * @return the code
		 */
		public String getCode() {
			return extractMethodCode;
		}
		
		/**
		 * @return the description
		 */
		public String getDesc() {
			return extractMethodDesc;
	 }
}
