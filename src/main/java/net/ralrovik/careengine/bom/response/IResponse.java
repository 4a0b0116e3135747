/*
 * Strategy that tests a day count against a from/to separation window.
 */
package net.ralrovik.careengine.bom.response;

public interface IResponse {
    public boolean evaluate(double daysFromLastEvent, double separationDaysFrom,
                            double separationDaysTo);
}
