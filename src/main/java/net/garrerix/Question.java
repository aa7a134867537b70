/*
 * Base class for a timed question. ask prints the text in yellow, marks the player as having a
 * question, hands off to the subclass's waitForAnswer, then starts a countdown. The countdown
 * keeps the seconds left per player in playerSecs and re-arms itself through a Timeout every 20
 * ticks, and at zero it resets the answer and clears the flag. The static timeouts map, shared by
 * every Question instance, holds the newest Timeout per player, so older ones do nothing when they
 * run.
 */
package net.garrerix;

import Exceptions.QuestionAlreadyQueuedException;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public abstract class Question {
    private Plugin plugin;
    private Metadata md;
    public Question(Plugin plugin,String question){
        this.plugin=plugin;
        this.question=question;
        this.md=new Metadata(plugin);
    }
    public void ask(Player player) throws QuestionAlreadyQueuedException{
        if(!md.playerHasQuestion(player)){
            player.sendMessage(ChatColor.YELLOW+question);
            md.setPlayerHasQuestion(player, true);
            waitForAnswer(player);
            // A count left over from an earlier question that was answered early would otherwise
            // carry over, so it is dropped and the countdown restarts from timeoutSeconds.
            playerSecs.remove(player);
            startTimeout(player);
        }else{
            throw new QuestionAlreadyQueuedException(player);
        }
    }
    /**
     * With 18, the first call stores 18 and the count goes 18, 17, down to 1 with a 20-tick wait
     * after each, so the timeout fires after about 18 seconds. setTimeoutSeconds only affects
     * countdowns started afterwards.
     */
    private int timeoutSeconds=18;
    public void setTimeoutSeconds(int seconds){
        timeoutSeconds=seconds;
    }
    private HashMap<Player,Integer> playerSecs=new HashMap<>();
    // Counts down once per second until the question times out, is answered or is asked again.
    private void startTimeout(Player player){
        if(!playerSecs.containsKey(player)){
            playerSecs.put(player,this.timeoutSeconds);
        }
        if(playerSecs.get(player)<=0){
            player.sendMessage(ChatColor.RED+"Your question has timed out.");
            playerSecs.remove(player);
            md.setPlayerAnswer(player, "none");
            md.setPlayerHasQuestion(player, false);
        }else{
            playerSecs.put(player, playerSecs.get(player)-1);
            new Timeout(player).runTaskLater(plugin, 20l);
        }
    }
    private static HashMap<Player,Timeout> timeouts=new HashMap<>();
    private class Timeout extends BukkitRunnable{
        private Player player;
        public Timeout(Player player){
            this.player=player;
            timeouts.put(player,this);
        }
    
        @Override
        public void run() {
            // A newer Timeout for the same player replaces the map entry, so this one stops; it
            // also stops once the flag is cleared by an answer.
            if(timeouts.get(player)==this&&md.playerHasQuestion(player)){
                startTimeout(player);
            }
        }
        
    }
    private String question;
    public String getQuestion(){
        return question;
    }
    public void setQuestion(String question){
        this.question=question;
    }
    public abstract void waitForAnswer(Player player);
}
