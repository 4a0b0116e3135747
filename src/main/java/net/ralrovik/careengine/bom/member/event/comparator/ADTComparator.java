/*
 * Orders admit/discharge/transfer events by a chain of keys, each consulted only when all earlier
 * keys tie: start days-back and end days-back with the larger value first, then patient class,
 * principal diagnosis code, servicing location id and care provider id ascending, and last the
 * fact id with the higher id first. Callers share the single INSTANCE, which holds no state.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.AdmitDischargeTransferIF;

public class ADTComparator implements Comparator<AdmitDischargeTransferIF>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * One shared instance serves every caller; the protected constructor limits new instances to
     * this package and to subclasses.
     */
    public static final ADTComparator INSTANCE = new ADTComparator();

    protected ADTComparator() {
        // hidden constructor
    }

    @Override
    public int compare(AdmitDischargeTransferIF ch1, AdmitDischargeTransferIF ch2) {
        // Descending on start days-back: for 30 against 5 the result is -1, so the 30 event sorts
        // first.
        int startDaysBack1 = ch1.getEventDates().getStartDaysBack();
        int startDaysBack2 = ch2.getEventDates().getStartDaysBack();
        if (startDaysBack1 > startDaysBack2) {
            return -1;
        } else if (startDaysBack1 < startDaysBack2) {
            return 1;
        }

        // Reached only on a start tie; end days-back is also descending.
        int endDaysBack1 = ch1.getEventDates().getEndDaysBack();
        int endDaysBack2 = ch2.getEventDates().getEndDaysBack();
        if (endDaysBack1 > endDaysBack2) {
            return -1;
        } else if (endDaysBack1 < endDaysBack2) {
            return 1;
        }

        // A null class maps to -1, below every ordinal since ordinals start at 0, so an event
        // without a class sorts before all others; otherwise enum declaration order decides.
        int patientClass1 = ch1.getPatientClass() == null ? -1 : ch1.getPatientClass().ordinal();
        int patientClass2 = ch2.getPatientClass() == null ? -1 : ch2.getPatientClass().ordinal();
        if (patientClass1 < patientClass2) {
            return -1;
        } else if (patientClass1 > patientClass2) {
            return 1;
        }

        int codeCompare = compareCode(ch1.getPrincipalDiagnosisCode(), ch2.getPrincipalDiagnosisCode());
        if (codeCompare < 0) {
            return -1;
        } else if (codeCompare > 0) {
            return 1;
        }

        // Location and then provider ids sort ascending, so id 7 precedes id 12.
        long servicingLocationId1 = ch1.getServicingLocationId();
        long servicingLocationId2 = ch2.getServicingLocationId();
        if (servicingLocationId1 < servicingLocationId2) {
            return -1;
        } else if (servicingLocationId1 > servicingLocationId2) {
            return 1;
        }

        long careProviderId1 = ch1.getCareProviderId();
        long careProviderId2 = ch2.getCareProviderId();
        if (careProviderId1 < careProviderId2) {
            return -1;
        } else if (careProviderId1 > careProviderId2) {
            return 1;
        }

        /**
         * last resort for events coming from the same source on the same date
         * if multiple exist, prefer the eventInstance gathered latest (higher
         * instanceId)
         **/
        long instanceId1 = ch1.getFactId();
        long instanceId2 = ch2.getFactId();
        // Equal fact ids give 0, so the ordering stays symmetric and an event equals itself.
        if (instanceId1 > instanceId2) {
            return -1;
        } else if (instanceId1 < instanceId2) {
            return 1;
        }
        return 0;
    }

    /**
     * Null codes sort first and two nulls tie; otherwise String.compareTo orders by character
     * values, so "A10" precedes "A9" because '1' is below '9'.
     */
    private int compareCode(String code1, String code2) {
        if (code1 == null) {
            if (code2 == null) {
                return 0;
            } else {
                return -1;
            }
        }
        if (code2 == null) {
            return 1;
        }
        return code1.compareTo(code2);
    }

}
