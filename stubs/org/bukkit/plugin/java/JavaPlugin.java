// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin{
    private Server server;
    private PluginDescriptionFile description;
    public void init(Server server,PluginDescriptionFile description){
        this.server=server;
        this.description=description;
    }
    public Server getServer(){
        return server;
    }
    public PluginDescriptionFile getDescription(){
        return description;
    }
    public PluginCommand getCommand(String name){
        // Unlike Bukkit, the name isn't lowercased and the owner isn't checked.
        return server.getPluginCommand(name);
    }
    public void onEnable(){
    }
}
