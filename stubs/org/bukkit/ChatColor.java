// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor{
    /**
     * Only two colors here; Bukkit defines many more.
     */
    YELLOW('e'),RED('c');
    private char code;
    ChatColor(char code){
        this.code=code;
    }
    public String toString(){
        return "\u00a7"+code;
    }
}
