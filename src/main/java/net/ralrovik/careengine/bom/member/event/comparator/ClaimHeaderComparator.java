/*
 * Orders claim header events by a chain of keys, each consulted only when all earlier keys tie:
 * start and end days-back with the larger value first, then claim type, principal diagnosis code,
 * servicing organization id and care provider id ascending, and last the fact id with the higher
 * id first. Every caller uses the single stateless INSTANCE.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.bom.member.event.claim.ClaimHeaderEvent;
import net.ralrovik.careengine.bom.member.event.claim.ClaimType;

public class ClaimHeaderComparator implements Comparator<ClaimHeaderEvent>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Single shared instance; the protected constructor leaves construction to this package and to
     * subclasses.
     */
    public static final ClaimHeaderComparator INSTANCE = new ClaimHeaderComparator();

    protected ClaimHeaderComparator() {
        // hidden constructor
    }

    @Override
    public int compare(ClaimHeaderEvent ch1, ClaimHeaderEvent ch2) {
        // Larger start days-back first: 12 against 3 gives -1.
        int startDaysBack1 = ch1.getEventDates().getStartDaysBack();
        int startDaysBack2 = ch2.getEventDates().getStartDaysBack();
        if (startDaysBack1 > startDaysBack2) {
            return -1;
        } else if (startDaysBack1 < startDaysBack2) {
            return 1;
        }

        // Only reached when the start values tie; again the larger value wins.
        int endDaysBack1 = ch1.getEventDates().getEndDaysBack();
        int endDaysBack2 = ch2.getEventDates().getEndDaysBack();
        if (endDaysBack1 > endDaysBack2) {
            return -1;
        } else if (endDaysBack1 < endDaysBack2) {
            return 1;
        }

        // Both claim types must be non-null, since ordinal() is called on them directly; the order
        // of the ClaimType constants sets the ranking.
        ClaimType claimType1 = ch1.getClaimType();
        ClaimType claimType2 = ch2.getClaimType();
        if (claimType1.ordinal() < claimType2.ordinal()) {
            return -1;
        } else if (claimType1.ordinal() > claimType2.ordinal()) {
            return 1;
        }

        // Only the sign of compareCode is used, reduced to -1 or 1.
        int codeCompare = compareCode(ch1.getPrincipalDiagnosisCode(), ch2.getPrincipalDiagnosisCode());
        if (codeCompare < 0) {
            return -1;
        } else if (codeCompare > 0) {
            return 1;
        }

        // Organization and then provider ids ascending, so 4 precedes 40.
        long servicingOrgId1 = ch1.getServicingOrgId();
        long servicingOrgId2 = ch2.getServicingOrgId();
        if (servicingOrgId1 < servicingOrgId2) {
            return -1;
        } else if (servicingOrgId1 > servicingOrgId2) {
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
        // Equal fact ids compare as equal, so the ordering stays consistent.
        if (instanceId1 > instanceId2) {
            return -1;
        } else if (instanceId1 < instanceId2) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Null sorts before any code and two nulls tie; non-null codes use String.compareTo, so "E11"
     * precedes "E9".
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
