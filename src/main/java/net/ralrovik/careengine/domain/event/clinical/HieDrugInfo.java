/*
 * HIE medication details: dosage quantity and interval, each paired with a unit-of-measure string,
 * plus form code and status.
 */
package net.ralrovik.careengine.domain.event.clinical;

import net.ralrovik.careengine.bom.clinical.HieDrugStatus;

public interface HieDrugInfo extends HieBaseInfo {

    int getDosageQuantity();

    String getDosageQuantityUOM();

    int getInterval();

    String getIntervalUOM();

    String getDrugFormCode();

    HieDrugStatus getStatus();

}
