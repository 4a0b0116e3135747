/*
 * Pairs an operational product name with a run member action id as a value object that Jackson can
 * build and that compares and hashes by both fields. Deserialization goes through the annotated
 * two-argument constructor. The no-argument constructor and the setters allow plain construction
 * and later edits.
 */
package net.ralrovik.careengine.domain.notification.event;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ProductAction {

	private String operationalProduct;
	private Long ceRunMemberActionId;
	
	public ProductAction() {}
	
	/**
	 * The JSON keys operationalProduct and ceRunMemberActionId map to the constructor arguments,
	 * and a key missing from the input leaves its argument null.
	 */
	@JsonCreator
	public ProductAction(@JsonProperty("operationalProduct") String operationalProduct, 
						 @JsonProperty("ceRunMemberActionId") Long ceRunMemberActionId) {
		super();
		this.operationalProduct = operationalProduct;
		this.ceRunMemberActionId = ceRunMemberActionId;
	}

	public String getOperationalProduct() {
		return operationalProduct;
	}
	public void setOperationalProduct(String operationalProduct) {
		this.operationalProduct = operationalProduct;
	}
	
	public Long getCeRunMemberActionId() {
		return ceRunMemberActionId;
	}
	public void setCeRunMemberActionId(Long ceRunMemberActionId) {
		this.ceRunMemberActionId = ceRunMemberActionId;
	}
	@Override
	public String toString() {
		return "ProductAction [operationalProduct=" + operationalProduct + ", ceRunMemberActionId="
				+ ceRunMemberActionId + "]";
	}
	@Override
	public int hashCode() {
		// Folds both fields with a multiplier of 31 and counts null as 0. With both fields null,
		// the result is 31*(31*1+0)+0 = 961; with id 2 and a null product, it is 31*(31+2) = 1023.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ceRunMemberActionId == null) ? 0 : ceRunMemberActionId.hashCode());
		result = prime * result + ((operationalProduct == null) ? 0 : operationalProduct.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because classes are compared with getClass, an instance of a subclass never equals a
		// ProductAction.
		if (getClass() != obj.getClass())
			return false;
		ProductAction other = (ProductAction) obj;
		if (ceRunMemberActionId == null) {
			if (other.ceRunMemberActionId != null)
				return false;
		} else if (!ceRunMemberActionId.equals(other.ceRunMemberActionId))
			return false;
		if (operationalProduct == null) {
			if (other.operationalProduct != null)
				return false;
		} else if (!operationalProduct.equals(other.operationalProduct))
			return false;
		return true;
	}
	
	
}
