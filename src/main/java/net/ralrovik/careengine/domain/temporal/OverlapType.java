package net.ralrovik.careengine.domain.temporal;

/**
 * Whether periods where one ends on the day the other starts are counted as overlapping.
 */
public enum OverlapType {

    /**
     * Periods where one ends on the day the other starts count as overlapping.
     */
    INCLUDES,

    /**
     * Periods where one ends on the day the other starts count as adjacent, not overlapping.
     */
    EXCLUDES;
}
