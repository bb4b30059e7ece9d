/*
 * Keeps, for each player, the location and inventory they had before being sent into the mlg
 * world, so the listeners can return them there when an attempt ends. The getters return null for
 * a player who was never stored.
 */
package Config;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PlayerMainWorld {
	
	private static HashMap<Player, Location> locations = new HashMap<Player, Location>();
	private static HashMap<Player, Inventory> inventories = new HashMap<Player, Inventory>();
	
	public static void setLocation(Player player, Location location){
		locations.put(player, location);
	}
	
	public static void setInventory(Player player, Inventory inventory){
		inventories.put(player, inventory);
	}
	
	public static Location getLocation(Player player){
		return locations.get(player);
	}
	
	public static Inventory getInventory(Player player){
		return inventories.get(player);
	}

}
