/*
 * Pairs each population type with the code string stored in the database, and converts codes back
 * to constants.
 */
package net.ralrovik.careengine.bom.supplier;

import java.io.Serializable;

public enum PopulationType implements Serializable {
   NONE("NONE"),
   COMMERCIAL("POPULATTYPE_COMMERCIAL"),
   MEDICAID("POPULATTYPE_MEDICAID"),
   MEDICARE("POPULATTYPE_MEDICARE");
    
   private String dbCode;
    
   PopulationType(String dbCode){        
       this.dbCode = dbCode;
   }
    
   /**
    * Scans the constants in declaration order; an unknown or null code returns null, so callers
    * must check the result.
    */
   public static PopulationType fromDbCode(String dbCode){
       for(PopulationType pType: values()){
          if(pType.getDbCode().equals(dbCode)){
              return pType;
          }
       }
       
       return null;
   }
    
   public String getDbCode(){
       return this.dbCode;
   }
}
