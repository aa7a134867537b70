// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent{
    private Player player;
    /**
     * The join message is dropped; Bukkit keeps it.
     */
    public PlayerJoinEvent(Player player,String joinMessage){
        this.player=player;
    }
    public Player getPlayer(){
        return player;
    }
}
