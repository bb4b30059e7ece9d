/*
 * Lists the player states and holds, in static maps keyed by player, each player's current state
 * plus the height and item type of their latest MLG.
 */
package Config;

import MLG.Main;

import java.util.HashMap;

import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

public enum PlayerState {
		
		NORMAL,
		ONETIME,
		TRAIN;
		
		static Main pl = Main.plugin;
		
		private static HashMap<Player, PlayerState> playerStates = new HashMap<Player, PlayerState>();
		private static HashMap<Player, Integer> heights = new HashMap<Player, Integer>();
		private static HashMap<Player, String> types = new HashMap<Player, String>();
		
		public static void setState(Player player, PlayerState state){
			try{
				playerStates.put(player, state);
			}catch(Exception e){
				Log.info("This State or Player does not exist");
			}
		}
		
		public static PlayerState getState(Player player){
			// A player who was never given a state counts as NORMAL, which is the state the
			// listeners test for.
			return playerStates.getOrDefault(player, NORMAL);
		}
		
		public static boolean isState(Player player, PlayerState compareState){
			if(getState(player) == compareState){
				return true;
			}
			return false;
		}
		
		public static void setHeight(Player player, int height) {
			heights.put(player,height );
			
		}
		
		public static int getHeight(Player player) {
			// Unboxes the stored Integer, so setHeight must already have run for this player;
			// tpMLG calls it before the state leaves NORMAL.
			return heights.get(player);
		}
		
		public static void setType(Player player, String type) {
			types.put(player, type);
			
		}

		public static String getType(Player player) {
			return types.get(player);
		}


}
