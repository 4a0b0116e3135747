/*
 * Serializable holder for a family id and name; the accessors are named getId, setId, getName and
 * setName although the fields carry the family prefix.
 */
package net.ralrovik.careengine.bom.supplier;

import java.io.Serializable;

public class SupplierFamily implements Serializable { 
    private static final long serialVersionUID = 1L;
    private String familyId;
    private String familyName;
    
    public String getId() {
        return familyId;
    }
    
    public void setId(String id) {
        this.familyId = id;
    }

    public String getName() {
        return familyName;
    }

    public void setName(String name) {
        this.familyName = name;
    }
}
