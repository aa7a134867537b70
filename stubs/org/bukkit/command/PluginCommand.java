// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command{
    private CommandExecutor executor;
    public PluginCommand(String name,Plugin owner){
        // The owner is ignored, so the executor stays null until setExecutor, where Bukkit starts
        // with the owning plugin.
        super(name);
    }
    public void setExecutor(CommandExecutor executor){
        this.executor=executor;
    }
    public CommandExecutor getExecutor(){
        return executor;
    }
}
