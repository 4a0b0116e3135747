/*
 * Contract for drug events on top of EventIF: get and set the GNICode and GTICode, each settable
 * by enum or string code, plus drug class and days supply.
 */
package net.ralrovik.careengine.event.drug.model;

import net.ralrovik.careengine.event.model.EventIF;

public interface DrugEventIF extends EventIF{
	
	public GNICode getGNICode();
	
	public void setGNICode(GNICode gniCode);
		
	public void setGNICode(String gniCode);
	
	public GTICode getGTICode();

	public void setGTICode(GTICode gtiCode) ;
	
	public void setGTICode(String gtiCode) ;

	public void setDrugClass(String clCode) ;
	
	public String getDrugClass() ;
	
	public void setDaysSupply(int daysSupply) ;
	
	public int getDaysSupply() ;
}
