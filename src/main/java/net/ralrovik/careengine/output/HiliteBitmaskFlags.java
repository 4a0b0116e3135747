package net.ralrovik.careengine.output;

/**
 * Marks a set of highlight flags held as a bit mask.
 */
public interface HiliteBitmaskFlags {

}
