// Stand-in for the CraftBukkit server.
package org.bukkit.craftbukkit.libs.jline.internal;

public final class Log {

	public static void info(String message) {
		System.out.println(message);
	}

}
