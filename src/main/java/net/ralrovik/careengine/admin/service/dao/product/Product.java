/*
 * Catalogue of the products the admin service knows, each holding a numeric id, display text,
 * short code, three flags and an execution workflow. The chained constructors fill in defaults, so
 * a constant given only three arguments ends up not health-state compatible, not legacy, in
 * production and on the MHS workflow. Static helpers find a product by code, check that a set of
 * products shares one workflow, and map products to runtime ProductType values through the same
 * code.
 */
package net.ralrovik.careengine.admin.service.dao.product;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import net.ralrovik.careengine.common.ExecutionWorkflow;
import net.ralrovik.careengine.dvo.ProductType;

public enum Product implements Serializable {
	CareEngine(0, "Care Engine", "CE"),
	VBF(1, "VBF", "VBF"),
	DiseaseManagement(2, "Disease Management", "DM", true, false, true),
	HealthAdvocate(3, "Health Advocate", "HA"),
	LifestyleCoaching(4, "Lifestyle Coaching", "LC", true, false),
	ComplexCaseManagement(5, "Complex Case Management", "CCM", true, false, true),
	PerformanceMeasures(6, "Performance Measures", "PM"),
	MemberHealthProfile(7, "Member Health Profile ", "MHP", true, false),
	MemberHealthIndex(8, "Member Health Index ", "MHI", true, false),
	CustomAnalytics(9, "Custom Analytics", "CUST"),
	Wellness(10, "Wellness", "WELL"),
	
	//active Benefit Design
	ACTIVEBENEFITDESIGN(23, "Active Benefit Design", "ABD", true, false, true),
	//Active Health and Fitness
	MEMBERDIRECTEDWELLNESS(24, "Member Directed Wellness", "CEWC", true, false, true),
	MaternityProductPlacement(11, "Maternity Product Placement", "MATE",true, false, true),
	DiseaseManagementReportEngine(12, "Disease Management Run CareEngine Report", "DMRE",true, false, true),
	ConditionProfileReport(13, "Condition Profile Report", "CPR",true, false, true),
	MedicalHealthRecord(14, "Member Health Record ", "PHR", false, true),
	
	// new products
	ActiveLifeStyleCoaching(15, "ActiveHealth Lifestyle Coaching", "AHLC", true, false),
	QualityMeasures(16, "Quality Measures", "QM", true, false),
	CareEngineProviderMessaging(17, "Care Engine Provider Messaging","CEPM", true, false, true),
	CareEngineMemberMessaging(18, "Care Engine Member Messaging","CEMM", true, false, true),
	MemberIndexForProvider(19, "Member Index for Provider","MIP", true, false, true),
	MemberProfileForProvider(20, "Member Profile for Provider", "MPP", true,false, true),
	PatientCenterMedicalHome(21, "Overall Clinical Intensity Rule", "PCMH", true,false, true),
	ClincialOutcomeReporting(22, "Clinical Outcome Reporting", "COR", true, false, true),
	
	/**
	 * The seven-argument form is the only one that picks a workflow other than MHS (here CDM,
	 * below ACTIVEMEASURE or MODEL), which decides how getExecutionWorkflow groups these
	 * constants.
	 */
	CareDeliveryMeasures(23, "Care Delivery Measures", "CDM", false,false, true,ExecutionWorkflow.CDM),
	CareGapTool(24, "Care Gap Tool", "CGT", true, false, true),
	CompCarePgm (25,"Compassionate Care Program","CCP", true, false, true),

	HospitalReadmissionTool(26, "Hospitalist - Readmission Tool", "RADM"),
	TransitionOfCare(27, "Transition Of Care", "TOC", true, false, true),
	ActiveMeasures(28, "Active Measures", "AM", false, false, true,ExecutionWorkflow.ACTIVEMEASURE),
	Segmentation(29, "Segmentation Model", "SEGMENTATION", false,false, true,ExecutionWorkflow.MODEL ),
	NewReadmModel(30, "Readmission Model","READMMODEL", false,false, true,ExecutionWorkflow.MODEL ),
	DCH(31, "Digital Coaching", "DCH", true, false),
	AQM(32, "Active Quality Measures", "AQM", false, false, true,ExecutionWorkflow.ACTIVEMEASURE),
	ACASE(33, "Active Case Measures", "ACASE", false, false, true,ExecutionWorkflow.ACTIVEMEASURE),
	ACDM(34, "Active CareDelivery Measures", "ACDM", false, false, true,ExecutionWorkflow.ACTIVEMEASURE),
	AHYW(35, "Health Your Way", "AHYW", true, false, true),
	DPP(36, "Diabetes Prevention Program", "DPP", true, false, true),
	DMP(37, "Diabetes Management Program", "DMP", true, false, true),
	TDC(38, "Transform Diabetes Care", "TDC", true, false, true),
	;

	private final String displayText;
	private final int id;
	private final String code;
	/**
	 * These initial values are always overwritten, because every constructor path ends in the
	 * seven-argument constructor, which assigns all of them.
	 */
	private boolean healthStateCompatible = false;
	private boolean isLegacyProduct = false;
	private boolean isProduction = false;
	private ExecutionWorkflow executionWorkflow = ExecutionWorkflow.MHS;
	
