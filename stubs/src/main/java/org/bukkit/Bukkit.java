// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static final Server server = new Server();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final Map<String, World> worlds = new HashMap<>();

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static World createWorld(WorldCreator creator) {
		return worlds.computeIfAbsent(creator.name(), name -> new World(creator));
	}

	/**
	 * Only prints to standard output, whereas Bukkit also sends the message to every online
	 * player.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static Inventory createInventory(Player owner, InventoryType type, String title) {
		return new Inventory(type.getDefaultSize());
	}

}
