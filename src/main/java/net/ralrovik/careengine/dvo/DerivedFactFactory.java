/*
 * Creates an empty derived fact for a tracking type. Medical findings, product findings and
 * clinical toolbox entries get their own classes, while care recommendations and VBF messages both
 * become an Action stamped with the requested type.
 */
package net.ralrovik.careengine.dvo;

import net.ralrovik.careengine.bom.CEException;
import net.ralrovik.careengine.domain.derivedfact.DerivedFactIF;

/**
 * Factory to create the @see {@link DerivedFactIF} based on the given {@link DerivedFactType}
 * 
 */
public class DerivedFactFactory {
    
    public static DerivedFactIF getInstance(DerivedFactType type) {
        switch (type) {
            case MedicalFinding:
                return new MedicalFinding();
            case ProductFinding:
                return new ProductFinding();
            case ClinicalToolbox:
                return new ClinicalToolbox();
            case CareRecommendation:
                return new Action(type); 
            case VBFMessage:
                return new Action(type); 
            // Any other type throws CEException, and a null type throws NullPointerException at
            // the switch.
            default:
                throw new CEException("Cannot create instance fir " + type.name() + " as there is no implementation class found.");
        }
    }
}
