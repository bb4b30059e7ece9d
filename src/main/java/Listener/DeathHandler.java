/*
 * Treats fall damage to a player who is not NORMAL as a failed MLG. It sends them back to their
 * saved location and inventory, sets NORMAL and zeroes the damage. It then announces the failure,
 * resets the mlg world at the landing spot and records an unsuccessful attempt.
 */
package Listener;

import Config.PlayerMainWorld;
import Config.PlayerState;
import Config.Stats;

import MLG.Main;

import World.MLGworld;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DeathHandler implements Listener {
	
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		if(e.getEntity() instanceof Player){
			if(e.getCause() == EntityDamageEvent.DamageCause.FALL){
				// A fall that deals no damage does not end the attempt, which leaves it to the
				// success handlers.
				if(e.getDamage()>0){
					if(!PlayerState.isState((Player)e.getEntity(), PlayerState.NORMAL)){
						Player player = (Player)e.getEntity();
						Location location = player.getLocation();
						player.teleport(PlayerMainWorld.getLocation(player));
						player.getInventory().setContents(PlayerMainWorld.getInventory(player).getContents());
						PlayerState.setState(player, PlayerState.NORMAL);
						// The damage is zeroed so the failed fall does not hurt the player.
						e.setDamage(0.0);
						Bukkit.broadcastMessage(Main.pr+player.getDisplayName() + "§c just failed a §4"+PlayerState.getType(player)+"§c MLG from §c§4"+PlayerState.getHeight(player)+"§n§c Blocks above ground!");
						MLGworld.resetWorld(location);
						Stats.addMLG(player,PlayerState.getType(player),PlayerState.getHeight(player),false);
					}
				}
			}
		}
	}
	

}
