package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;

/**
 * This interface describes specific behaviors for a ClinicalToolbox
 * type of a DerivedFactIF container.
 */
public interface ClinicalToolboxIF extends Serializable,DerivedFactIF {

}
