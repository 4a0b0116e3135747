/*
 * Immutable point range for one supplier and product, identified by a string key built from both.
 * equals and hashCode use only the supplier id and the product, so two thresholds with different
 * point ranges still count as equal.
 */
package net.ralrovik.careengine.dvo;

import java.io.Serializable;

public class SupplierProductThreshold implements Serializable {

	private static final long serialVersionUID = 1L;
	    
    private final int ahmSupplierId;
    private final String product;
    private final int minPoints;
    private final int maxPoints;

    /**
     * @param ahmSupplierId
     * @param product
     * @param minPoints
     * @param maxPoints
     */
    public SupplierProductThreshold(int ahmSupplierId, String product, int minPoints, int maxPoints) {
        super();
        this.ahmSupplierId = ahmSupplierId;
        this.product = product;
        this.minPoints = minPoints;
        this.maxPoints = maxPoints;
    }

    /**
     * @return the ahmSupplierId
     */
    public int getAhmSupplierId() {
        return ahmSupplierId;
    }

    /**
     * @return the product
     */
    public String getProduct() {
        return product;
    }

    /**
     * @return the minPoints
     */
    public int getMinPoints() {
        return minPoints;
    }

    /**
     * @return the maxPoints
     */
    public int getMaxPoints() {
        return maxPoints;
    }

    /**
     * Gives the same key as generateKey for these values, e.g. supplier 42 and product X yield
     * 42_X.
     */
    public String getKey() {
        return generateKey(getAhmSupplierId(), getProduct());
    }
    
    public static String generateKey(int ahmSupplierId, String product) {
        return ahmSupplierId + "_" + product;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        // Uses instanceof rather than a class check, so a subclass instance can equal this one.
        if(null == obj || !(obj instanceof SupplierProductThreshold))
            return false;
        
        SupplierProductThreshold spt = (SupplierProductThreshold) obj;
        
        // Throws NullPointerException when this product is null; minPoints and maxPoints are
        // ignored.
        return this.ahmSupplierId == spt.ahmSupplierId && this.product.equals(spt.product);
    }
    
    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Equal objects share a supplier id and a product, hence the same key string and the same
        // hash.
        return getKey().hashCode();
    }
    
}
