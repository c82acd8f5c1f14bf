/*
 * Converts & color codes in a string into Bukkit chat color codes.
 */
package io.github.eldarel.spaceconfigs.Utils;

import org.bukkit.ChatColor;

public class Chat {
    public static String addColor(String s){
        return (ChatColor.translateAlternateColorCodes('&', s));
    }
}
