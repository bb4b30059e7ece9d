// Stand-in for the CraftBukkit server: loads the plugin named in plugin.yml and plays console lines into it.
package org.bukkit.craftbukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.WorldCreator;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {

	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		load();
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread console = new Thread(() -> {
			Scanner in = new Scanner(System.in);
			while (in.hasNextLine()) {
				lines.add(in.nextLine());
			}
			lines.add("stop");
		});
		console.setDaemon(true);
		console.start();
		while (true) {
			// Ticks advance only when no line arrives within 50 ms, unlike a server's regular tick
			// loop.
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			try {
				if (line == null) {
					Bukkit.getScheduler().tick();
				} else if (line.trim().equals("stop")) {
					break;
				} else if (!line.trim().isEmpty()) {
					run(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}

	@SuppressWarnings("unchecked")
	public static void load() throws Exception {
		Bukkit.createWorld(new WorldCreator("world"));
		Map<String, Object> description = new Yaml().load(Main.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			command(new CommandSender("CONSOLE"), words);
			return;
		}
		// Players appear on the first line that names them, with no join event.
		Player player = players.computeIfAbsent(words[0], name -> new Player(name, new Location(Bukkit.getWorld("world"), 0.5, 64, 0.5)));
		String[] rest = Arrays.copyOfRange(words, 1, words.length);
		Object event;
		switch (rest.length == 0 ? "" : rest[0]) {
		case "bucket":
			event = new PlayerBucketEmptyEvent(player);
			break;
		case "place":
			event = new BlockPlaceEvent(player);
			break;
		case "click":
			event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK);
			break;
		case "fall":
			event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(rest[1]));
			break;
		default:
			command(player, rest);
			return;
		}
		Bukkit.getServer().getPluginManager().callEvent(event);
	}

	private static void command(CommandSender sender, String[] words) {
		String label = words.length > 0 && words[0].startsWith("/") ? words[0].substring(1) : "";
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}

}
