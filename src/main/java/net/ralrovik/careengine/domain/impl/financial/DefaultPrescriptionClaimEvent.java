/*
 * Carries one prescription claim line as a codified event. It holds drug and revenue codes, claim
 * and adjustment identifiers, amounts, days supplied, and dispense and refill dates. It repeats
 * the claim fields of the medical claim event but has no diagnosis or procedure data:
 * getServiceDate returns null, and the diagnosis and procedure element getters return fixed empty
 * lists. Drug element ids start in an empty list and grow through addDrugElem. The event type is
 * fixed to PrescriptionClaimEvent, and getHieInfo and getClaimInfo always return null.
 */
package net.ralrovik.careengine.domain.impl.financial;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.financial.FinancialClaimEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class DefaultPrescriptionClaimEvent extends AbstractCodifiedEvent implements FinancialClaimEvent , Serializable
{
	private static final long serialVersionUID = 1L;

	private String revenueCd;
	private String revenueCdSystem;
	private String claimNumber;
	private long claimLineID;
	private String claimLineTypeCd;
	private String originalSwitch;
	private int adjSeqNbr;
	private String originalClaimNumber;
	private String ndc;
	private String ndcCodeSystem;
	private String ndcDescription;
	/**
	 * The amounts are doubles and default to 0.0, so an unset amount reads the same as a zero one.
	 */
	private double totalAmount;
	private double totalPaidAmount;
	private Date claimReceivedDate;
	/**
	 * A primitive int, so a days-supplied value that was never set reads as 0 days.
	 */
	private int daysSupplied;
	private Date dispenseDt;
	/**
	 * The field name is capitalised, and setRefillDt assigns it without "this." because the
	 * parameter is named refillDt.
	 */
	private Date RefillDt;
	
	/**
	 * Starts empty so addDrugElem works before any setter call. setDrugElemList stores the
	 * caller's list itself, and setting null makes addDrugElem throw a NullPointerException.
	 */
	private List<Integer> drugElemList = new ArrayList< Integer >();
	
	public String getRevenueCd()
	{
		return revenueCd;
	}

	public void setRevenueCd( String revenueCd )
	{
		this.revenueCd = revenueCd;
	}

	public String getRevenueCdSystem()
	{
		return revenueCdSystem;
	}

	public void setRevenueCdSystem( String revenueCdSystem )
	{
		this.revenueCdSystem = revenueCdSystem;
	}

	public String getClaimNumber()
	{
		return claimNumber;
	}

	public void setClaimNumber( String claimNumber )
	{
		this.claimNumber = claimNumber;
	}

	public long getClaimLineID()
	{
		return claimLineID;
	}

	public void setClaimLineID( long claimLineID )
	{
		this.claimLineID = claimLineID;
	}

	public String getClaimLineTypeCd()
	{
		return claimLineTypeCd;
	}

	public void setClaimLineTypeCd( String claimLineTypeCd )
	{
		this.claimLineTypeCd = claimLineTypeCd;
	}

	public String getOriginalSwitch()
	{
		return originalSwitch;
	}

	public void setOriginalSwitch( String originalSwitch )
	{
		this.originalSwitch = originalSwitch;
	}

	public int getAdjSeqNbr()
	{
		return adjSeqNbr;
	}

	public void setAdjSeqNbr( int adjSeqNbr )
	{
		this.adjSeqNbr = adjSeqNbr;
	}

	public String getOriginalClaimNumber()
	{
		return originalClaimNumber;
	}

	public void setOriginalClaimNumber( String originalClaimNumber )
	{
		this.originalClaimNumber = originalClaimNumber;
	}

	public String getNdc()
	{
		return ndc;
	}

	public void setNdc( String ndc )
	{
		this.ndc = ndc;
	}

	public String getNdcCodeSystem()
	{
		return ndcCodeSystem;
	}

	public void setNdcCodeSystem( String ndcCodeSystem )
	{
		this.ndcCodeSystem = ndcCodeSystem;
	}

	public String getNdcDescription()
	{
		return ndcDescription;
	}

	public void setNdcDescription( String ndcDescription )
	{
		this.ndcDescription = ndcDescription;
	}

	public double getTotalAmount()
	{
		return totalAmount;
	}

	public void setTotalAmount( double totalAmount )
	{
		this.totalAmount = totalAmount;
	}

	public double getTotalPaidAmount()
	{
		return totalPaidAmount;
	}

	public void setTotalPaidAmount( double totalPaidAmount )
	{
		this.totalPaidAmount = totalPaidAmount;
	}

	public Date getClaimReceivedDate()
	{
		return claimReceivedDate;
	}

	public void setClaimReceivedDate( Date claimReceivedDate )
	{
		this.claimReceivedDate = claimReceivedDate;
	}

	public int getDaysSupplied()
	{
		return daysSupplied;
	}

	public void setDaysSupplied( int daysSupplied )
	{
		this.daysSupplied = daysSupplied;
	}

	public Date getDispenseDt()
	{
		return dispenseDt;
	}

	public void setDispenseDt( Date dispenseDt )
	{
		this.dispenseDt = dispenseDt;
	}

	public Date getRefillDt()
	{
		return RefillDt;
	}

	public void setRefillDt( Date refillDt )
	{
		RefillDt = refillDt;
	}

	public List< Integer > getDrugElemList()
	{
		return drugElemList;
	}

	public void setDrugElemList( List< Integer > drugElemList )
	{
		this.drugElemList = drugElemList;
	}
	
	public void addDrugElem( Integer elem )
	{
		this.drugElemList.add( elem );
	}
	
	/**
	 * getHieInfo and getClaimInfo always return null, as in the medical claim event.
	 */
	@Override
	public HieBaseInfo getHieInfo()
	{
		return null;
	}

	@Override
	public ClaimBaseInfo getClaimInfo()
	{
		return null;
	}

	/**
	 * The fixed type marks every instance of this class as a prescription claim.
	 */
	@Override
    public EventType getEventType()
    {
	    return EventType.PrescriptionClaimEvent;
    }

    /**
     * This class has no service date field, so code that reads getServiceDate gets null for
     * prescriptions; the dispense date is kept in getDispenseDt.
     */
    public Date getServiceDate()
    {
	    return null;
    }

    public List< Integer > getDiagElemList()
    {
		// Collections.emptyList is immutable and shared, so adding to the returned list throws an
		// UnsupportedOperationException; getProcElemList behaves the same way.
		return Collections.< Integer > emptyList();
    }

    public List< Integer > getProcElemList()
    {
		return Collections.< Integer > emptyList();
    }

}
