/*
 * A yes/no question whose answer is picked up by polling. waitForAnswer schedules a WaitForAnswer
 * 5 ticks later, which re-schedules itself until the stored answer is a boolean and then calls yes
 * or no. Each branch sends its reply, teleports the player if a location is set, and runs its
 * commands from the console. It then resets the answer to "none" and clears the pending flag,
 * which ends both this polling and the countdown in Question. The answer itself has to be written
 * elsewhere through Metadata.setPlayerAnswer.
 */
package net.garrerix;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class YesNoQuestion extends Question{
    private Plugin plugin;
    private Metadata md;
    String yesReply;
    String noReply;
    public YesNoQuestion(Plugin plugin, String question,String yesReply,String noReply){
        super(plugin, question);
        this.plugin=plugin;
        this.yesReply=yesReply;
        this.noReply=noReply;
        // This is a second Metadata for the same plugin, but it reads the same values because
        // lookups go by plugin name.
        this.md=new Metadata(plugin);
    }
    public void yes(Player player){
        player.sendMessage(yesReply);
        if(yesTeleportLocation!=null){
            player.teleport(yesTeleportLocation);
        }

        if (yesCommands != null) {
            for (int x = 0; x < yesCommands.length; x++) {
                // Each command runs as the console sender, in array order. A null array skips this
                // step.
                plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(), yesCommands[x]);
            }
        }

        // The answer goes back to "none" before the flag is cleared, so the next ask starts
        // unanswered.
        md.setPlayerAnswer(player, "none");
        md.setPlayerHasQuestion(player, false);
    }
    public void no(Player player){
        player.sendMessage(noReply);
        if(noTeleportLocation!=null){
            player.teleport(noTeleportLocation);
        }
        
        if (noCommands != null) {
            for (int x = 0; x < noCommands.length; x++) {
                plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(), noCommands[x]);
            }
        }
        md.setPlayerAnswer(player, "none");
        md.setPlayerHasQuestion(player, false);
    }
    @Override
    public void waitForAnswer(Player player){
        new WaitForAnswer(player).runTaskLater(plugin, 5l);
    }
    // Polls every 5 ticks until the player has answered.
    private class WaitForAnswer extends BukkitRunnable{
        private Player player;
        public WaitForAnswer(Player player){
            this.player=player;
        }
        @Override
        public void run() {
           // If the countdown has already cleared the flag, polling stops without calling yes or
           // no.
           if(md.playerHasQuestion(player)){
            if(md.playerAnswer(player)==null){
                waitForAnswer(player);
            }else{
                // The answer is read again here and unboxed, which is only reached after the null
                // check above.
                if(md.playerAnswer(player)){
                    yes(player);
                }else{
                    no(player);
                }
            }
           }
        }

    }

    private Location yesTeleportLocation=null;
    public void setYesTeleportLocation(Location loc){
        yesTeleportLocation = loc;
    }
    private Location noTeleportLocation=null;
    /**
     * Sets the location used by no. The default, null, means no teleport.
     */
    public void noYesTeleportLocation(Location loc){
        noTeleportLocation = loc;
    }
    private String[] noCommands;
    private String[] yesCommands;
    public String[] getNoCommands(){
        return noCommands;
    }
    /**
     * Calling with no arguments stores an empty array, so no commands run.
     */
    public void setNoCommands(String... cmds){
        noCommands=cmds;
    }
    public String[] getYesCommands(){
        return yesCommands;
    }
    public void setYesCommands(String... cmds){
        yesCommands=cmds;
    }
    private Question[] following;
    public void setFollowing(Question... following){
        this.following=following;
    }
    public Question[] getFollowing(){
        return following;
    }
}
