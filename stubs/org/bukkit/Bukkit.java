// Stand-in for a Minecraft server: starts ArrowShooter with a player, Steve
package org.bukkit;

import java.util.*;
import me.ZenneTix.arrowshooter.ArrowShooter;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public class Bukkit{
	private static PluginManager pluginManager;

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	public static void main(String[] args) throws Exception{
		pluginManager = new PluginManager();
		ArrowShooter plugin = new ArrowShooter();
		plugin.onEnable();
		// Steve is op, and so passes every permission check, only when main gets no arguments.
		Player steve = new Player("Steve", new Location(new World("world")), args.length == 0, new PlayerInventory(new ItemStack(Material.ARROW, 64)));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String line = in.nextLine();
			boolean said = line.startsWith("/");
			String[] words = line.substring(said ? 1 : 0).split(" ");
			if(line.equals("click")) pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
			else plugin.onCommand(said ? steve : new CommandSender(){}, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
