/*
 * Main plugin class that writes default config on enable, registers the arrow listener and handles
 * one command whose subcommands edit the config keys Enabled, Worlds and Cooldown. Each edit is
 * saved and then reloaded, so the listener, which reads the config on every click, sees the new
 * value at once.
 */
package me.ZenneTix.arrowshooter;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class ArrowShooter extends JavaPlugin implements Listener{
	/**
	 * Set in onEnable, so it stays null until the plugin has been enabled.
	 */
	public static ArrowShooter instance;
	
	public void onEnable(){
		instance = this;
		// Fills missing keys from the plugin's bundled default config, and the save writes them to
		// disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		// The listener keeps this plugin to read the live config.
		Bukkit.getPluginManager().registerEvents(new PlayerListener(this), this);
	}
	
	@SuppressWarnings("unchecked")
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String [] args){
		if(cmd.getName().equalsIgnoreCase("arrowshooter") || cmd.getName().equalsIgnoreCase("as")){
			if(sender instanceof Player){
				Player p = (Player)sender;
				String world;
				// The bare command shows a banner to any player and needs no permission.
				if(args.length == 0){
					p.sendMessage("§7-==- §eArrowShooter §aby ExampleDev §7-==-");
					return true;
				}
				// Every subcommand requires arrowshooter.mod.
				if(p.hasPermission("arrowshooter.mod")){
					if(args.length == 1){
						if(args[0].equalsIgnoreCase("help")){
							p.sendMessage("§7-==- §eArrowShooter §aHelppage §7-==-\n§8- §e/as reload     §8§oReloads the config\n§8- §e/as enable     §8§oEnables the function\n§8- §e/as disable     §8§oDisables the function\n§8- §e/as add <worldname>     §8§oAdd a world with the function\n§8- §e/as remove <worldname>     §8§oRemove a world with the function\n§8- §e/as cooldown <time in ticks>     §8§oChanges the reload cooldwon\n");
							return true;
						}
						if(args[0].equalsIgnoreCase("reload")){
							this.reloadConfig();
							p.sendMessage("§aConfig reloadet");
							return true;
						}
						if(args[0].equalsIgnoreCase("enable")){
							// Set, save, then reload: the save writes the file and the reload
							// reads it back into memory.
							this.getConfig().set("Enabled", true);
							this.saveConfig();
							this.reloadConfig();
							p.sendMessage("§aAuto Shooting enabled.");
							return true;
						}
						if(args[0].equalsIgnoreCase("disable")){
							this.getConfig().set("Enabled", false);
							this.saveConfig();
							this.reloadConfig();
							p.sendMessage("§aAuto Shooting disabled.");
							return true;
						}
					}
					if(args.length == 2){
						if(args[0].equalsIgnoreCase("add")){
							world = args[1];
							((List<Object>) this.getConfig().getList("Worlds")).add(world);
							this.saveConfig();
							this.reloadConfig();
							p.sendMessage("§aWorld '§e"+world+"§a' sucsessfuly added");
							return true;
						}
						if(args[0].equalsIgnoreCase("remove")){
							world = args[1];
							// List.remove(Object) drops only the first entry equal to the given
							// name, compared case-sensitively.
							this.getConfig().getList("Worlds").remove(world);
							this.saveConfig();
							this.reloadConfig();
							p.sendMessage("§aWorld '§e"+world+"§a' sucsessfuly removed");
							return true;
						}
						if(args[0].equalsIgnoreCase("cooldown")){
							try{
								// Text that is not an integer lands in the catch block and shows
								// the usage line.
								int time = Integer.parseInt(args[1]);
								this.getConfig().set("Cooldown", time);
								this.saveConfig();
								this.reloadConfig();
								p.sendMessage("§aCooldwon time sucsessfuly changed");
							}catch(Exception ex){
								p.sendMessage("§cUsage: §b/as cooldown <time in ticks>");
							}
							return true;
						}
					}
					// Reached for an unknown subcommand or a wrong argument count, such as "/as
					// add" with no world.
					p.sendMessage("§cCommand not found... §b/as help §bfor help");
				}else{
					p.sendMessage("§cYou don't have the permission to do this.");
				}
			}else{
				sender.sendMessage("You have to be a player.");
			}
		}
		// Returning false makes Bukkit also print the command's usage text.
		return false;
	}
}
