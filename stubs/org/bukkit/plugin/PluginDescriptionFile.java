// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile{
    private Map<String,Object> yaml;
    public PluginDescriptionFile(InputStream stream){
        // No checks here; Bukkit rejects a file without name, version or main.
        this.yaml=new Yaml().load(stream);
    }
    public String getName(){
        return (String)yaml.get("name");
    }
    public String getMain(){
        return (String)yaml.get("main");
    }
    @SuppressWarnings("unchecked")
    public Map<String,Map<String,Object>> getCommands(){
        return (Map<String,Map<String,Object>>)yaml.get("commands");
    }
}
