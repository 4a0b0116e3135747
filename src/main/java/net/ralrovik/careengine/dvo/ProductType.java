/*
 * Catalogues product types, each pairing a code and display name with data source names, three
 * flags (scoreable, recommended program, health-state compatible) and a run type. Constants built
 * with the three-argument constructor get every flag false and a null run type. Static lookups
 * resolve a constant by code or display name and return null on no match. Further methods hand out
 * fixed groupings: recommended programs filtered by flag, AA-delivered and opted-out products
 * built per call, and messaging and quality-measure products held in static arrays and sets.
 */
package net.ralrovik.careengine.dvo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.ralrovik.baseutil.util.Displayable;

/**
 * Product Type references codes within ReferenceData
 * 
 * 
 */
public enum ProductType implements Displayable<ProductType>
{
	CE("CE", "Care Engine", new String[]
	{
		"CRS"
	}),
	VBF("VBF", "Active Benefit Design", new String[]
	{
		"CRS"
	}),
	WELL("WELL", "Wellness", new String[]
	{
		"CRS"
	}),

	/**
	 * The seven-argument order is scoreable, recommendProgram, healthStateCompatible, runType,
	 * which differs from the field order; here all three flags are true and the run type is null.
	 */
	LC("LC", "Lifestyle Coaching", null, true, true, true, null),

	HA("HA", "Health Advocacy", null, true, true, false, null),
	
	DM("DM", "Disease Management", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),

	CCM("CCM", "Complex Care Management", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),

	PHR("PHR", "Personal Health Record", new String[]
	{
		"PHR"
	}),
	PM("PM", "Performance Measures", null),
	CUST("CUST", "Custom", null),


	CPR("CPR", "Client Profile Report", new String[]
	{
		"AA"
	}, false, false, true, "PRODUCT"),
	DMRE("DMRE", "Disease Mgmt Recommendation Engine", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),


	/**
	 * Code is "MATE", not the constant name, so getProductTypeByCode("MATE") returns MM and
	 * getProductTypeByCode("MM") returns null.
	 */
	MM("MATE", "Maternity Management", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),

	CM("CM", "Case Management", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),

	MHI("MHI", "Member Health Index", null, true, false, true, null),

	MHP("MHP", "Member Health Profile", null, true, false, true, null),

	AHLC("AHLC", "Active Lifestyle Coaching", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),

	PCMH("PCMH", "Overall Clinical Intensity Rule", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),

	QM("QM", "Quality Measures", new String[]
	{
		"AA"
	}, false, false, true, "PRODUCT"),

	COR("COR", "Clincial Outcome Reporting", new String[]
	{
		"AA"
	}, false, false, true, "PRODUCT"),

	CEPM("CEPM", "Care Engine Provider Messaging", new String[]
	{
		"CRS"
	}, false, false, true, "FUlFILCTR"),

	CEMM("CEMM", "Care Engine Member Messaging", new String[]
	{
			"CRS", "AA"
	}, false, false, true, "FUlFILCTR"),

	CEWC("CEWC", "Member Directed Wellness", new String[]
	{
		"CRS"
	}, false, false, true, "FUlFILCTR"),

	/**
	 * Shares the display name "Active Benefit Design" with VBF; getProductTypeByDisplayName scans
	 * in declaration order, so that name always resolves to VBF.
	 */
	ABD("ABD", "Active Benefit Design", new String[]
	{
		"CRS"
	}, false, false, true, "FUlFILCTR"),

	MIP("MIP", "Member Index for Provider", null, false, false, true, null),

	MPP("MPP", "Member Profile for Provider", null, false, false, true, null),

	CP("CP", "Care Plan", null),
	
	CDM("CDM", "Care Delivery Measurement", null),
	
	HOSP_CPA_CCN("HOSP-CPA-CCN", "Hospitalist - CPA - Complicated Care Needs", null),
	
	HOSP_CPA_DSP("HOSP-CPA-DSP", "Hospitalist - CPA - Disease Specific Prognosis", null),
	
	HOSP_CPA_HR("HOSP-CPA-HR", "Hospitalist - CPA - Harm Risks", null),
	
	HOSP_CPA_QI("HOSP-CPA-QI", "Hospitalist - CPA - Quality Indicator", null),
	
	CGT("CGT", "Hospitalist - Care Gap Tool", null, false, false, true, null),
	
	RADM("RADM", "Hospitalist - Readmission Tool", null),

	CCP("CCP", "Compassionate Care Program", new String[]
	{
		"AA"
	}, true, true, true, "PRODUCT"),
	
	TOC("TOC", "Transition of Care", null, true, true, true, "PRODUCT"),
	
	AM("AM", "Active Measure", null),
	
	SEGMENTATION("SEGMENTATION", "Segmentation Model", null),
	
	DCH("DCH", "Digital Coaching", null, true, false, true, null),

	AHYW("AHYW", "Health Your Way", null, false, true, true, "PRODUCT"),
	
	DPP("DPP", "Diabetes Prevention Program", null, false, true, true, "PRODUCT"),

	DMP("DMP", "Diabetes Management Program", null, false, true, true, "PRODUCT"),
	
