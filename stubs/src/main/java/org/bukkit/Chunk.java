// Stand-in for the Bukkit server.
package org.bukkit;

public class Chunk {

	private final int x;
	private final int z;

	Chunk(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}

}
