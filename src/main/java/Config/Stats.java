/*
 * Records each finished MLG in the plugin config under the player's name and reads those records
 * back. A Times counter numbers the attempts from 1, each attempt gets Item, Height and Success
 * entries under History, and the config is saved after every record.
 */
package Config;

import MLG.Main;

import org.bukkit.entity.Player;

public class Stats {
	
	static Main pl = Main.plugin;
	
	
	public static void addMLG(Player player, String item, int height, boolean success){
		// On a player's first record Times starts at 0, so that attempt is stored as History.1 and
		// Times becomes 1.
		if(!pl.getConfig().contains("MLG.Stats.Player."+player.getName()+".Times")){
			pl.getConfig().set("MLG.Stats.Player."+player.getName()+".Times", 0);
			pl.saveConfig();
		}
		int times = pl.getConfig().getInt("MLG.Stats.Player."+player.getName()+".Times");
		times++;
		pl.getConfig().set("MLG.Stats.Player."+player.getName()+".History."+times+".Item", item);
		pl.getConfig().set("MLG.Stats.Player."+player.getName()+".History."+times+".Height", height);
		pl.getConfig().set("MLG.Stats.Player."+player.getName()+".History."+times+".Success", success);
		pl.getConfig().set("MLG.Stats.Player."+player.getName()+".Times", times);
		pl.saveConfig();
	}
	
	public static int getMLGCount(Player player){
		return pl.getConfig().getInt("MLG.Stats.Player."+player.getName()+".Times");
	}
	
	public static String getMLGItem(Player player, int time){
		return pl.getConfig().getString("MLG.Stats.Player."+player.getName()+".History."+time+".Item");
	}
	
	public static Integer getMLGHeight(Player player, int time){
		// Reads through getInt, which gives 0 for a missing attempt rather than null.
		return pl.getConfig().getInt("MLG.Stats.Player."+player.getName()+".History."+time+".Height");
	}

	public static boolean getMLGSuccess(Player player, int time){
		return pl.getConfig().getBoolean("MLG.Stats.Player."+player.getName()+".History."+time+".Success");
	}
	
}
