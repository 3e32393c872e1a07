// Stand-in for Bukkit's JavaPlugin: config.yml from plugins/<name>/, else the jar
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin{
	private File file = new File("plugins/" + getClass().getSimpleName() + "/config.yml");
	private FileConfiguration config;

	public FileConfiguration getConfig(){
		if(config == null) reloadConfig();
		return config;
	}

	public void reloadConfig(){
		// Loads the file, else the jar resource, without Bukkit's merging of jar defaults.
		try(InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")){
			config = new FileConfiguration(in);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig(){
		file.getParentFile().mkdirs();
		try(Writer out = new FileWriter(file)){
			getConfig().save(out);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
