/*
 * Marker interface that only makes implementers Serializable; it declares no methods.
 */
package net.ralrovik.careengine.domain.event;

import java.io.Serializable;

public interface Label extends Serializable
{
}
