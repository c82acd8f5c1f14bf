/*
 * Sends a player an action-bar message: it translates & color codes, builds a JSON chat component,
 * and writes a chat packet directly to the player's server connection.
 */
package io.github.eldarel.spaceconfigs.Utils;

import net.md_5.bungee.api.ChatColor;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBar {
    public void sendAction(Player p, String msg) {
        // escape backslashes and quotes so the text stays inside the JSON string
        String text = ChatColor.translateAlternateColorCodes('&', msg)
                .replace("\\", "\\\\").replace("\"", "\\\"");
        IChatBaseComponent barMsg = IChatBaseComponent.ChatSerializer.a(
                "{\"text\": \"" + text + "\"}");
        // Position byte 2 shows the text above the hotbar instead of in the chat window.
        PacketPlayOutChat actionBar = new PacketPlayOutChat(barMsg, (byte) 2);
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(actionBar);
    }
}
