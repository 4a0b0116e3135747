/*
 * Abstract base for a member health profile entry, holding clinical descriptors, ordered family
 * and fact associations, per-product opportunity points and a free-form attribute map. Subclass
 * constructors set type, which drives isOfType, isMarker, isMonitoredEvent and toString. Derived
 * fact ids are kept twice, once grouped by medical finding type and once in a flat set, and the
 * two-argument add keeps both in step. Equality and hashing use the source-fact tuple of data
 * source, fact id, namespace and source-system fact id; subclasses may override this, as Marker
 * does.
 */
package net.ralrovik.careengine.bom.state;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.ralrovik.careengine.bom.mhs.HealthProfileApplicabilityType;
import net.ralrovik.careengine.bom.mhs.MedicalFindingType;
import net.ralrovik.careengine.domain.mhs.MemberHealthProfileIF;
import net.ralrovik.careengine.dvo.ProductOpportunityPoints;
import net.ralrovik.careengine.dvo.ProductType;

public abstract class MemberHealthProfile implements MemberHealthProfileIF,  Serializable {
    private static final long serialVersionUID = 1L;

    protected int id;
    protected String title;
    /**
     * There is no setter, so only subclasses assign type. If it is left null, toString throws and
     * every isOfType check against a non-null type is false.
     */
    protected MemberHealthProfileType type;
    /**
     * Nullable on purpose; getImpactable reports null as FALSE.
     */
    protected Boolean impactable;
    protected String impactableReasonText;
    protected HealthProfileApplicabilityType applicabilityType;
    protected ClinicalReviewType clinicalReviewType;
    protected boolean chronic;
    protected int dataLagTimeFrame;
    protected int epSepTimeFrame;

    /**
     * Holds one item per family type in insertion order. Adding the same type again replaces the
     * item but keeps its original position.
     */
    protected Map<FamilyType, FamilyItem> families = new LinkedHashMap<FamilyType, FamilyItem>(); //ordered
    /**
     * Kept apart from the families map, so several HEALTHSTATE items can coexist in list order.
     */
    protected List<FamilyItem> healthStateFamilies = new ArrayList<FamilyItem>(); //ordered

    /**
     * Both the map and each value set keep insertion order, so iteration follows the order facts
     * were added.
     */
    protected Map<MedicalFindingType, Set<Integer>> associatedMedicalFindingFacts = new LinkedHashMap<>(); //ordered
    protected Set<Integer> associatedDerivedFacts = new LinkedHashSet<Integer>(); // order

    protected int providerElementGroup;

    protected Map<ProductType, ProductOpportunityPoints> productOpportunityPoints = new LinkedHashMap<ProductType, ProductOpportunityPoints>();

    protected String clinicalConditionName;
    protected Long mdcCode;
    /**
     * New profiles start active until setActiveFlag(false) is called.
     */
    protected boolean activeFlag =  true;

    private long factId;
    private String sourceSystemFactId;
    private String dataSource;
    private String factNameSpace;

    /**
     * A plain HashMap, so the attribute key order is unspecified, unlike the ordered collections
     * above. Values of any type share one map.
     */
    private Map<String, Object> attributes = new HashMap<String, Object>();


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public HealthProfileApplicabilityType getApplicabilityType() {
        return applicabilityType;
    }

    public void setApplicabilityType(HealthProfileApplicabilityType applicabilityType) {
        this.applicabilityType = applicabilityType;
    }

    public ClinicalReviewType getClinicalReviewType() {
        return clinicalReviewType;
    }

    public void setClinicalReviewType(ClinicalReviewType clinicalReviewType) {
        this.clinicalReviewType = clinicalReviewType;
    }

    public boolean isChronic() {
        return chronic;
    }

    public void setChronic(boolean chronic) {
        this.chronic = chronic;
    }

    public int getDataLagTimeFrame() {
        return dataLagTimeFrame;
    }

    public void setDataLagTimeFrame(int dataLagTimeFrame) {
        this.dataLagTimeFrame = dataLagTimeFrame;
    }

    public int getEpSepTimeFrame() {
        return epSepTimeFrame;
    }

    public void setEpSepTimeFrame(int epSepTimeFrame) {
        this.epSepTimeFrame = epSepTimeFrame;
    }

    /**
     * Returns the single item for that type, or null if none was added.
     */
    public FamilyItem getFamilies(FamilyType type) {
        return families.get(type);
    }

    /**
     * Does not check that item.getFamilyType() matches the key, so the map can hold an item under
     * a different type than its own.
     */
    public void addFamily(FamilyType type, FamilyItem item) {
        families.put(type, item);
    }

    /**
     * Returns the live list, so callers' changes alter this profile directly. The other collection
     * getters below behave the same way.
     */
    public List<FamilyItem> getHealthStateFamilies() {
        return healthStateFamilies;
    }

    public void setHealthStateFamilies(List<FamilyItem> healthStateFamilies) {
        this.healthStateFamilies = healthStateFamilies;
    }

    public Map<MedicalFindingType, Set<Integer>> getAssociatedMedicalFindingFacts() {
        return associatedMedicalFindingFacts;
    }

    public Set<Integer> getAssociatedDerivedFacts() {
        return associatedDerivedFacts;
    }

    public MemberHealthProfileType getType() {
        return type;
    }


    public Map<ProductType, ProductOpportunityPoints> getProductOpportunityPoints() {
        return productOpportunityPoints;
    }

    public void addProductOpportunityPoints(ProductType productType, ProductOpportunityPoints pop) {
        productOpportunityPoints.put(productType, pop);
    }

