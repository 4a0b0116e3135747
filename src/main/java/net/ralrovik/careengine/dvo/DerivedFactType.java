/*
 * Enumerates the kinds of derived fact, each with a numeric id, display name, XML value and
 * recommendation category, and finds a constant by display name or by id, throwing CEException
 * when none matches.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.baseutil.util.Displayable;
import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;

public enum DerivedFactType implements Displayable<DerivedFactType>
{
	MedicalFinding(1, "Medical Finding", "MF", null),
	CareRecommendation(2, "Care Recommendation", "CC", "CC"),
	ProductFinding(3, "Product Finding", "PF", null),
	/**
	 * Shares the XML value CC with CareRecommendation; only the recommendation category, CA here
	 * and CC there, tells the two apart.
	 */
	VBFMessage(4, "VBF Message", "CC", "CA"),
	ClinicalToolbox(5, "Clinical Toolbox", null, null);

	private final int id;
	private final String displayName;
	private final String xmlValue;
	private final String recommendationCategory;

	private <T extends DerivedFactIF> DerivedFactType(int id, String displayName, String xmlValue,
			String recommendationCategory)
	{
		this.id = id;
		this.displayName = displayName;
		this.xmlValue = xmlValue;
		this.recommendationCategory = recommendationCategory;
	}

	public int getId()
	{
		return id;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public String getXmlValue()
	{
		return xmlValue;
	}

	public String getRecommendationCategory()
	{
		return recommendationCategory;
	}

	/**
	 * Matches the display name, not the constant name, so "Care Recommendation" finds
	 * CareRecommendation while "CareRecommendation" or null throws.
	 */
	public static DerivedFactType getDerivedFactType(String name)
	{
		for (DerivedFactType type : values())
		{
			if (type.displayName.equals(name))
				return type;
		}

		throw new CEException("Invalid DerivedFactType name - " + name);
	}

	public static DerivedFactType getDerivedFactType(int id)
	{
		for (DerivedFactType type : values())
		{
			if (type.id == id)
				return type;
		}

		throw new CEException("Invalid DerivedFactType id - " + id);
	}

	/**
	 * Returns the id as text, for example "4" for VBFMessage, so map it back with
	 * getDerivedFactType(int), not valueOf.
	 */
	@Override
	public String toString()
	{
		return String.valueOf(id);
	}

	@Override
	public DerivedFactType getActualValue()
	{
		return this;
	}

	public String getDisplayValue()
	{
		return getDisplayName();
	}
}
