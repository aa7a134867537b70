/*
 * Signals that a player was asked a question while one is still pending, and keeps that player.
 */
package Exceptions;

import org.bukkit.entity.Player;

@SuppressWarnings("serial")
public class QuestionAlreadyQueuedException extends Exception{
    @SuppressWarnings("unused")
    private Player player;
    public QuestionAlreadyQueuedException(Player player){
        this.player=player;
    }
}
