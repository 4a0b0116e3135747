/*
 * Declares an empty settings class that holds no fields or behaviour.
 */
package net.ralrovik.careengine.bom.supplier;

public class SupplierCommFufillmentCenterSettings {
    
}
