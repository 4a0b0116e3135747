/*
 * Declares a single day as a BaseTemporal with links to the neighbouring days.
 */
package net.ralrovik.careengine.domain.temporal;

import java.util.Date;

public interface Day extends BaseTemporal {

    @Override
    Date getStart();

    @Override
    Date getEnd();

    Day getNextDay();

    Day getPreviousDay();
}
