/*
 * Derived fact of type ProductFinding that carries a product type, a finding id and type,
 * severity, points and a sub-product type, plus fact-identity fields and an open attribute map.
 * The no-argument constructor fixes the derived fact type in the superclass, and every other field
 * is set afterwards through setters. Attribute handling mirrors MemberProductState: values go in
 * by name and come out through an unchecked cast, and the key set is left out of JSON.
 */
package net.ralrovik.careengine.dvo;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.ralrovik.careengine.domain.derivedfact.ProductFindingIF;

public class ProductFinding extends DerivedFact implements ProductFindingIF {

	private static final long serialVersionUID = 1L;

        private Code<String> productFindingType;
	private ProductType productType;
        
	private int productFindingId;
	private String severityLevel;
	private double findingPoints;
	private String subProductType;	
	
	private long factId;
	private String sourceSystemFactId;
	private String dataSource;
	private String factNameSpace;
        
	/**
	 * Created once per instance with no setter, so entries come only from setAttribute.
	 */
	private Map<String, Object> attributes = new HashMap<String,Object>();

	
	public ProductFinding() {
		// Hands DerivedFactType.ProductFinding to the superclass; this is the only constructor and
		// the only type it supplies.
		super(DerivedFactType.ProductFinding);
	}

	public ProductType getProductType() {
		return productType;
	}
	
	public int getProductFindingId() {
		return productFindingId;
	}
	
        public Code<String> getProductFindingType() {
            return productFindingType;
        }

        public void setProductFindingType(Code<String> productFindingType) {
            this.productFindingType = productFindingType;
        }

        public String getSeverityLevel() {
            return severityLevel;
        }

        public void setSeverityLevel(String severityLevel) {
            this.severityLevel = severityLevel;
        }

        public void setProductType(ProductType productType) {
            this.productType = productType;
        }

        public void setProductFindingId(int productFindingId) {
            this.productFindingId = productFindingId;
        }

        @Override
	public boolean isImpactable() {
		return false;
	}

	public double getFindingPoints() {
		return findingPoints;
	}

	public void setFindingPoints(double findingPoints) {
		this.findingPoints = findingPoints;
	}

	public String getSubProductType() {
		return subProductType;
	}

	public void setSubProductType(String subProductType) {
		this.subProductType = subProductType;
	}
	

	public long getFactId() {
		return this.factId;
	}
	
	public void setFactId(long factId) {
		this.factId = factId;
	}

	public String getSourceSystemFactId() {
		return this.sourceSystemFactId;
	}


	public void setSourceSystemFactId(String sourceSystemFactId) {
		this.sourceSystemFactId = sourceSystemFactId;
		
	}

	public String getDataSource() {
		return this.dataSource;
	}
	
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
		
	}
	
    /**
     * The getter is spelled "Namespace" and the setter "NameSpace". The setter is annotated so that
     * JSON mappers bind both accessors to the same "factNamespace" property.
     */
    public String getFactNamespace() {
            return factNameSpace;
    }
    
    @JsonProperty("factNamespace")
    public void setFactNameSpace(String factNameSpace) {
            this.factNameSpace = factNameSpace;
    }

    /**
     * A later call with the same name overwrites the earlier value.
     */
    public <T> void setAttribute(String attrName, T value) {
            this.attributes.put(attrName,value);
            
    }

    public <T> T getAttribute(String attrName) {
            // The cast is unchecked, so a mismatched target type fails with ClassCastException in
            // the caller; a missing name gives null.
            return (T) this.attributes.get(attrName);
    }

    @JsonIgnore
    public Set<String> getAllAttributeKeys() {
            
            // Returns the map's live key view, and @JsonIgnore keeps it out of JSON output.
            return this.attributes.keySet();
    }
}
