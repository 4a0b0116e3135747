package net.ralrovik.careengine.command;

import java.io.Serializable;

/**
 * Marker interface should be implemented by all command configuration classes.
 * The CommandConfiguration class is how a command implementation is configured and the implementation of this class is
 * command specific.
 *
 */
public interface CommandConfigurationIF extends Serializable {
}
