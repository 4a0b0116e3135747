package net.ralrovik.careengine.domain.event.clinical;

/**
 * HIE lab result with a non-numeric result value and a vital-sign flag.
 */
public interface HieLabResultInfo extends HieLabInfo {
    String getNonNumericResultValue();

    boolean isVitalSign();
}