	public int getProviderElementGroup() {
		return providerElementGroup;
	}

	public void setProviderElementGroup(int provEleGroupId) {
		providerElementGroup = provEleGroupId;
	}

	public void addAssociatedDerivedFact(Integer dfid) {
	        this.associatedDerivedFacts.add(dfid);
	}

	/**
	 * Creates the per-type set on first use and then records the id in the flat set too. For
	 * example, adding 7 under two different finding types puts 7 in both type sets but only once
	 * in associatedDerivedFacts.
	 */
	public void addAssociatedDerivedFact(MedicalFindingType mfType, Integer dfid) {
	    Set<Integer> dfids = associatedMedicalFindingFacts.get(mfType);
	    if (null == dfids) {
	        dfids = new LinkedHashSet<Integer>();
	        associatedMedicalFindingFacts.put(mfType, dfids);
	    }
	    dfids.add(dfid);
	    addAssociatedDerivedFact(dfid);
	}

	public Boolean getImpactable() {
	    // Never returns null; an unset value reads as false.
	    return impactable == null ? Boolean.FALSE : impactable;
	}

	public void setImpactable(Boolean impactable) {
	    this.impactable = impactable;
	}

	public String getImpactableReasonText() {
	    return impactableReasonText;
	}

	public void setImpactableReasonText(String impactableReasonText) {
	    this.impactableReasonText = impactableReasonText;
	}

	public String getClinicalConditionName() {
	    return clinicalConditionName;
	}

	public void setClinicalConditionName(String clinicalConditionName) {
	    this.clinicalConditionName = clinicalConditionName;
	}

	public Long getMdcCode() {
	    return mdcCode;
	}

	public void setMdcCode(Long mdcCode) {
	    this.mdcCode = mdcCode;
	}


    @Override
    public void setActiveFlag(boolean activeFlag) {
        this.activeFlag = activeFlag;
    }

    @Override
    public boolean getActiveFlag() {
        return activeFlag;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Dereferences type, so this needs a subclass that set it.
        sb.append(type.getDisplayName()).
                append(": ").append("id.").append(id).
                append(" title.").append(title).
                append(" impactableReasonText.").append(impactableReasonText);
        return sb.toString();
    }
    
	public long getFactId() {
		return factId;
	}

	public void setFactId(long factId) {
		this.factId = factId;
	}

	public String getFactNamespace() {
		return factNameSpace;
	}

	public void setFactNamespace(String factNamespace) {
		this.factNameSpace = factNamespace;
	}

	public String getSourceSystemFactId() {
		return sourceSystemFactId;
	}

	public void setSourceSystemFactId(String sourceSystemFactId) {
		this.sourceSystemFactId = sourceSystemFactId;
	}


	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public boolean isOfType(MemberHealthProfileType typeToCheck) {
		// Objects.equals is null-safe: a null type matches only a null argument, and never throws.
		return Objects.equals(getType(), typeToCheck);
	}

	@Override
	public boolean isMarker() {
		return isOfType(MemberHealthProfileType.Marker);
	}

	@Override
	public boolean isMonitoredEvent() {
		return isOfType(MemberHealthProfileType.MonitoredEvent);
	}

	/**
	 * Allows setting arbitrary key-value pair attributes to a state
	 * @param attrName The attribute name
	 * @param value The attribute value
	 * @param <T> The attribute type
	 */
	public <T> void setAttribute(String attrName, T value) {
		// A later call with the same name overwrites the earlier value. A null value is stored and
		// reads back as null.
		attributes.put(attrName, value);
	}

	/**
	 * Allows getting the value of attribute previously set on the state
	 * @param attrName The attribute name
	 * @param <T> The attribute type
	 * @return Value of the attribute or null if attribute value was not set
	 */
	@SuppressWarnings("unchecked")
    public <T> T getAttribute(String attrName) {
		// The cast is unchecked, so asking for the wrong type fails with ClassCastException where
		// the caller assigns the result, not inside this method.
		return  (T) attributes.get(attrName);
	}

	/**
	 * Returns all the attribute names that were set on the state.
	 * @return The attribute names.
	 */
	@JsonIgnore
	public Set<String> getAllAttributeKeys() {
		// Returns the map's live key view, so removing a key from it removes the attribute.
		// @JsonIgnore keeps this derived property out of Jackson output.
		return attributes.keySet();
	}

	@Override
	  public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + ((getDataSource() == null) ? 0 : getDataSource().hashCode());
	    // Folds the 64-bit fact id into 32 bits by XOR-ing its high and low halves, as
	    // Long.hashCode does.
	    result = prime * result + (int) (getFactId() ^ (getFactId() >>> 32));
	    result = prime * result + ((getFactNamespace() == null) ? 0 : getFactNamespace().hashCode());
	    result = prime * result + ((getSourceSystemFactId() == null) ? 0 : getSourceSystemFactId().hashCode());
	    return result;
	  }

	  @Override
	  public boolean equals(Object obj) {
	    if (this == obj)
	      return true;
	    if (obj == null)
	      return false;
	    if (getClass() != obj.getClass())
	      return false;
	    MemberHealthProfile other = (MemberHealthProfile) obj;
	    // Requires the exact same runtime class, and ignores id, title and all collections. Two
	    // profiles with null data source, namespace and source id and fact id 0 are therefore
	    // equal.
	    return Objects.equals(getDataSource(), other.getDataSource()) 
	    		&& getFactId() == other.getFactId()
    			&& Objects.equals(getFactNamespace(), other.getFactNamespace())
    			&& Objects.equals(getSourceSystemFactId(), other.getSourceSystemFactId());
	  }

}
