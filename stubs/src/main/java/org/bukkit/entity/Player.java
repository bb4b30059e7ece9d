// Stand-in for the Bukkit server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {

	private Location location;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public String getDisplayName() {
		return getName();
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Bukkit returns a boolean and fires a teleport event; this just moves the player and prints.
	 */
	public void teleport(Location location) {
		this.location = location.clone();
		System.out.println(getName() + " -> " + location);
	}

}
