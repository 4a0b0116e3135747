/*
 * An event code that also carries an ordered list of modifier strings.
 */
package net.ralrovik.careengine.domain.event;

import java.util.List;

public interface EventCodeWithModifiers extends EventCode
{
    List<String> getModifiers();
}
