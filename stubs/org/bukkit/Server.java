// Stand-in for Bukkit's Server and a Minecraft server, with a console.
package org.bukkit;

import Exceptions.QuestionAlreadyQueuedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.garrerix.YesNoQuestion;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
    public static void main(String[] args) throws Exception{
        Server server=new Server();
        server.load();
        Thread clock=new Thread(()->{
            try{
                while(true){
                    Thread.sleep(50);
                    server.tick(1);
                }
            }catch(InterruptedException e){
            }
        });
        clock.setDaemon(true);
        clock.start();
        Scanner in=new Scanner(System.in);
        while(in.hasNextLine()){
            try{
                server.console(in.nextLine());
            }catch(RuntimeException e){
                System.out.println(e);
            }
        }
    }
    public Plugin plugin;
    private Map<String,PluginCommand> commands=new HashMap<>();
    public void load() throws Exception{
        PluginDescriptionFile description=new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin=(JavaPlugin)Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this,description);
        for(String name:description.getCommands().keySet()){
            commands.put(name,new PluginCommand(name,plugin));
        }
        this.plugin=plugin;
        plugin.onEnable();
        System.out.println(description.getName()+" enabled");
    }
    public PluginCommand getPluginCommand(String name){
        return commands.get(name);
    }
    private PluginManager pluginManager=new PluginManager();
    public PluginManager getPluginManager(){
        return pluginManager;
    }
    private Map<String,Player> players=new HashMap<>();
    public synchronized Player join(String name) throws ReflectiveOperationException{
        Player player=new Player(name);
        players.put(name,player);
        pluginManager.callEvent(new PlayerJoinEvent(player,name+" joined the game"));
        return player;
    }
    // What the console was told, and commands that no plugin registered.
    public final List<String> console=new ArrayList<>();
    private ConsoleCommandSender consoleSender=message->{
        System.out.println("[CONSOLE] "+message);
        console.add(message);
    };
    public ConsoleCommandSender getConsoleSender(){
        return consoleSender;
    }
    public synchronized boolean dispatchCommand(CommandSender sender,String commandLine){
        String[] words=commandLine.split(" ");
        PluginCommand command=commands.get(words[0]);
        if(command==null){
            // A command no plugin registered is only logged to console with a leading slash and
            // gives false; Bukkit would run a server command such as say, or tell the sender it is
            // unknown.
            consoleSender.sendMessage("/"+commandLine);
            return false;
        }
        return command.getExecutor().onCommand(sender,command,words[0],Arrays.copyOfRange(words,1,words.length));
    }
    private long now;
    private Map<Runnable,Long> tasks=new LinkedHashMap<>();
    public void schedule(Runnable task,long delay){
        tasks.put(task,now+delay);
    }
    public synchronized void tick(long ticks){
        for(long i=0;i<ticks;i++){
            now++;
            for(Runnable task:new ArrayList<>(tasks.keySet())){
                // Time moves only when tick is called, by main's clock thread or by a test, unlike
                // a Bukkit server, which ticks by itself; a task due at now plus delay runs on the
                // call that brings now up to it.
                if(tasks.get(task)<=now){
                    tasks.remove(task);
                    task.run();
                }
            }
        }
    }
    // "join NAME", "NAME /COMMAND ARGS", "ask NAME QUESTION", or a console command.
    public synchronized void console(String line) throws ReflectiveOperationException{
        String[] words=line.split(" ",3);
        if(words[0].equals("join")){
            join(words[1]);
        }else if(words[0].equals("ask")){
            ask(players.get(words[1]),words[2]);
        }else if(words.length>1&&words[1].startsWith("/")&&players.containsKey(words[0])){
            dispatchCommand(players.get(words[0]),line.substring(words[0].length()+2));
        }else{
            dispatchCommand(consoleSender,line);
        }
    }
    // Plays a plugin that asks through iQuestion.
    private void ask(Player player,String question){
        YesNoQuestion yesNo=new YesNoQuestion(plugin,question,"You said yes.","You said no.");
        yesNo.setYesTeleportLocation(new Location(null,0,64,0));
        yesNo.noYesTeleportLocation(new Location(null,100,64,100));
        yesNo.setYesCommands("say "+player.getName()+" said yes");
        yesNo.setNoCommands("say "+player.getName()+" said no");
        try{
            yesNo.ask(player);
        }catch(QuestionAlreadyQueuedException e){
            System.out.println(e);
        }
    }
}
