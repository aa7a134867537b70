package net.garrerix;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

/**
 * Readies each joining player: no pending question and no answer.
 */
public class JoinListener implements Listener{
    private Metadata md;
    public JoinListener(Plugin plugin){
        this.md=new Metadata(plugin);
    }
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event){
        md.setupPlayerMetadatas(event.getPlayer());
    }
}
