/*
 * Read-only drug attributes; getGcnSqNum returns a boxed Long that can be null, unlike
 * DrugEvent.getGcnSequenceNumber.
 */
package net.ralrovik.careengine.domain.event.drug;

import java.util.List;

public interface DrugAttributes {

    String getBrandIndicator();
    String getTherapeuticEquivIndicator();
    String getDrugClass();
    List<? extends HICLIngredient> getLstHICLIngredients ();
    Long getGcnSqNum();
}
