/*
 * Describes a financial claim on CodifiedEvent with line type, dates, paid amount as a double,
 * original claim number and three lists of boxed Integer values, which can hold null.
 */
package net.ralrovik.careengine.domain.event.financial;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.CodifiedEvent;

public interface FinancialClaimEvent extends CodifiedEvent {
	

	public String getClaimLineTypeCd();
    public Date getServiceDate();
    public String getNdc();
    public double getTotalPaidAmount();
    public Date getClaimReceivedDate();
    public String getOriginalClaimNumber();

    public List<Integer> getDiagElemList();
    public List<Integer> getDrugElemList();
    public List<Integer> getProcElemList();

}