	TDC("TDC", "Transform Diabetes Care", null, false, true, true, "PRODUCT");

	private String code;
	private String displayName;
	private String[] dataSourceName = null;
	private boolean healthStateCompatible = false;
	private boolean scoreable;
	private boolean recommendProgram;
	private String runType;
	
	/**
	 * Enum constants are created before the other static fields, so these arrays and sets see
	 * every constant already built; the sets give constant-time membership tests over the same
	 * members.
	 */
	private static final ProductType[] MESSAGING_PRODS = new ProductType[] {
			CEMM, CEPM, CEWC, MHI, MIP };
	private static final Set<ProductType> MESSAGING_PRODS_SET = new HashSet<ProductType>(
			Arrays.asList(MESSAGING_PRODS));

	private static final ProductType[] QUALITY_MEASURE_PRODS = new ProductType[] {
			QM, COR, PM };
	private static final Set<ProductType> QUALITY_MEASURE_PRODS_SET = new HashSet<ProductType>(
			Arrays.asList(QUALITY_MEASURE_PRODS));
	

	/**
	 * Shorthand for constants with no flags set: not scoreable, not a recommended program, not
	 * health-state compatible, and no run type.
	 */
	private ProductType(String code, String displayName, String[] dataSourceName)
	{
		this(code, displayName, dataSourceName, false, false, false, null);
	}

	private ProductType(String code, String displayName, String[] dataSourceName, boolean scoreable,
			boolean recommendProgram, boolean healthStateCompatible, String runType)
	{
		this.code = code;
		this.displayName = displayName;
		this.dataSourceName = dataSourceName;
		this.scoreable = scoreable;
		this.recommendProgram = recommendProgram;
		this.healthStateCompatible = healthStateCompatible;
		this.runType = runType;
	}

	/**
	 * Exact equals against each code, so null or an unlisted code returns null; codes are not
	 * always constant names (HOSP_CPA_CCN uses "HOSP-CPA-CCN"), so valueOf cannot replace this.
	 */
	public static ProductType getProductTypeByCode(String code)
	{
		ProductType[] values = values();
		for (ProductType value : values)
		{
			if (value.code.equals(code))
				return value;
		}
		return null;
	}

	public static ProductType getProductTypeByDisplayName(String displayName)
	{
		ProductType[] values = values();
		for (ProductType value : values)
		{
			if (value.displayName.equals(displayName))
				return value;
		}
		return null;
	}

	/**
	 * Collects constants whose recommendProgram flag is true, in declaration order, starting with
	 * LC and HA; an empty result comes back as null, not an empty array.
	 */
	public static ProductType[] getProductTypesThatAreRecommendedPrograms()
	{
		List<ProductType> list = new ArrayList<ProductType>();
		ProductType[] values = values();
		for (ProductType value : values)
		{
			if (value.isRecommendProgram())
				list.add(value);
		}
		if (list.size() == 0)
		{
			return null;
		}
		else
		{
			return list.toArray(new ProductType[0]);
		}
	}
	
	/**
	 * Delivered by AA
	 */
	public static ProductType[] getAAProducts()
	{
		// A new array is built on each call, so changing it does not affect later calls.
		ProductType[] aaProducts =
		{ DM, PCMH, AHLC, MM, CCM, HA, CM };
		return aaProducts;
	}

	public static ProductType[] getAllOptedOutProducts()
	{
		ProductType[] allOptOutProducts =
		{ CEMM, CEPM, CEWC, MHI, DM, AHLC, CCM, MM };
		return allOptOutProducts;
	}

	/**
	 * Get messaging related {@link ProductType}s
	 */
	public static ProductType[] getAllMessagingProducts()
	{
		// Returns the same static array on each call, not a copy; it holds CEMM, CEPM, CEWC, MHI
		// and MIP, the same members as the set version.
		return MESSAGING_PRODS;
	}

	/**
	 * Get messaging related {@link ProductType}s
	 */
	public static Set<ProductType> getAllMessagingProductsAsSet()
	{
		return MESSAGING_PRODS_SET;
	}

	/**
	 * Get quality measure related {@link ProductType}s. Currently {@link #QM}, {@link #COR} and {@link #PM}
	 */
	public static ProductType[] getAllQualityMeasureProducts()
	{
		return QUALITY_MEASURE_PRODS;
	}

	/**
	 * Get quality measure related {@link ProductType}s
	 */
	public static Set<ProductType> getAllQualityMeasureProductsAsSet()
	{
		return QUALITY_MEASURE_PRODS_SET;
	}


	public String getCode()
	{
		return code;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	/**
	 * Null for constants built without data sources, such as LC or PM; CEMM is the only one
	 * listing two, CRS and AA.
	 */
	public String[] getDataSourceName()
	{
		return dataSourceName;
	}

	public String getRunType()
	{
		return runType;
	}
	
	public boolean isScoreable()
	{
		return scoreable;
	}

	public boolean isRecommendProgram()
	{
		return recommendProgram;
	}

	public boolean isHealthStateCompatible()
	{
		return healthStateCompatible;
	}

	@Override
	public ProductType getActualValue()
	{
		return this;
	}

	public String getDisplayValue()
	{
		return getDisplayName();
	}

}
