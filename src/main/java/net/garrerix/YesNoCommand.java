/*
 * Answers a player's pending question from a command: console senders and players without a
 * question get a red refusal, and otherwise Metadata stores the answer, which is true only when
 * the command's name is accept.
 */
package net.garrerix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Answers the player's pending question: /accept for yes, /decline for no.
 */
public class YesNoCommand implements CommandExecutor{
    private Metadata md;
    public YesNoCommand(Plugin plugin){
        this.md=new Metadata(plugin);
    }
    public boolean onCommand(CommandSender sender,Command command,String label,String[] args){
        if(!(sender instanceof Player)){
            sender.sendMessage(ChatColor.RED+"Only players can answer questions.");
            return true;
        }
        Player player=(Player)sender;
        if(!md.playerHasQuestion(player)){
            player.sendMessage(ChatColor.RED+"You have no question to answer.");
            return true;
        }
        // Any other command name, such as decline, records no.
        md.setPlayerAnswer(player,command.getName().equals("accept"));
        return true;
    }
}
