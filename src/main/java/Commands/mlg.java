/*
 * Handles the /mlg command. It checks that a player sent it, that they are not already in a
 * one-time MLG, and that the item and height are valid, then gets the MLG world ready. For water,
 * web or boat it stores the item and moves the player into the mlg world through tpMLG, which
 * saves their old spot and inventory in PlayerMainWorld. It then records the type and the ONETIME
 * state in PlayerState, which the listeners later read to end the attempt. The help argument only
 * prints the command list.
 */
package Commands;

import Config.PlayerMainWorld;
import Config.PlayerState;

import MLG.Main;

import World.MLGworld;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import utils.Java;

public class mlg implements CommandExecutor {
	

	/**
	 * First arguments the command accepts; contains() matches the exact case.
	 */
	private static ArrayList<String> correctCmdArgs = new ArrayList<String>(Arrays.asList("water","web","boat","help"));
	/**
	 * Items that also need a numeric height as their second argument.
	 */
	private static ArrayList<String> correctOneTimes = new ArrayList<String>(Arrays.asList("water","web","boat"));
	private static ArrayList<String> correctUsage = new ArrayList<String>(Arrays.asList("§4/mlg <Item> <height>","§4Items: water, web, boat"));
	/**
	 * Shared across calls: onCommand sets it just before tpMLG, which puts it into the player's
	 * emptied hand.
	 */
	private static ItemStack item;
	
	public static HashMap<Player, Location> mlgLocations;
	public static HashMap<Player, Inventory> mlgInventories;	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		
		if(!(sender instanceof Player)){
			CommandUtils.messageToSender(sender, Main.pr+"§4Only Player can use that Command!");
			return false;
		}
		Player player = (Player)sender;
		
		
		// A second command during an attempt would otherwise overwrite the saved location and
		// inventory.
		if(PlayerState.isState(player, PlayerState.ONETIME)){
			CommandUtils.messageToSender(sender, Main.pr+"§4You are already doing an MLG!");
			return false;
		}
		
		// One-time MLGs need an item and a height
		if(args.length < 1 || (correctOneTimes.contains(args[0]) && (args.length < 2 || !Java.isInt(args[1])))){
			// Example: "/mlg water" has one argument, so it stops here; "/mlg help" passes because
			// help is not a one-time item.
			CommandUtils.sendCorrectUsage(sender, correctUsage);
			return false;
		}
		
		if(!(correctCmdArgs.contains(args[0]))){
			CommandUtils.sendCorrectUsage(sender, correctUsage);
			return false;
		}

		MLGworld.checkMLGWorld();
		
		switch(args[0].toLowerCase()){
		case "water":
			item = new ItemStack(Material.WATER_BUCKET);
			// args[1] is known to be an int here, because the check above requires it for water,
			// web and boat.
			tpMLG(player,args[1]);
			Bukkit.broadcastMessage("water: "+item.toString());
			PlayerState.setType(player, "water");
			// The state is set last, after tpMLG has stored the location, inventory and height, so
			// the listeners find all of them filled in.
			PlayerState.setState(player, PlayerState.ONETIME);
			break;
		case "web":
			item = new ItemStack(Material.WEB);
			tpMLG(player,args[1]);
			Bukkit.broadcastMessage("web: "+item.toString());
			PlayerState.setType(player, "web");
			PlayerState.setState(player, PlayerState.ONETIME);
			break;
		case "boat":
			item = new ItemStack(Material.BOAT);
			tpMLG(player,args[1]);
			Bukkit.broadcastMessage("boat: "+item.toString());
			PlayerState.setType(player, "boat");
			PlayerState.setState(player, PlayerState.ONETIME);
			break;
		case "help":
			player.sendMessage(ChatColor.BLUE + "----- MLG v.1 by plugindev -----");
			player.sendMessage("");
			player.sendMessage("§l§cCommands: ");
			player.sendMessage("  §c/mlg <water/web/boat> <height> - Onetime MLG");
			player.sendMessage("  §c/mlg help - Show that help");
		}
		
		
		return false;
	}

	public void tpMLG(Player player, String heightText) {
		if(!Java.isInt(heightText)){
			return;
		}else{
			int height = Integer.valueOf(heightText);
			Location loc = player.getLocation();
			// A second getLocation call gives a separate Location, so changing the world and Y
			// here leaves loc, the return point, untouched.
			Location mlgLoc = player.getLocation();
			mlgLoc.setWorld(Bukkit.getWorld("mlg"));
			// The player spawns four blocks above the requested height; for height 10 the player
			// appears at Y 14.
			mlgLoc.setY(height+4);
			Inventory inv = Bukkit.createInventory(player, InventoryType.PLAYER, player.getName());
			// The contents are read before the clear below and kept in a separate inventory, so
			// the listeners can restore them.
			inv.setContents(player.getInventory().getContents());
			player.getInventory().clear();
			// The player starts the attempt holding only the chosen item.
			player.getInventory().setItemInHand(item);
			player.teleport(mlgLoc);
			PlayerMainWorld.setLocation(player, loc);
			PlayerMainWorld.setInventory(player, inv);
			PlayerState.setHeight(player, height);
			Bukkit.broadcastMessage(PlayerMainWorld.getLocation(player).toString());
			Bukkit.broadcastMessage("done: TPMLG");
		}
	}	

}
