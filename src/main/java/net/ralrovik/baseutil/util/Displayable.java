package net.ralrovik.baseutil.util;

/**
 * This provides the public interface for a "displayable" object.  It provides
 * an actual value to use for logic (the generic type) and a different Display value
 * which can be used for the user-visible results
 */
public interface Displayable<T> {

    public T getActualValue();

    /**
     * Nothing here ties this text to getActualValue.
     */
    public String getDisplayValue();

}
