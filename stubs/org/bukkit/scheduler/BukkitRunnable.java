// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable{
    public void runTaskLater(Plugin plugin,long delay){
        // Scheduling twice only moves the due tick; Bukkit throws.
        plugin.getServer().schedule(this,delay);
    }
}
