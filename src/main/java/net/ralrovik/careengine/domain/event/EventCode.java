/*
 * A code drawn from a named code system, with its description.
 */
package net.ralrovik.careengine.domain.event;

public interface EventCode
{
    String getCodeSystem();

    String getCode();

    String getCodeDesc();
}
