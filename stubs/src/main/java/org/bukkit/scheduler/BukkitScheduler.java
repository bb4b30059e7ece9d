// Stand-in for the Bukkit server.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;

	/**
	 * Returns no task id, unlike Bukkit's int.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
	}

	public void tick() {
		List<Runnable> due = tasks.remove(++tick);
		if (due != null) {
			due.forEach(Runnable::run);
		}
	}

}
