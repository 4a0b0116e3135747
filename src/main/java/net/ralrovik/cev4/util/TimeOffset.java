/*
 * Shifts a Date or a Calendar by a fixed amount and returns the shifted value.
 */
package net.ralrovik.cev4.util;

import java.util.Calendar;
import java.util.Date;

public interface TimeOffset
{
    public Date plus(Date d);

    public Calendar plus(Calendar c);
}
