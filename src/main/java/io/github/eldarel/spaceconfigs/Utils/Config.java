/*
 * Wraps one YAML file under the server's plugins folder. The constructor loads it, or starts empty
 * if the file is absent, then saves it straight back so a missing file gets written. Callers edit
 * getConfig() and then call saveConfig() to persist.
 */
package io.github.eldarel.spaceconfigs.Utils;

import io.github.eldarel.spaceconfigs.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	File ConfigPath;
	FileConfiguration config;
	String path;
	String fileName;

    public Config(String fName, String pluginName){
    
    	// The path is built from the server's world container, so pluginName "Shop" gives
    	// <container>/plugins/Shop.
    	this.path = Main.getPlugin(Main.class).getServer().getWorldContainer().getAbsolutePath() + "/plugins/" + pluginName;
    	this.fileName = fName;
    	this.ConfigPath = new File(this.path, fName);
    	this.config = YamlConfiguration.loadConfiguration(this.ConfigPath);
    	saveConfig();
    }
    
public void saveConfig() {
		try {
			this.config.save(this.ConfigPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

public void delete() {
	this.ConfigPath.delete();
}



public FileConfiguration getConfig() {
	return config;
}



}
