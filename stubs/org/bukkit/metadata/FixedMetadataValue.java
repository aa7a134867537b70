// Stand-in for Bukkit's FixedMetadataValue.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue{
    private Plugin plugin;
    private Object value;
    public FixedMetadataValue(Plugin plugin,Object value){
        this.plugin=plugin;
        this.value=value;
    }
    public boolean asBoolean(){
        // Nonzero numbers give false here; Bukkit treats them as true.
        return Boolean.parseBoolean(asString());
    }
    public String asString(){
        return String.valueOf(value);
    }
    public Plugin getOwningPlugin(){
        return plugin;
    }
}
