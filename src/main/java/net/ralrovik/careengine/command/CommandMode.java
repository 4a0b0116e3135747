/*
 * Execution modes for a CommandGroup; SEQUENCIAL is the only one.
 */
package net.ralrovik.careengine.command;

public enum CommandMode {
    
    SEQUENCIAL
}
