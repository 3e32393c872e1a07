// Stand-in for Bukkit's FileConfiguration, kept as YAML
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{
	private Map<String, Object> map;

	public FileConfiguration(InputStream in){
		map = new Yaml().load(in);
	}

	public void save(Writer out){
		new Yaml().dump(map, out);
	}

	// the loaded map holds the defaults
	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copy){}

	public void set(String path, Object value){
		map.put(path, value);
	}

	public List<?> getList(String path){
		return (List<?>)map.get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path){
		return (List<String>)getList(path);
	}

	public boolean getBoolean(String path){
		// A missing key throws here, where Bukkit's getBoolean and getInt return false and 0.
		return (boolean)map.get(path);
	}

	public int getInt(String path){
		return (int)map.get(path);
	}
}
