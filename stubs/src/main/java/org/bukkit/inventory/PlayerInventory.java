// Stand-in for the Bukkit server.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(InventoryType.PLAYER.getDefaultSize());
	}

	/**
	 * Always uses slot 0; Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}

}
