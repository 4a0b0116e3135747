/*
 * Read-only ingredient record, returned in lists by DrugAttributes.getLstHICLIngredients.
 */
package net.ralrovik.careengine.domain.event.drug;

public interface HICLIngredient {

    int getHIC3SeqNbr();

    int getHICLSeqNbr();
    String getsHICClass();
    String getHIC3Description();
}
