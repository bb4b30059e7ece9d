/*
 * Plugin entry point: enabling stores the instance in the static plugin field, then binds the mlg
 * command executor and registers the death and block listeners. Disabling returns everyone still
 * in the "mlg" world to the location and inventory that PlayerMainWorld holds for them.
 * Main.plugin is null until onEnable has run.
 */
package MLG;

import Commands.mlg;

import Config.PlayerMainWorld;

import Listener.BlockHandler;
import Listener.DeathHandler;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static Main plugin;
	
	/**
	 * Chat prefix used by other messages, built from legacy section-sign color codes.
	 */
	public static String pr = "§4[MLG] §n";
	
	@Override
	public void onEnable() {
		plugin = this;
		
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(ChatColor.BLUE + "----- MLG v.1 by exampledev -----");
		Bukkit.broadcastMessage("");
		
		Bukkit.broadcastMessage(ChatColor.RED + "Initializing Commands...");
		// The "mlg" command must be declared in plugin.yml, since getCommand returns null
		// otherwise and this call would throw.
		getCommand("mlg").setExecutor(new mlg());
		
		Bukkit.broadcastMessage(ChatColor.RED + "Initializing Listeners...");
		getServer().getPluginManager().registerEvents(new DeathHandler(), this);
		getServer().getPluginManager().registerEvents(new BlockHandler(), this);
		
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(ChatColor.RED + "MLG enabled!");
		
	}
	
	@Override
	public void onDisable() {
		World mlgWorld = Bukkit.getWorld("mlg");
		// The MLG world only exists once it has been created or loaded
		if(mlgWorld == null) {
			return;
		}
		for(Player all : mlgWorld.getPlayers()) {
			all.teleport(PlayerMainWorld.getLocation(all));
			// Replaces the player's current items with the contents held for them by
			// PlayerMainWorld.
			all.getInventory().setContents(PlayerMainWorld.getInventory(all).getContents());
			all.sendMessage(Main.pr + "The plugin is stopping, You have been teleportet back");
		}
	}

}
