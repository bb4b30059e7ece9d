/*
 * Exercises the MLG plugin end to end through org.bukkit.craftbukkit.Main. Each test plays lines
 * as a named player, ticks the scheduler by hand, and then checks the captured standard output,
 * the player's location and inventory, and Stats. The player map, the scheduler's tick count and
 * the saved config all persist across tests, so each test uses player names that no other test
 * uses.
 */
package MLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Config.PlayerState;
import Config.Stats;

import World.MLGworld;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.WorldType;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

	/**
	 * New for each test, since JUnit makes a fresh instance for every test method.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void load() throws Exception {
		// Drops any config left from an earlier run so that every MLG count starts at zero.
		new File("plugins/MLG/config.yml").delete();
		org.bukkit.craftbukkit.Main.load();
	}

	@Before
	public void captureConsole() {
		System.setOut(new PrintStream(out, true));
	}

	/**
	 * Main.run reads the first word as the player, creating them at 0.5 64 0.5 in world on first
	 * use.
	 */
	private static Player run(String name, String line) throws Exception {
		org.bukkit.craftbukkit.Main.run(name + " " + line);
		return org.bukkit.craftbukkit.Main.players.get(name);
	}

	/**
	 * Each call runs whatever is due on the next tick, so 20 calls reach a task scheduled 20 ticks
	 * ahead.
	 */
	private static void ticks(int count) {
		for (int i = 0; i < count; i++) {
			Bukkit.getScheduler().tick();
		}
	}

	/**
	 * The help command only makes the player exist; the hand, slot 0, stays empty.
	 */
	private static Player withBoatInSlot5(String name) throws Exception {
		Player player = run(name, "/mlg help");
		ItemStack[] contents = new ItemStack[36];
		contents[5] = new ItemStack(Material.BOAT);
		player.getInventory().setContents(contents);
		return player;
	}

	/**
	 * Proves that both the position and the inventory taken for the MLG were given back.
	 */
	private static void assertBackWithBoat(Player player) {
		assertEquals("world 0.5 64.0 0.5", player.getLocation().toString());
		assertEquals(Material.BOAT, player.getInventory().getContents()[5].getType());
		assertEquals(Material.AIR, player.getItemInHand().getType());
	}

	@Test
	public void helpIsSentToThePlayer() throws Exception {
		run("Hana", "/mlg help");
		assertTrue(out.toString().contains("[Hana]   §c/mlg <water/web/boat> <height> - Onetime MLG"));
	}

	@Test
	public void startSendsThePlayerIntoTheFlatMLGWorldHoldingTheItem() throws Exception {
		Player player = withBoatInSlot5("Wendy");
		assertFalse(MLGworld.isMLGWorld(player));
		run("Wendy", "/mlg web 10");
		World mlg = Bukkit.getWorld("mlg");
		assertEquals(WorldType.FLAT, mlg.getWorldType());
		assertFalse(mlg.canGenerateStructures());
		assertEquals(0, mlg.getAnimalSpawnLimit());
		assertEquals(0, mlg.getMonsterSpawnLimit());
		assertEquals("false", mlg.getGameRuleValue("doDaylightCycle"));
		assertEquals("false", mlg.getGameRuleValue("doWeatherCycle"));
		assertEquals(6000, mlg.getTime());
		// The y value is the height plus 4: height 10 gives 14.0 here, and height 20 gives 24.0 in
		// consoleAndSecondMLGAreRefused.
		assertEquals("mlg 0.5 14.0 0.5", player.getLocation().toString());
		assertTrue(MLGworld.isMLGWorld(player));
		ItemStack[] contents = player.getInventory().getContents();
		assertEquals(Material.WEB, contents[0].getType());
		for (int slot = 1; slot < contents.length; slot++) {
			assertNull(contents[slot]);
		}
	}

	@Test
	public void placingTheItemInTimeIsASuccess() throws Exception {
		// Each row holds the player, the item, and the console word that fires its event: bucket
		// empty, block place or right click.
		String[][] cases = {{"Walt", "water", "bucket"}, {"Webb", "web", "place"}, {"Bo", "boat", "click"}};
		for (String[] mlg : cases) {
			Player player = withBoatInSlot5(mlg[0]);
			run(mlg[0], "/mlg " + mlg[1] + " 10");
			run(mlg[0], mlg[2]);
			// The player is still away after 19 ticks and back after 20, so the return comes on
			// the 20th tick after the item is used.
			ticks(19);
			assertEquals("mlg", player.getWorld().getName());
			ticks(1);
			assertBackWithBoat(player);
			assertTrue(out.toString().contains(mlg[0] + "§a just made a §2" + mlg[1] + "§a MLG from §210"));
			assertEquals(1, Stats.getMLGCount(player));
			assertTrue(Stats.getMLGSuccess(player, 1));
		}
	}

	@Test
	public void hittingTheGroundIsAFailure() throws Exception {
		Player player = withBoatInSlot5("Fay");
		run("Fay", "/mlg water 20");
		// A fall before any item is used; the damage must drop to 0 and the player must return
		// without any ticks.
		EntityDamageEvent landing = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, 17);
		Bukkit.getServer().getPluginManager().callEvent(landing);
		assertEquals(0, landing.getDamage(), 0);
		assertBackWithBoat(player);
		assertTrue(out.toString().contains("Fay§c just failed a §4water"));
		assertEquals(1, Stats.getMLGCount(player));
		assertFalse(Stats.getMLGSuccess(player, 1));
	}

	@Test
	public void eachAttemptIsSavedInTheConfig() throws Exception {
		Player player = run("Stan", "/mlg boat 7");
		run("Stan", "click");
		ticks(20);
		run("Stan", "/mlg web 3");
		run("Stan", "fall 2");
		assertEquals(2, Stats.getMLGCount(player));
		assertEquals("boat 7 true", Stats.getMLGItem(player, 1) + " " + Stats.getMLGHeight(player, 1) + " " + Stats.getMLGSuccess(player, 1));
		assertEquals("web 3 false", Stats.getMLGItem(player, 2) + " " + Stats.getMLGHeight(player, 2) + " " + Stats.getMLGSuccess(player, 2));
		// Read anew from disk, so this checks what was saved; history entries are numbered from 1.
		FileConfiguration saved = new FileConfiguration(new File("plugins/MLG/config.yml"));
		assertEquals(2, saved.getInt("MLG.Stats.Player.Stan.Times"));
		assertEquals(3, saved.getInt("MLG.Stats.Player.Stan.History.2.Height"));
	}

	@Test
	public void disablingSendsPlayersInTheMLGWorldBack() throws Exception {
		Player player = withBoatInSlot5("Dora");
		run("Dora", "/mlg web 10");
		Main.plugin.onDisable();
		assertBackWithBoat(player);
		assertTrue(out.toString().contains("[Dora] §4[MLG] §nThe plugin is stopping, You have been teleportet back"));
	}

	@Test
	public void consoleAndSecondMLGAreRefused() throws Exception {
		// No name prefix, so this line runs as the CONSOLE sender.
		org.bukkit.craftbukkit.Main.run("/mlg water 20");
		assertTrue(out.toString().contains("Only Player can use that Command!"));
		Player player = run("Sid", "/mlg water 20");
		run("Sid", "/mlg web 5");
		assertTrue(out.toString().contains("[Sid] §4[MLG] §n§4You are already doing an MLG!"));
		assertEquals("mlg 0.5 24.0 0.5", player.getLocation().toString());
		assertEquals(Material.WATER_BUCKET, player.getItemInHand().getType());
	}

	@Test
	public void wrongArgumentsShowTheUsageAndChangeNothing() throws Exception {
		for (String line : new String[] {"/mlg", "/mlg water", "/mlg lava 5", "/mlg water abc"}) {
			// Reset for each line so the usage check only sees that line's output.
			out.reset();
			Player player = withBoatInSlot5("Una");
			run("Una", line);
			assertTrue(line, out.toString().contains("[Una] §4/mlg <Item> <height>"));
			assertBackWithBoat(player);
			assertTrue(line, PlayerState.isState(player, PlayerState.NORMAL));
		}
	}

	@Test
	public void placingOrFallingOutsideAnMLGDoesNothing() throws Exception {
		Player player = withBoatInSlot5("Nora");
		run("Nora", "place");
		run("Nora", "fall 1");
		ticks(20);
		assertBackWithBoat(player);
		// Player.teleport prints "name -> location", so the absence of that text shows Nora was
		// never moved.
		assertFalse(out.toString().contains("Nora ->"));
		assertEquals(0, Stats.getMLGCount(player));
	}

	@Test
	public void clickingWithoutABoatDoesNotEndAnMLG() throws Exception {
		Player player = run("Cleo", "/mlg web 10");
		// Cleo holds a web, not a boat, so this click must not end the MLG.
		run("Cleo", "click");
		ticks(20);
		assertEquals("mlg", player.getWorld().getName());
	}

}
