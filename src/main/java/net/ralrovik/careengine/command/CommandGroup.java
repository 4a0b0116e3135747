/*
 * Pairs a list of commands with a CommandMode that says how they run; the list is not created
 * here, so setCommands must come before addCommand or addCommand throws NullPointerException.
 */
package net.ralrovik.careengine.command;

import java.util.List;

public class CommandGroup {
        
        public List<CommandIF> commands;
        public CommandMode commandMode;
        
        public List<CommandIF> getCommands() {
            return commands;
        }
  
        public void setCommands(List<CommandIF> commands) {
            this.commands = commands;
        }
        public CommandMode getCommandMode() {
            return commandMode;
        }
        public void setCommandMode(CommandMode commandMode) {
            this.commandMode = commandMode;
        }
        
        public void addCommand(CommandIF command){
            commands.add(command);
        }
}
