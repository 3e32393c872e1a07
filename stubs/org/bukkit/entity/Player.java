// Stand-in for Bukkit's Player; an op has every permission
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public record Player(String getName, Location getLocation, boolean op, PlayerInventory getInventory) implements CommandSender{
	public boolean hasPermission(String permission){
		// Ignores the permission name; only the op flag decides.
		return op;
	}

	public ItemStack getItemInHand(){
		return getInventory().getItemInHand();
	}

	public void shootArrow(){
		System.out.println(getName() + " shoots an arrow");
	}
}
