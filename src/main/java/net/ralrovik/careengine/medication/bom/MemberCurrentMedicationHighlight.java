/*
 * Mutable holder naming an event instance by object name and id, along with its void flag,
 * inserter and type. It does not implement Serializable.
 */
package net.ralrovik.careengine.medication.bom;

import net.ralrovik.careengine.domain.mhs.VoidFlagCode;

/**
 * The event instance that highlights a member's current medication.
 */
public class MemberCurrentMedicationHighlight
{
	private String instanceObjectName;
	private long instanceObjectId;
	/**
	 * The void flag, inserter and type have setters but no getters in this class, so they are
	 * write-only here.
	 */
	private VoidFlagCode voidFlag;
	private String insertedBy;
	private String type;

	public String getInstanceObjectName()
	{
		return instanceObjectName;
	}

	public void setInstanceObjectName(String instanceObjectName)
	{
		this.instanceObjectName = instanceObjectName;
	}

	public long getInstanceObjectId()
	{
		return instanceObjectId;
	}

	public void setInstanceObjectId(long instanceObjectId)
	{
		this.instanceObjectId = instanceObjectId;
	}

	public void setVoidFlag(VoidFlagCode voidFlag)
	{
		this.voidFlag = voidFlag;
	}

	public void setInsertedBy(String insertedBy)
	{
		this.insertedBy = insertedBy;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
