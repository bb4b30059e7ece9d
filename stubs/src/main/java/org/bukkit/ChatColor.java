// Stand-in for the Bukkit server.
package org.bukkit;

public final class ChatColor {

	public static final String BLUE = "§9";
	public static final String RED = "§c";

}
