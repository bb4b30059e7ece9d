// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private String name;
	private FileConfiguration config;

	public void init(String name, Iterable<String> commandNames) {
		this.name = name;
		for (String command : commandNames) {
			commands.put(command, new PluginCommand());
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * No defaults from the jar's config.yml are applied, unlike Bukkit.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File("plugins/" + name + "/config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}

}
