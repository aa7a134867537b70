// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;

public class Player implements CommandSender{
    private String name;
    public Player(String name){
        this.name=name;
    }
    public String getName(){
        return name;
    }
    public final List<String> messages=new ArrayList<>();
    public void sendMessage(String message){
        System.out.println("["+name+"] "+message);
        messages.add(message);
    }
    private Location location;
    public Location getLocation(){
        return location;
    }
    public boolean teleport(Location location){
        // Keeps the given object, so getLocation returns that instance; Bukkit copies the
        // coordinates and gives a new Location each call.
        this.location=location;
        System.out.println("["+name+"] teleported to "+location);
        return true;
    }
    private Map<String,List<MetadataValue>> metadata=new HashMap<>();
    public void setMetadata(String key,MetadataValue value){
        List<MetadataValue> values=metadata.computeIfAbsent(key,k->new ArrayList<>());
        values.removeIf(v->v.getOwningPlugin()==value.getOwningPlugin());
        values.add(value);
    }
    public List<MetadataValue> getMetadata(String key){
        return new ArrayList<>(metadata.getOrDefault(key,List.of()));
    }
}
