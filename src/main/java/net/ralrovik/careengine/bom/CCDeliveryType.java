package net.ralrovik.careengine.bom;

/**
 * Specifies the delivery type to be sent to an HRA or Case Manager
 *
 */
public enum CCDeliveryType {

    /**
     * Declaration order fixes the ordinals and the natural ordering. Reordering the constants
     * changes both.
     */
    MANUAL,

    AUTOMATED,

    ANY;
}
