/*
 * Four constants copy their id and display name from a DerivedFactType constant, while three carry
 * fixed ids 1001 to 1003; lookups work by display name or by id.
 */
package net.ralrovik.careengine.dvo;

/**
 * An enum indicating the different types of suppressions.
 */
public enum SuppressionType {
    MedicalFinding(DerivedFactType.MedicalFinding),
    CareRecommendation(DerivedFactType.CareRecommendation),
    ProductFinding(DerivedFactType.ProductFinding),
    VBFMessage(DerivedFactType.VBFMessage),
    UserDefinedFamily(1001, "User Defined Family"),
    Product(1002, "Product"),
    CarePlan(1003,"CarePlan");
    
    public final int id;
    public final String displayName;
    
    /**
     * Reads the id and display name from the given DerivedFactType when this enum initialises.
     */
    private SuppressionType(DerivedFactType type) {
        this.id = type.getId();
        this.displayName = type.getDisplayName();
    }
    
    private SuppressionType(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
    
    /**
     * Returns the first constant whose display name matches exactly, or null.
     */
    public static SuppressionType getSuppressionType(String name) {
        for (SuppressionType type : SuppressionType.values()) {
            if (type.displayName.equals(name)) {
                return type;
            }
        }

        return null;
    }

    /**
     * Returns the first constant with this id, or null.
     */
    public static SuppressionType getSuppressionType(int id) {
        for (SuppressionType type : SuppressionType.values()) {
            if (type.id == id) {
                return type;
            }
        }

        return null;
    }
    
    public int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        // Prints the numeric id, e.g. Product prints 1002; name() still gives the constant name.
        return String.valueOf(this.id);
    }

}
