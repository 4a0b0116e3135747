/*
 * Pairs a classifier with a fact, and DefaultClassifierBuilder uses the pair as a map key to
 * intern such pairs. Equality and hash combine both parts, and null matches only null.
 */
package net.ralrovik.careengine.domain.impl.fact;

import java.awt.Label;

import net.ralrovik.careengine.domain.classifier.Classifier;
import net.ralrovik.careengine.domain.fact.ClassifiedFact;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.temporal.SerializableContiguousDaysExpressable;

public class DefaultClassifiedFact implements ClassifiedFact{

	private final Classifier classifier;

	private final Fact fact;

	public DefaultClassifiedFact(Classifier classifier, Fact fact) {
		this.classifier = classifier;
		this.fact = fact;
	}

	public Classifier getClassifier() {
		return classifier;
	}

	public Fact getFact() {
		return fact;
	}

	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result + ((classifier == null) ? 0 : classifier.hashCode());
		result = prime * result + ((fact == null) ? 0 : fact.hashCode());
		return result;
	}

	public boolean equals(Object obj){
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a
		// DefaultClassifiedFact.
		if (getClass() != obj.getClass())
			return false;
		DefaultClassifiedFact other = (DefaultClassifiedFact) obj;
		if (classifier == null) {
			if (other.classifier != null)
				return false;
		} else if (!classifier.equals(other.classifier))
			return false;
		if (fact == null) {
			if (other.fact != null)
				return false;
		} else if (!fact.equals(other.fact))
			return false;
		return true;
	}

	public SerializableContiguousDaysExpressable<Label> getSerializableContiguousDaysExpressable() {
		// When the fact implements SerializableContiguousDaysExpressable, the fact itself is
		// returned through an unchecked cast to the Label-typed view; otherwise null is returned.
		if ( fact instanceof SerializableContiguousDaysExpressable ) {
			return (SerializableContiguousDaysExpressable)fact;
		}
		return null;
	}
}