	/**
	 * Defaults cascade: both flags false, then isProduction true via the five-argument form and
	 * MHS via the six-argument form, so HealthAdvocate gets false, false, true, MHS.
	 */
	Product(int num, String name, String code) {
		this(num, name, code, false, false);
	}

	Product(int num, String name, String code, boolean healthStateCompatible, boolean isLegacyProduct) {
		this(num, name, code, healthStateCompatible, isLegacyProduct, true);
	}

	Product(int num, String name, String code, boolean healthStateCompatible, boolean isLegacyProduct, boolean isProduction) {
		this(num, name, code, healthStateCompatible, isLegacyProduct, isProduction,ExecutionWorkflow.MHS);
	}

	Product(int num, String name, String code, boolean healthStateCompatible, boolean isLegacyProduct, boolean isProduction,ExecutionWorkflow executionWorkflow) {
		this.id = num;
		this.displayText = name;
		this.code = code;
		this.healthStateCompatible = healthStateCompatible;
		this.isLegacyProduct = isLegacyProduct;
		this.isProduction = isProduction;
		this.executionWorkflow = executionWorkflow;
	}
	public String getDisplayText() {
		return displayText;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Identical to getCode, since both return the code field.
	 */
	public String getDbCode() {
		return code;
	}

	public int getId() {
		return id;
	}

	/**
	 * Linear scan in declaration order with case-sensitive equals, returning the first match or
	 * null. A null argument also gives null, because prod.code.equals(null) is false. For example
	 * "TOC" gives TransitionOfCare, while "toc" gives null.
	 */
	public static Product valueOfByCode(String code){
		Product prods[] = values();
		for (Product prod : prods) {
			if (prod.code.equals(code))
				return prod;
		}
		return null;
	}

	/**
	 * Instance route to values(); each call returns a new array, so changing it does not affect
	 * the constants.
	 */
	public Product[] getValues(){
		return values();
	}
	public boolean isHealthStateCompatible(){
		return healthStateCompatible;
	}

	public boolean isLegacyProduct() {
		return isLegacyProduct;
	}

	//This method is added for readResolve so that this enum is Serializable 
	private Object readResolve()  throws ObjectStreamException {
		switch(id) {
		case 0:
			return CareEngine;
		case 1:
			return VBF;
		case 2:
			return DiseaseManagement;
		case 3:
			return HealthAdvocate;
		case 4:
			return LifestyleCoaching;
		case 5:
			return ComplexCaseManagement;
		case 6:
			return PerformanceMeasures;
		case 7:
			return MemberHealthProfile;
		case 8:
			return MemberHealthIndex;
		case 9:
			return CustomAnalytics;
		case 10:
			return Wellness;
		case 11:
			return MaternityProductPlacement;
		case 12:
			return DiseaseManagementReportEngine;
		case 13:
			return ConditionProfileReport;
		default:
			throw new InvalidObjectException("Invalid Instance");
		}
	}

	/**
	 * True for every constant as declared, since each either passes true or takes the default of
	 * true.
	 */
	public boolean getIsProduction() {
		return isProduction;
	}
	
	/**
	 * @return the executionWorkflow
	 */
	public ExecutionWorkflow getExecutionWorkflow() {
		return executionWorkflow;
	}		
	
	/**
	 * Null or empty input gives null; otherwise the first element's workflow is the answer and any
	 * later mismatch throws, so the outcome does not depend on iteration order. For example {AQM,
	 * ACDM} yields ACTIVEMEASURE, while {AQM, DiseaseManagement} throws because DiseaseManagement
	 * uses MHS.
	 */
	public static ExecutionWorkflow getExecutionWorkflow(Collection<Product> products) throws ExecutionWorkflow.MultipleWorkflowException {
		if (products == null || products.size() == 0) return null;
		Iterator<Product> products_iterator = products.iterator();
		ExecutionWorkflow executionWorkflow = products_iterator.next().getExecutionWorkflow();
		while (products_iterator.hasNext()) {
			if (products_iterator.next().getExecutionWorkflow() != executionWorkflow) throw new ExecutionWorkflow.MultipleWorkflowException("Products of different Execution Workflows in the input set");
		} 
		return executionWorkflow;
	}
	
	/**
	 * Helper method to convert a collection of Product
	 * to a corresponding collection of ProductType
	 */
	public static Collection<ProductType> getRuntimeProductType(Collection<Product> products) {
		// A null input yields an empty set rather than null, so callers can iterate the result
		// directly.
		if (products == null) return Collections.<ProductType>emptySet();
		Collection<ProductType> rtProducts = new HashSet<ProductType>();
		for (Product product : products) {
			// Products whose code gets null back from the lookup are left out, and the HashSet
			// drops duplicate ProductType values.
			ProductType rtProduct = ProductType.getProductTypeByCode(product.getCode());
			if (rtProduct != null) {
				rtProducts.add(rtProduct);
			}
		}
		return rtProducts;
	}
	
}
