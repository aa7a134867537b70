/*
 * Keeps each player's pending-question flag and answer as Bukkit metadata owned by the plugin, and
 * reads back only values whose owning plugin has the same description name. The "answer" key holds
 * either the string "none", meaning not answered yet, or a boolean, and playerAnswer maps "none"
 * to null. setupPlayerMetadatas gives both keys their starting values, so reads before it fall
 * back to the lookup defaults.
 */
package net.garrerix;

import java.util.Iterator;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

public class Metadata {
    private Plugin plugin;
    public Metadata(Plugin plugin){
        this.plugin=plugin;
    }
    public void setupPlayerMetadatas(Player player){
        player.setMetadata("hasquestion",new FixedMetadataValue(plugin,false));
        player.setMetadata("answer",new FixedMetadataValue(plugin,"none"));
    }
    public void setPlayerHasQuestion(Player player,boolean hasquestion){
        player.setMetadata("hasquestion",new FixedMetadataValue(plugin,hasquestion));
    }
    public boolean playerHasQuestion(Player player){
        return getMetadataBoolean(player,"hasquestion");
    }
    public void setPlayerAnswer(Player player,boolean answer){
        player.setMetadata("answer", new FixedMetadataValue(plugin,answer));
    }
    public void setPlayerAnswer(Player player,String answer){
        player.setMetadata("answer",new FixedMetadataValue(plugin,answer));
    }
    public Boolean playerAnswer(Player player){
        // When this plugin has never set "answer", the string lookup gives "" rather than "none",
        // so the call goes on to the boolean lookup and returns its default, true.
        if(getMetadataString(player,"answer").equals("none")){
            return null;
        }
        return getMetadataBoolean(player, "answer");
    }
    // Returns true when this plugin has set no value for the key.
    private boolean getMetadataBoolean(Player player,String key){
        List<MetadataValue> values = player.getMetadata(key);
        Iterator<MetadataValue> iterator = values.iterator();
        while(iterator.hasNext()){
            MetadataValue val = iterator.next();
            // Several plugins may attach values under one key, so values are matched by plugin
            // name and the first match wins.
            if(val.getOwningPlugin().getDescription().getName().equals(plugin.getDescription().getName())){
                return val.asBoolean();
            }
        }
        return true;    
    }
    private String getMetadataString(Player player,String key){
        List<MetadataValue> values = player.getMetadata(key);
        Iterator<MetadataValue> iterator = values.iterator();
        while(iterator.hasNext()){
            MetadataValue val = iterator.next();
            if(val.getOwningPlugin().getDescription().getName().equals(plugin.getDescription().getName())){
                return val.asString();
            }
        }
        // An empty string, not "none", marks that no value from this plugin exists.
        return "";
    }
}
