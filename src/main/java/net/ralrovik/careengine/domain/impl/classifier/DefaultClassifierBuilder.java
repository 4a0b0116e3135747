/*
 * Hands out Classifier instances and ClassifiedFact pairs, and announces each classifier it
 * returns to PropertyChangeListeners under the createClassifier property. getClassifier reuses
 * classifiers from a static map keyed by id that all builder instances share. createClassifier
 * makes new ids from a per-instance counter starting at 1000000000 and never puts them in that
 * map. getClassifiedFact interns pairs, so equal classifier and fact combinations give back the
 * same object.
 */
package net.ralrovik.careengine.domain.impl.classifier;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import net.ralrovik.careengine.bean.PropertyChangeListenable;
import net.ralrovik.careengine.domain.classifier.Classifier;
import net.ralrovik.careengine.domain.classifier.ClassifierBuilder;
import net.ralrovik.careengine.domain.fact.ClassifiedFact;
import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.impl.fact.DefaultClassifiedFact;

public class DefaultClassifierBuilder implements ClassifierBuilder, PropertyChangeListenable, Serializable {

	private static final long serialVersionUID = 5L;
	static final String DEFAUTL_DESCRIPTION = "Default Description";
	/**
	 * Static, so lookups by id are shared across all builder instances. Entries are only added,
	 * never removed.
	 */
	private static final Map<Long, Classifier> CLASSIFERS_BY_ID = new HashMap<Long, Classifier>();
	public static final String PROP_CREATE_CLASSIFIER = "createClassifier";

	private transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
	private static final long START_NUMBER = 1000000000l;
	private final AtomicLong numberProvider = new AtomicLong(START_NUMBER );
	private final Map<ClassifiedFact,ClassifiedFact> existingClassifiedFacts = new HashMap<>();

	public Classifier getClassifier(long id, long classifierTypeId) {
		return getClassifier(id, classifierTypeId, DefaultClassifierBuilder.DEFAUTL_DESCRIPTION);
	}

	public Classifier getClassifier(long id, long classifierTypeId, String description) {
		Classifier classifier = CLASSIFERS_BY_ID.get(id);
		if (classifier == null) {
			classifier = new DefaultClassifier(id, classifierTypeId, description);
			CLASSIFERS_BY_ID.put(id, classifier);
		} else if (classifierTypeId != classifier.getClassifierTypeId()) {
			throw new IllegalArgumentException("The classifierTypeId does not match " + classifierTypeId + " was passed in but the stored Classifier was " + classifier);
		}
		// Fired on every call, including when a stored classifier is reused. Because the old value
		// is null, PropertyChangeSupport always delivers the event.
		fireClassifierCreated(classifier);
		return classifier;
	}
	
	public Classifier createClassifier(String desc, long schemaId){
		Classifier classifier = new DefaultClassifier(numberProvider.getAndIncrement(), schemaId, desc);
		fireClassifierCreated(classifier);
		return classifier;
	}
	
	protected void fireClassifierCreated(Classifier classifier) {
		this.propertyChangeSupport.firePropertyChange(PROP_CREATE_CLASSIFIER, null, classifier);
	}
	
	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		this.propertyChangeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		this.propertyChangeSupport.removePropertyChangeListener(propertyChangeListener);
	}
	
	/**
	 * propertyChangeSupport is transient, so it is recreated here after default deserialization.
	 * Listeners registered before serialization are not restored.
	 */
	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
		in.defaultReadObject();
		this.propertyChangeSupport = new PropertyChangeSupport(this);
	}
	
	public ClassifiedFact getClassifiedFact(Classifier classifier, Fact fact){
		if(classifier == null){
			throw new NullPointerException("cannot have a null Classifier");
		}
		if(fact == null){
			throw new NullPointerException("cannot have a null Fact");
		}
		DefaultClassifiedFact classifierFactToBeAdded = new DefaultClassifiedFact(classifier, fact);
		// The lookup relies on DefaultClassifiedFact equality over both classifier and fact. So
		// the first instance stored for a pair is the one every later caller receives.
		ClassifiedFact existingFact = existingClassifiedFacts.get(classifierFactToBeAdded);
		if(existingFact == null){
			existingClassifiedFacts.put(classifierFactToBeAdded, classifierFactToBeAdded);
			existingFact  = classifierFactToBeAdded;
		}
		return existingFact ;
	}
}
