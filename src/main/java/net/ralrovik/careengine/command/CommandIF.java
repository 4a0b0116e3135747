package net.ralrovik.careengine.command;

/**
 * Interface to define the behavior of a concrete command
 *
 * @param <I> Class providing the command context (contains all data and state necessary for the command's execution)
 * @param <P> Class providing the command output associated with a specific execute command
 * @param <C> Class providing the command configuration associated with execute command
 */
public interface CommandIF<I extends CommandContextIF, P extends CommandOutputIF, C extends CommandConfigurationIF> {

   /**
    * Runs the command against the given context and configuration, placing its return values in
    * the output object; failures propagate as exceptions.
    */
   void execute(I context, P results, C configuration) throws Exception;

   void shutdown() throws Exception;

}
