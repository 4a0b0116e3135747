/*
 * Base class that holds the financial fields of a single claim line for codified claim events:
 * identifiers, drug code details, dates and a set of monetary amounts. It is a plain holder. Each
 * setter stores its argument unchanged, and nothing enforces any relation between fields, such as
 * paid amounts staying within totals. The fields are protected, so subclasses can fill them
 * directly as well as through the setters. Unset strings, dates and the list stay null, and unset
 * numbers stay 0.
 */
package net.ralrovik.careengine.bom.member.event.claim;

import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.financial.FinancialClaimEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public abstract class AbstractFinancialClaimEvent extends AbstractCodifiedEvent implements
        FinancialClaimEvent {

    /**
     * Fixed at 1, so Java serialization treats later field changes as compatible only as far as
     * its own rules allow.
     */
    private static final long serialVersionUID = 1L;

    protected String claimNumber;
    /**
     * A long that defaults to 0, so an unset line id cannot be told apart from a real id of 0.
     */
    protected long claimLineID;
    protected String vendorName;
    protected String claimLineTypeCd;
    protected String originalSwitch;
    /**
     * Defaults to 0 when no adjustment sequence has been set.
     */
    protected int adjSeqNbr;
    protected String originalClaimNumber;
    protected String ndc;
    protected String ndcCodeSystem;
    protected String ndcDescription;
    /**
     * The setter stores the caller's list itself, so later changes the caller makes to that list
     * show up through this event.
     */
    protected List<Integer> drugElemList;
    protected String disposition;

    protected Date paidDate;
    
    /**
     * Every amount is a double that defaults to 0.0. The setters accept any value, including
     * negative ones and NaN, and do no rounding.
     */
    protected double totalAmount;
    protected double totalPaidAmount;
    protected double allowedAmount;
    protected double coveredAmount;
    protected double notCoveredAmount;
    protected double deductableAmount;
    protected double coPaymentAmount;
    protected double coInsuranceAmount;
    protected double cobAmount;
    protected double lineDiscountAmount;
    protected double paidByBasicAmount;
    protected double medicarePaidAmount;
    protected double paidByOtherCarrier;

    /**
     * Kept apart from paidDate, and both stay null until set.
     */
    protected Date claimReceivedDate;

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public long getClaimLineID() {
        return claimLineID;
    }

    public void setClaimLineID(long claimLineID) {
        this.claimLineID = claimLineID;
    }
    
    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getClaimLineTypeCd() {
        return claimLineTypeCd;
    }

    public void setClaimLineTypeCd(String claimLineTypeCd) {
        this.claimLineTypeCd = claimLineTypeCd;
    }

    public String getOriginalSwitch() {
        return originalSwitch;
    }

    public void setOriginalSwitch(String originalSwitch) {
        this.originalSwitch = originalSwitch;
    }

    public int getAdjSeqNbr() {
        return adjSeqNbr;
    }

    /**
     * Stored without a range check.
     */
    public void setAdjSeqNbr(int adjSeqNbr) {
        this.adjSeqNbr = adjSeqNbr;
    }

    public String getOriginalClaimNumber() {
        return originalClaimNumber;
    }

    public void setOriginalClaimNumber(String originalClaimNumber) {
        this.originalClaimNumber = originalClaimNumber;
    }

    public String getNdc() {
        return ndc;
    }

    public void setNdc(String ndc) {
        this.ndc = ndc;
    }

    public String getNdcCodeSystem() {
        return ndcCodeSystem;
    }

    public void setNdcCodeSystem(String ndcCodeSystem) {
        this.ndcCodeSystem = ndcCodeSystem;
    }

    public String getNdcDescription() {
        return ndcDescription;
    }
    
    public void setNdcDescription(String ndcDescription) {
        this.ndcDescription = ndcDescription;
    }
    
    public List<Integer> getDrugElemList() {
        return drugElemList;
    }

    /**
     * Stores the reference directly and does not copy it.
     */
    public void setDrugElemList(List<Integer> drugElemList) {
        this.drugElemList = drugElemList;
    }

    public String getDisposition() {
        return disposition;
    }

    public void setDisposition(String disposition) {
        this.disposition = disposition;
    }

    public Date getPaidDate() {
        return paidDate;
    }

    /**
     * Stores the caller's Date object itself, so mutating it afterwards changes this event's paid
     * date.
     */
    public void setPaidDate(Date paidDate) {
        this.paidDate = paidDate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public void setTotalPaidAmount(double totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public double getAllowedAmount() {
        return allowedAmount;
    }

    public void setAllowedAmount(double allowedAmount) {
        this.allowedAmount = allowedAmount;
    }

    public double getCoveredAmount() {
        return coveredAmount;
    }
    
    public void setCoveredAmount(double coveredAmount) {
        this.coveredAmount = coveredAmount;
    }

    public double getNotCoveredAmount() {
        return notCoveredAmount;
    }
    
    public void setNotCoveredAmount(double notCoveredAmount) {
        this.notCoveredAmount = notCoveredAmount;
    }

    public double getDeductableAmount() {
        return deductableAmount;
    }

    public void setDeductableAmount(double deductableAmount) {
        this.deductableAmount = deductableAmount;
    }

    public double getCoPaymentAmount() {
        return coPaymentAmount;
    }

    public void setCoPaymentAmount(double coPaymentAmount) {
        this.coPaymentAmount = coPaymentAmount;
    }

    public double getCoInsuranceAmount() {
        return coInsuranceAmount;
    }

    public void setCoInsuranceAmount(double coInsuranceAmount) {
        this.coInsuranceAmount = coInsuranceAmount;
    }

    public double getCobAmount() {
        return cobAmount;
    }

    public void setCobAmount(double cobAmount) {
        this.cobAmount = cobAmount;
    }

    public double getLineDiscountAmount() {
        return lineDiscountAmount;
    }

    public void setLineDiscountAmount(double lineDiscountAmount) {
        this.lineDiscountAmount = lineDiscountAmount;
    }

    public double getPaidByBasicAmount() {
        return paidByBasicAmount;
    }
    
    public void setPaidByBasicAmount(double paidByBasicAmount) {
        this.paidByBasicAmount = paidByBasicAmount;
    }

    public double getMedicarePaidAmount() {
        return medicarePaidAmount;
    }

    public void setMedicarePaidAmount(double medicarePaidAmount) {
        this.medicarePaidAmount = medicarePaidAmount;
    }

    public double getPaidByOtherCarrier() {
        return paidByOtherCarrier;
    }

    public void setPaidByOtherCarrier(double paidByOtherCarrier) {
        this.paidByOtherCarrier = paidByOtherCarrier;
    }

    public Date getClaimReceivedDate() {
        return claimReceivedDate;
    }

    /**
     * Stores the reference directly, as setPaidDate does.
     */
    public void setClaimReceivedDate(Date claimReceivedDate) {
        this.claimReceivedDate = claimReceivedDate;
    }

    @Override
	public String toString() {
		// Prints only six fields and leaves out the claim number, line id and most amounts, so two
		// different lines can print the same text.
		return "AbstractFinancialClaimEvent [claimLineTypeCd="
				+ claimLineTypeCd + ", originalClaimNumber="
				+ originalClaimNumber + ", ndc=" + ndc + ", totalAmount="
				+ totalAmount + ", totalPaidAmount=" + totalPaidAmount
				+ ", claimReceivedDate=" + claimReceivedDate + "]";
	}

}
