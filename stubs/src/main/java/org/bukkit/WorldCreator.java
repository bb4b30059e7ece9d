// Stand-in for the Bukkit server.
package org.bukkit;

public class WorldCreator {

	private final String name;
	private WorldType type = WorldType.NORMAL;
	private boolean generateStructures = true;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}

	public WorldType type() {
		return type;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}

	public boolean generateStructures() {
		return generateStructures;
	}

	public WorldCreator generateStructures(boolean generate) {
		generateStructures = generate;
		return this;
	}

}
