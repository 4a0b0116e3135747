package net.ralrovik.careengine.domain.fact;

import java.io.Serializable;

import net.ralrovik.careengine.domain.classifier.Classifier;
import net.ralrovik.careengine.domain.temporal.SerializableContiguousDaysExpressable;

/**
 * Designed to implement a type safe association between a fact and a classifier.
 * 
 * Classes wishing to implement this interface should implement it using generics to declare a specific type of fact and
 * classfier. This avoids cast exceptions down the road, struggling to find the classifier a specific type etc.
 */
public interface ClassifiedFact {

   public Classifier getClassifier();

   public Fact getFact();

   /**
    * The caller chooses L at the call site; it must match the label type the span was created
    * with.
    */
   public <L extends Serializable> SerializableContiguousDaysExpressable<L> getSerializableContiguousDaysExpressable();

}
