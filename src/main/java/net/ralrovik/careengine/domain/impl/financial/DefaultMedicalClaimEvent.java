/*
 * Carries one medical claim line as a codified event. It holds diagnosis, procedure, revenue and
 * drug codes with their code systems and descriptions, service and received dates, claim and
 * adjustment identifiers, and amounts. Fields are filled through setters. Three Integer lists of
 * procedure, drug and diagnosis element ids start empty and grow through the add methods. The
 * event type is fixed to MedicalClaimEvent, and getHieInfo and getClaimInfo always return null.
 */
package net.ralrovik.careengine.domain.impl.financial;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.event.financial.FinancialClaimEvent;
import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

public class DefaultMedicalClaimEvent extends AbstractCodifiedEvent implements FinancialClaimEvent, Serializable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the element lists below, this list has no initial value, so its getter returns null
	 * until it is set.
	 */
	private List< String > icdProcedureCds;
	private String principalDiagnosisCd;
	private String diagnosisCodeDescription;
	private String procedureCd;
	/**
	 * The field name is capitalised, and setProcCdSystem assigns it without "this." because the
	 * parameter name differs in case.
	 */
	private String ProcCdSystem;
	private String procedureCodeDescription;
	private String revenueCd;
	private String revenueCdSystem;
	/**
	 * serviceDate, firstServiceDate and lastServiceDate are independent fields; nothing in this
	 * class keeps them ordered or consistent with each other.
	 */
	private Date serviceDate;
	private Date firstServiceDate;
	private Date lastServiceDate;
	private String claimNumber;
	/**
	 * Primitive fields such as claimLineID, adjSeqNbr and the two amounts read as 0 or 0.0 when
	 * never set, so "unset" and "zero" look the same to callers.
	 */
	private long claimLineID;
	private String claimLineTypeCd;
	private String originalSwitch;
	private int adjSeqNbr;
	private String originalClaimNumber;
	private String ndc;
	private String ndcCodeSystem;
	private String ndcDescription;
	/**
	 * The amounts are binary doubles; decimal cents are not held exactly, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double totalAmount;
	private double totalPaidAmount;
	private Date claimReceivedDate;
	
	/**
	 * These three lists start empty, so the add methods work without calling a setter first. Each
	 * setter stores the caller's list object, so later adds change that caller's list. Setting
	 * null makes the matching add method throw a NullPointerException.
	 */
	private List<Integer> procElemList = new ArrayList< Integer >();
	private List<Integer> drugElemList = new ArrayList< Integer >();
	private List<Integer> diagElemList = new ArrayList< Integer >();
	
	public List< String > getIcdProcedureCds()
	{
		return icdProcedureCds;
	}

	public void setIcdProcedureCds( List< String > icdProcedureCds )
	{
		this.icdProcedureCds = icdProcedureCds;
	}

	public String getPrincipalDiagnosisCd()
	{
		return principalDiagnosisCd;
	}

	public void setPrincipalDiagnosisCd( String principalDiagnosisCd )
	{
		this.principalDiagnosisCd = principalDiagnosisCd;
	}

	public String getDiagnosisCodeDescription()
	{
		return diagnosisCodeDescription;
	}

	public void setDiagnosisCodeDescription( String diagnosisCodeDescription )
	{
		this.diagnosisCodeDescription = diagnosisCodeDescription;
	}

	public String getProcedureCd()
	{
		return procedureCd;
	}

	public void setProcedureCd( String procedureCd )
	{
		this.procedureCd = procedureCd;
	}

	public String getProcCdSystem()
	{
		return ProcCdSystem;
	}

	public void setProcCdSystem( String procCdSystem )
	{
		ProcCdSystem = procCdSystem;
	}

	public String getProcedureCodeDescription()
	{
		return procedureCodeDescription;
	}

	public void setProcedureCodeDescription( String procedureCodeDescription )
	{
		this.procedureCodeDescription = procedureCodeDescription;
	}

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

	public Date getServiceDate()
	{
		return serviceDate;
	}

	public void setServiceDate( Date serviceDate )
	{
		this.serviceDate = serviceDate;
	}

	public Date getFirstServiceDate()
	{
		return firstServiceDate;
	}

	public void setFirstServiceDate( Date firstServiceDate )
	{
		this.firstServiceDate = firstServiceDate;
	}

	public Date getLastServiceDate()
	{
		return lastServiceDate;
	}

	public void setLastServiceDate( Date lastServiceDate )
	{
		this.lastServiceDate = lastServiceDate;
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
	
	public List< Integer > getProcElemList()
	{
		return procElemList;
	}

	public void setProcElemList( List< Integer > procElemList )
	{
		this.procElemList = procElemList;
	}
	
	/**
	 * Appends to the end of the list. Because it is an ArrayList, duplicates and null elements are
	 * kept; addDrugElem and addDiagElem work the same way on their own lists.
	 */
	public void addProcElem( Integer elem )
	{
		this.procElemList.add( elem );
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
	
	public List< Integer > getDiagElemList()
	{
		return diagElemList;
	}

	public void setDiagElemList( List< Integer > diagElemList )
	{
		this.diagElemList = diagElemList;
	}
	
	public void addDiagElem( Integer elem )
	{
		this.diagElemList.add( elem );
	}
	
	/**
	 * getHieInfo and getClaimInfo always return null here, so callers must cope with a missing
	 * info block.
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
	 * The fixed type marks every instance of this class as a medical claim, whatever its field
	 * values.
	 */
	@Override
    public EventType getEventType()
    {
		return EventType.MedicalClaimEvent;
    }

}
