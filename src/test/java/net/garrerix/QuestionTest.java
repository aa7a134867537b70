/*
 * Tests YesNoQuestion through the Server class, which loads the plugin from plugin.yml and moves
 * time only on tick. Each test joins Bob and builds one question with a location and console
 * commands for each answer. It then asks, answers through dispatchCommand and advances ticks,
 * checking Bob's messages, his location and the console list.
 */
package net.garrerix;

import static org.junit.jupiter.api.Assertions.*;

import Exceptions.QuestionAlreadyQueuedException;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Asks and answers through iQuestion as the stand-in server loads it.
 */
class QuestionTest{
    private Server server=new Server();
    private Player bob;
    private YesNoQuestion question;
    /**
     * Held in a field so that decline can check with assertSame that Bob ends at this very object.
     */
    private Location no=new Location(null,4,5,6);
    @BeforeEach
    void join() throws Exception{
        server.load();
        bob=server.join("Bob");
        question=new YesNoQuestion(server.plugin,"Fly?","Yes.","No.");
        question.setYesTeleportLocation(new Location(null,1,2,3));
        question.noYesTeleportLocation(no);
        question.setYesCommands("say a","say b");
        question.setNoCommands("say c");
    }
    @Test
    void askAndAskAgainWhilePending() throws Exception{
        question.ask(bob);
        assertEquals(List.of("\u00a7eFly?"),bob.messages);
        assertThrows(QuestionAlreadyQueuedException.class,()->question.ask(bob));
    }
    @Test
    void timeout() throws Exception{
        question.setTimeoutSeconds(1);
        question.ask(bob);
        // One second counts as 20 ticks: after 19 only the question is there, and tick 20 sends
        // the timeout.
        server.tick(19);
        assertEquals(1,bob.messages.size());
        server.tick(1);
        assertEquals("\u00a7cYour question has timed out.",bob.messages.get(1));
        // This must not throw, so the timeout cleared the pending question.
        question.ask(bob);
    }
    @Test
    void accept() throws Exception{
        question.ask(bob);
        server.dispatchCommand(bob,"accept");
        server.tick(5);
        assertEquals("Yes.",bob.messages.get(1));
        assertEquals("1.0 2.0 3.0",bob.getLocation().toString());
        // say is no plugin command, so Server logs each yes command here in order, with a leading
        // slash.
        assertEquals(List.of("/say a","/say b"),server.console);
        question.ask(bob);
        server.tick(359);
        // The three are the question, Yes. and the second question, so no timeout fires within 359
        // ticks of the second ask.
        assertEquals(3,bob.messages.size());
    }
    @Test
    void decline() throws Exception{
        question.ask(bob);
        server.dispatchCommand(bob,"decline");
        server.tick(400);
        assertEquals(List.of("\u00a7eFly?","No."),bob.messages);
        assertSame(no,bob.getLocation());
        assertEquals(List.of("/say c"),server.console);
    }
    @Test
    void acceptWithNoQuestionOrFromConsole() throws Exception{
        server.dispatchCommand(bob,"accept");
        server.dispatchCommand(server.getConsoleSender(),"accept");
        assertEquals(List.of("\u00a7cYou have no question to answer."),bob.messages);
        assertEquals(List.of("\u00a7cOnly players can answer questions."),server.console);
        question.ask(bob);
        server.tick(5);
        assertEquals(2,bob.messages.size());
    }
}
