/*
 * Contract for objects that let java.beans PropertyChangeListeners register and unregister.
 */
package net.ralrovik.careengine.bean;

import java.beans.PropertyChangeListener;

public interface PropertyChangeListenable {

    public void addPropertyChangeListener(PropertyChangeListener pcl);

    public void removePropertyChangeListener(PropertyChangeListener pcl);
}
