/*
 * Declares a factory that looks up classifiers by id and type, creates them from a description,
 * and pairs a classifier with a fact.
 */
package net.ralrovik.careengine.domain.classifier;

import net.ralrovik.careengine.domain.fact.ClassifiedFact;
import net.ralrovik.careengine.domain.fact.Fact;

public interface ClassifierBuilder {

   public Classifier getClassifier(long id, long classifierTypeId);

   public Classifier createClassifier(String description, long classifierTypeId);

   public ClassifiedFact getClassifiedFact(Classifier classifier, Fact fact);
}
