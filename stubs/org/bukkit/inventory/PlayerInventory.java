// Stand-in for Bukkit's PlayerInventory: the stack in hand
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory{
	private ItemStack hand;

	public PlayerInventory(ItemStack hand){
		this.hand = hand;
	}

	public ItemStack getItemInHand(){
		return hand;
	}

	public void removeItem(ItemStack item){
		int left = hand.getAmount() - item.getAmount();
		// Takes only from the hand stack, unlike Bukkit.
		if(hand.getType() == item.getType()) hand = new ItemStack(left > 0 ? hand.getType() : Material.AIR, left);
	}
}
