/*
 * On a right-click with an arrow in hand, in a listed world while the plugin is enabled, fires an
 * arrow, takes one arrow from the inventory and starts a per-player cooldown.
 */
package me.ZenneTix.arrowshooter;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener{
	private ArrowShooter plugin;
	
	public PlayerListener(ArrowShooter plugin){
		this.plugin = plugin;
	}
	
	/**
	 * Maps a player name to the earliest millisecond time of the next shot; entries are
	 * overwritten, never removed.
	 */
	HashMap<String, Long> reload = new HashMap<String, Long>();
	
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(p.getItemInHand().getType() == Material.ARROW){
				if(plugin.getConfig().getStringList("Worlds").contains(p.getLocation().getWorld().getName())){
					if(plugin.getConfig().getBoolean("Enabled")){
						// A player with no entry may shoot at once; for example, Cooldown 20 sets
						// the next shot 20*50 = 1000 ms after this one.
						if(!reload.containsKey(p.getName()) || System.currentTimeMillis() >= reload.get(p.getName())) {
							p.shootArrow();
							p.getInventory().removeItem(new ItemStack(Material.ARROW, 1));
							// Cooldown is given in ticks; one tick is 50 ms
							reload.put(p.getName(), System.currentTimeMillis() + (plugin.getConfig().getInt("Cooldown")*50));
						}
					}
				}
			}
		}
	}
}
