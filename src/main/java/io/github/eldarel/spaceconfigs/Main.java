/*
 * Bukkit plugin main class; all behavior is inherited unchanged from JavaPlugin.
 */
package io.github.eldarel.spaceconfigs;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
}
