/*
 * Detects a successful MLG: a player who is not NORMAL empties a bucket, places a block, or
 * right-clicks a block with a boat. Each handler waits 20 ticks, and if the player is still not
 * NORMAL by then, it returns them to their saved location and inventory and sets NORMAL. It then
 * announces the success, resets the mlg world where they stood and records a successful attempt in
 * Stats. DeathHandler reacts to fall damage at once, so a failed landing inside that delay resets
 * the state first, and the success task then does nothing.
 */
package Listener;

import Config.PlayerMainWorld;
import Config.PlayerState;
import Config.Stats;

import MLG.Main;

import World.MLGworld;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlockHandler implements Listener {

	Main pl = Main.plugin;

	@EventHandler
	public void onBucketEmpty(final PlayerBucketEmptyEvent e){
		if(!PlayerState.isState(e.getPlayer(), PlayerState.NORMAL)){
			// 20 ticks is one second at the normal tick rate, which gives the landing time to
			// happen before success is judged.
			Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable(){
				@Override
				public void run() {
					// Checked again because fall damage during the delay may already have ended
					// the attempt as a failure.
					if(!PlayerState.isState(e.getPlayer(), PlayerState.NORMAL)){
						final Player player = e.getPlayer();
						// Taken before the teleport so that resetWorld gets the spot in the mlg
						// world, not the return point.
						Location location = player.getLocation();
						player.teleport(PlayerMainWorld.getLocation(player));
						player.getInventory().setContents(PlayerMainWorld.getInventory(player).getContents());
						// The type and height stay stored after the reset to NORMAL, so the
						// message and Stats below can still read them.
						PlayerState.setState(player, PlayerState.NORMAL);
						Bukkit.broadcastMessage(Main.pr+player.getDisplayName() + "§a just made a §2"+PlayerState.getType(player)+"§a MLG from §2"+PlayerState.getHeight(player)+"§a Blocks above ground!");
						MLGworld.resetWorld(location);
						Stats.addMLG(player,PlayerState.getType(player),PlayerState.getHeight(player),true);
					}
				}
				
			}, 20L);
		}
		
		
	}
	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent e){
		
		// Covers placed blocks such as the web; the steps below match onBucketEmpty.
		if(!PlayerState.isState(e.getPlayer(), PlayerState.NORMAL)){
			Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable(){
				@Override
				public void run() {
					if(!PlayerState.isState(e.getPlayer(), PlayerState.NORMAL)){
						final Player player = e.getPlayer();
						Location location = player.getLocation();
						player.teleport(PlayerMainWorld.getLocation(player));
						player.getInventory().setContents(PlayerMainWorld.getInventory(player).getContents());
						PlayerState.setState(player, PlayerState.NORMAL);
						Bukkit.broadcastMessage(Main.pr+player.getDisplayName() + "§a just made a §2"+PlayerState.getType(player)+"§a MLG from §2"+PlayerState.getHeight(player)+"§a Blocks above ground!");
						MLGworld.resetWorld(location);
						Stats.addMLG(player,PlayerState.getType(player),PlayerState.getHeight(player),true);
					}
				}
				
			}, 20L);
		}
		
	}
	
	@EventHandler
	public void onBoatPlace(final PlayerInteractEvent e){
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
			// Only a right-click on a block with a boat in hand counts as a boat landing.
			if(e.getPlayer().getItemInHand().getType() == Material.BOAT){
				if(!PlayerState.isState(e.getPlayer(), PlayerState.NORMAL)){
					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable(){
						@Override
						public void run() {
							if(!PlayerState.isState(e.getPlayer(), PlayerState.NORMAL)){
								final Player player = e.getPlayer();
								Location location = player.getLocation();
								player.teleport(PlayerMainWorld.getLocation(player));
								player.getInventory().setContents(PlayerMainWorld.getInventory(player).getContents());
								PlayerState.setState(player, PlayerState.NORMAL);
								Bukkit.broadcastMessage(Main.pr+player.getDisplayName() + "§a just made a §2"+PlayerState.getType(player)+"§a MLG from §2"+PlayerState.getHeight(player)+"§a Blocks above ground!");
								MLGworld.resetWorld(location);
								Stats.addMLG(player,PlayerState.getType(player),PlayerState.getHeight(player),true);
							}
						}
						
					}, 20L);
				}
			}
		}
		
	}
	
}
