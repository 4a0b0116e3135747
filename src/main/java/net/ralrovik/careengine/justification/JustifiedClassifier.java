/*
 * Wraps a Classifier as an inferred fact that carries the rule justifications supporting it. Its
 * identity comes from the wrapped classifier alone. Because equals and hashCode ignore the
 * justification list, two instances for the same classifier are interchangeable in hash-based
 * collections even when their justifications differ. Justifications build up through
 * addJustification or are replaced as a whole by setJustifications.
 */
package net.ralrovik.careengine.justification;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.ralrovik.careengine.domain.classifier.Classifier;
import net.ralrovik.careengine.domain.fact.InferredFact;
import net.ralrovik.careengine.domain.fact.Namespaces;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.domain.justification.Justifiable;
import net.ralrovik.careengine.domain.justification.RuleJustification;

public class JustifiedClassifier extends AbstractFact implements InferredFact, Justifiable, Serializable
{
	private static final long serialVersionUID = 1L;
	
	private final Classifier classifier;
	private final List<RuleJustification> ruleJustifications = new ArrayList<RuleJustification>();
	
	public JustifiedClassifier(final Classifier classifier)
	{
		this.classifier = classifier;
	}
	
	public void addJustification(final RuleJustification justification)
	{
		this.ruleJustifications.add(justification);
	}

	/**
	 * Returns the internal list itself, so any change a caller makes alters this fact's
	 * justifications.
	 */
	public Collection<RuleJustification> getJustifications()
	{
		return this.ruleJustifications;
	}

	/**
	 * Clears first and then copies the given elements, so passing null leaves the list empty
	 * rather than keeping the old entries.
	 */
	public void setJustifications(final Collection<RuleJustification> ruleJustifications)
	{
		this.ruleJustifications.clear();
		
		if (ruleJustifications != null)
			this.ruleJustifications.addAll(ruleJustifications);
	}

	@Override
	public int hashCode()
	{
		return this.classifier.hashCode();
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;
		
		if (obj instanceof JustifiedClassifier)
			return this.classifier.equals(((JustifiedClassifier)obj).getClassifier());
		
		return false;
	}

	@Override
	public String toString()
	{
		return "Classifier:" + this.classifier + " justifications:" + this.ruleJustifications;
	}

	public Classifier getClassifier()
	{
		return classifier;
	}

	public String getFactNamespace()
	{
		return Namespaces.Classifier.name();
	}

	@Override
	public String getDataSource()
	{
		return "CE";
	}
}
