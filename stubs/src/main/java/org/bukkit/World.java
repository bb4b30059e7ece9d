// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Player;

public class World {

	private final WorldCreator creator;
	private final Map<String, String> gameRules = new HashMap<>();
	private int animalSpawnLimit = -1;
	private int monsterSpawnLimit = -1;
	private long time;

	World(WorldCreator creator) {
		this.creator = creator;
	}

	public String getName() {
		return creator.name();
	}

	public WorldType getWorldType() {
		return creator.type();
	}

	public boolean canGenerateStructures() {
		return creator.generateStructures();
	}

	public int getAnimalSpawnLimit() {
		return animalSpawnLimit;
	}

	public void setAnimalSpawnLimit(int limit) {
		animalSpawnLimit = limit;
	}

	public int getMonsterSpawnLimit() {
		return monsterSpawnLimit;
	}

	public void setMonsterSpawnLimit(int limit) {
		monsterSpawnLimit = limit;
	}

	public String getGameRuleValue(String rule) {
		return gameRules.get(rule);
	}

	public void setGameRuleValue(String rule, String value) {
		gameRules.put(rule, value);
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Does nothing and returns true here; Bukkit actually regenerates the chunk.
	 */
	public boolean regenerateChunk(int x, int z) {
		return true;
	}

	public List<Player> getPlayers() {
		return Main.players.values().stream().filter(player -> player.getWorld() == this).collect(Collectors.toList());
	}

}
