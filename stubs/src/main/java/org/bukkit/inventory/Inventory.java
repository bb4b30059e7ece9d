// Stand-in for the Bukkit server.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	final ItemStack[] slots;

	public Inventory(int size) {
		slots = new ItemStack[size];
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	/**
	 * An oversized array fails in arraycopy, rather than with Bukkit's IllegalArgumentException.
	 */
	public void setContents(ItemStack[] items) {
		clear();
		System.arraycopy(items, 0, slots, 0, items.length);
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

}
