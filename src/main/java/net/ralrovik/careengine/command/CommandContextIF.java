package net.ralrovik.careengine.command;

import java.io.Serializable;

/**
 * The CommandContextIF class provides the command context is the place all data and state are stored as needed for the
 * command's execution.
 *
 */
public interface CommandContextIF extends Serializable {
}
