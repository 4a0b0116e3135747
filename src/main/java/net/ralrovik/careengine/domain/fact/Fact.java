/*
 * Declares the shape every fact shares: fixed identity and source fields, plus attributes read and
 * written by name.
 */
package net.ralrovik.careengine.domain.fact;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Set;

/**
 * 
 * The overall entity we might be modeling.
 */
public interface Fact {
   long getFactId();
   
   String getFactNamespace();

   String getSourceSystemFactId();
   
   String getDataSource();
   
   public <T> void setAttribute(String attrName, T value)  ;

   public <T> T getAttribute(String attrName)  ;
   
   /**
    * The key set is left out of JSON serialization, so only the attributes' own getters appear in
    * serialized output.
    */
   @JsonIgnore
   public Set<String> getAllAttributeKeys();
   
   
   
}
