package net.ralrovik.careengine.command;

import java.io.Serializable;

/**
 * The CommandOutputIF must be implemented for any command and all return values are packaged in this.
 *
 */
public interface CommandOutputIF extends Serializable {
}
