/*
 * Models one current medication of a member, with its audit dates and an ordered list of
 * highlights. Equality and hashing use only memberId and gcnCode, so the surrogate key, the dates
 * and the highlights do not affect set or map lookups. The highlight list is created on first
 * access. The index-based methods work together: getHighlightIndexByObjectNameInstanceId finds a
 * position, and getCurrentMedicationHighlight or removeMemberCurrentMedicationHighlight then uses
 * it.
 */
package net.ralrovik.careengine.medication.bom;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.domain.mhs.VoidFlagCode;

/**
 * A current medication of a member, identified by member id and GCN code.
 */
public class MemberCurrentMedication
{
	private long memberCurrentMedicationSKey;
	private long memberId;
	private String gcnCode;
	private Date lastIdentifiedDate;
	private Date lastVerifiedDate;
	private VoidFlagCode voidFlag;
	private Date insertedDate;
	private String insertedBy;
	private Date updatedDate;
	private String updatedBy;
	private List<MemberCurrentMedicationHighlight> currentMedicationHighlights;

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((gcnCode == null) ? 0 : gcnCode.hashCode());
		// Folds the 64-bit member id into an int by XOR of its high and low halves, the same
		// scheme Long.hashCode uses; for example, memberId 5 contributes 5.
		result = prime * result + (int) (memberId ^ (memberId >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final MemberCurrentMedication other = (MemberCurrentMedication) obj;
		// A null gcnCode matches only another null gcnCode.
		if (gcnCode == null)
		{
			if (other.gcnCode != null)
				return false;
		}
		else if (!gcnCode.equals(other.gcnCode))
			return false;
		if (memberId != other.memberId)
			return false;
		return true;
	}

	public long getMemberCurrentMedicationSKey()
	{
		return memberCurrentMedicationSKey;
	}

	public void setMemberCurrentMedicationSKey(long memberCurrentMedicationSKey)
	{
		this.memberCurrentMedicationSKey = memberCurrentMedicationSKey;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public String getGcnCode()
	{
		return gcnCode;
	}

	public void setGcnCode(String gcnCode)
	{
		this.gcnCode = gcnCode;
	}

	public Date getLastIdentifiedDate()
	{
		return lastIdentifiedDate;
	}

	public void setLastIdentifiedDate(Date lastIdentifiedDate)
	{
		this.lastIdentifiedDate = lastIdentifiedDate;
	}

	public Date getLastVerifiedDate()
	{
		return lastVerifiedDate;
	}

	public void setLastVerifiedDate(Date lastVerifiedDate)
	{
		this.lastVerifiedDate = lastVerifiedDate;
	}

	public VoidFlagCode getVoidFlag()
	{
		return voidFlag;
	}

	public void setVoidFlag(VoidFlagCode voidFlag)
	{
		this.voidFlag = voidFlag;
	}

	public Date getInsertedDate()
	{
		return insertedDate;
	}

	public void setInsertedDate(Date insertedDate)
	{
		this.insertedDate = insertedDate;
	}

	public String getInsertedBy()
	{
		return insertedBy;
	}

	public void setInsertedBy(String insertedBy)
	{
		this.insertedBy = insertedBy;
	}

	public Date getUpdatedDate()
	{
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate)
	{
		this.updatedDate = updatedDate;
	}

	public String getUpdatedBy()
	{
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy)
	{
		this.updatedBy = updatedBy;
	}

	/**
	 * Creates an empty list when none is set, including after
	 * setCurrentMedicationHighlights(null), so callers never receive null here.
	 */
	public List<MemberCurrentMedicationHighlight> getCurrentMedicationHighlights()
	{
		if (currentMedicationHighlights == null)
		{
			currentMedicationHighlights = new ArrayList<MemberCurrentMedicationHighlight>();
		}
		return currentMedicationHighlights;
	}

	public void setCurrentMedicationHighlights(List<MemberCurrentMedicationHighlight> currentMedicationHighlights)
	{
		this.currentMedicationHighlights = currentMedicationHighlights;
	}

	public void addCurrentMedicationHighlight(MemberCurrentMedicationHighlight currentMedicationHighlight)
	{
		getCurrentMedicationHighlights().add(currentMedicationHighlight);
	}
	
	/**
	 * Scans in list order and returns the position of the first highlight whose object name
	 * matches ignoring case and whose object id matches exactly, or -1 when none does. For
	 * example, names "Rx" and "RX" with the same id 7 count as a match.
	 */
	public int getHighlightIndexByObjectNameInstanceId(String instanceObjectName, long instanceObjectId)
	{
		int index = 0;
		
		for(MemberCurrentMedicationHighlight mcmhi : getCurrentMedicationHighlights())
		{
			if (mcmhi.getInstanceObjectName().equalsIgnoreCase(instanceObjectName) && mcmhi.getInstanceObjectId() == instanceObjectId)
				return index;
			
			index++;
		}
		
		return -1;
	}
	
	public MemberCurrentMedicationHighlight getCurrentMedicationHighlight(int index)
	{
		// The bound check calls the getter, which makes sure the field is non-null before it is
		// read directly below; an out-of-range index returns null instead of throwing.
		if (index >= 0 && index < getCurrentMedicationHighlights().size())
		{
			return currentMedicationHighlights.get(index);
		}
		
		return null;
	}
	
	/**
	 * Out-of-range indexes are ignored. A removal shifts later highlights down by one, so an index
	 * found before a removal no longer points at the same highlight.
	 */
	public void removeMemberCurrentMedicationHighlight(int index)
	{
		if (index >= 0 && index < getCurrentMedicationHighlights().size())
		{
			this.currentMedicationHighlights.remove(index);
		}
	}
}
