/*
 * Plugin entry point: on enable, registers a JoinListener and gives accept and decline each their
 * own YesNoCommand executor.
 */
package net.garrerix;

import org.bukkit.plugin.java.JavaPlugin;

public class iQuestion extends JavaPlugin{
    public void onEnable(){
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
        getCommand("accept").setExecutor(new YesNoCommand(this));
        getCommand("decline").setExecutor(new YesNoCommand(this));
    }
}
