/*
 * Creates and configures the flat "mlg" world on demand, checks whether a player is in it, and
 * regenerates a block of its chunks.
 */
package World;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.entity.Player;

public class MLGworld {
	
	public static void checkMLGWorld() {
		if(Bukkit.getWorld("mlg") == null) {
			Bukkit.broadcastMessage("§4LAGGS MÖGLICH: §cMLG-Welt wird generiert...");
			// A flat world without structures, so the terrain is flat.
			Bukkit.createWorld(new WorldCreator("mlg").type(WorldType.FLAT).generateStructures(false));
			Bukkit.broadcastMessage("§aMLG-Welt wurde erfolgreich erstellt!");
			
			World w = Bukkit.getWorld("mlg");
			
			w.setAnimalSpawnLimit(0);
			w.setMonsterSpawnLimit(0);
			
			Bukkit.getWorld("mlg").setGameRuleValue("doDaylightCycle", "false");
			Bukkit.getWorld("mlg").setGameRuleValue("doWeatherCycle", "false");
			
			// Tick 6000 is midday, and with the daylight cycle off the time stays there.
			Bukkit.getWorld("mlg").setTime(6000);
		}
	}
	
	public static boolean isMLGWorld(Player p) {
		// Reference comparison works because Bukkit returns the same World object for a loaded
		// world, and if "mlg" is not loaded the result is null, which never matches.
		if(p.getWorld() == Bukkit.getWorld("mlg")) {
			return true;
		}else {
			return false;
		}
	}
	
	// Regenerates the chunks around the given location in the MLG world
	public static void resetWorld(Location loc) {
		// Covers chunk offsets -5..+5 in x and -10..+10 in z, so 11 × 21 = 231 chunks; for chunk
		// (2, 3) that is x -3..7 and z -7..13.
		for(int x = loc.getChunk().getX() - 5; x < loc.getChunk().getX() + 6; x++) {
			for(int z = loc.getChunk().getZ() - 10; z < loc.getChunk().getZ() + 11; z++) {
				// Always regenerates in "mlg", whatever world loc belongs to.
				Bukkit.getWorld("mlg").regenerateChunk(x, z);
			}
		}
	}

}
