package net.ralrovik.careengine.domain.score;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import net.ralrovik.careengine.bean.PropertyChangeListenable;

/**
 * This builder creates a DefaultStratificationScore object from the supplied parameters
 * 
 * See further comments on Stratification during {@link StratificationScore}
 */
public class DefaultStratificationScoreBuilder implements StratificationScoreBuilder,
        PropertyChangeListenable {

    /**
     * Marked transient, so registered listeners are not serialized with the builder.
     */
    transient private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(
            this);

    /**
     * Property name carried by every creation event sent to listeners.
     */
    public static final String PROP_CREATE_STRATIFICATION_SCORE = "createStratificationScore";

    /**
     * Creates a new StratificationScore using the supplied input parameters
     */
    @Override
    public StratificationScore createStratificationScore(int ruleTypeId, String ruleSubType, String filterValue, int derivedFactId) {
    	// Listeners are told about each new score before the caller receives it, so they see it
    	// before any points are added.
    	StratificationScore stratScore = new DefaultStratificationScore(ruleTypeId, ruleSubType, filterValue, derivedFactId);
    	fireStratificationScoreCreated(stratScore);
        return stratScore;
    }

    /**
     * Fires a property value change event for a new StratificationScore instance.
     * 
     * @param stratificationScore
     *            - newly created DefaultStratificationScore
     */
    private void fireStratificationScoreCreated(StratificationScore stratificationScore) {
        // The old value is null, so PropertyChangeSupport never suppresses the event as unchanged.
        propertyChangeSupport.firePropertyChange(PROP_CREATE_STRATIFICATION_SCORE, null, stratificationScore);
    }
    
    @Override
	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		propertyChangeSupport.removePropertyChangeListener(propertyChangeListener);
	}

}
