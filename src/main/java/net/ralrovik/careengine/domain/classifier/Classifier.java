package net.ralrovik.careengine.domain.classifier;

import java.io.Serializable;

/**
 * The most basic type of generic classifier.
 * 
 * Implementations of this interface are expected to generate the data that is returned from getId(), getClassifierTypeId() and getDescription() methods of this interface. 
 * The purpose being to provide an interface for classifying which is implemented by specific business related classes in a system.
 */
public interface Classifier extends Serializable {

   public long getId();

   /**
    * Identifies the kind of classifier; ClassifierBuilder.getClassifier needs this together with
    * the id.
    */
   public long getClassifierTypeId();

   public String getDescription();

}
