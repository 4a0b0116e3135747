/*
 * Pairs a product type with a set of int product ids held in a primitive Trove set for membership
 * checks.
 */
package net.ralrovik.careengine.dvo;

import gnu.trove.TIntHashSet;

import java.io.Serializable;
import java.util.List;

public class ProductDetail implements Serializable {

	private static final long serialVersionUID = 1L;
	private TIntHashSet productIds;
	private ProductType productType;

	public int[] getProductIds() {
		// productIds stays null until setProductIds runs, so this method and containsProductId
		// throw NullPointerException before then.
		return productIds.toArray();
	}

	public void setProductIds(List<Integer> productIds) {
            // Each call replaces the whole set; duplicate ids collapse to one, and a null list
            // element fails on unboxing.
            this.productIds = new TIntHashSet();
            for(Integer i: productIds){
                this.productIds.add(i);
            }
	}

        public boolean containsProductId(int id){
            return productIds.contains(id);
        }
	
	public ProductType getProductType() {
		return productType;
	}

	public void setProductType(ProductType productType) {
		this.productType = productType;
	}
}
