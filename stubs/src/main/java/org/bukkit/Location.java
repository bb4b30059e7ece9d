// Stand-in for the Bukkit server.
package org.bukkit;

public class Location {

	private World world;
	private final double x;
	private double y;
	private final double z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public Chunk getChunk() {
		return new Chunk((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}

	/**
	 * Gives the world name and coordinates separated by spaces, unlike Bukkit's
	 * Location{world=...} form.
	 */
	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}

}
