/*
 * Drives the plugin through the stub Server. Each test builds a server whose inventory is given as
 * type and amount pairs, then dispatches smelt commands. It advances the tick clock by hand and
 * compares the inventory text and the chat messages the player received with exact strings.
 */
package me.QuaveRo.SmeltMe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class SmeltMeTest {
	private static String told(Server server) {
		// Strips each section sign and the one code character after it, so ChatColor codes don't
		// show in the expected text.
		return server.player.messages.toString().replaceAll("\u00a7.", "");
	}

	private static String held(Server server) {
		return server.player.getInventory().toString();
	}

	@Test
	public void handSmeltsEachRawItemIn200Ticks() throws Exception {
		// Rows of three: the raw type, the cooked type it must become and the words used in the
		// chat message.
		String[] cases = {"RAW_BEEF", "COOKED_BEEF", "some steak", "RAW_CHICKEN", "COOKED_CHICKEN", "a chicken", "RAW_FISH", "COOKED_FISH", "some fish", "PORK", "GRILLED_PORK", "some pork"};
		for (int i = 0; i < cases.length; i += 3) {
			// Starts each row with three raw items, so a cooked item can sit beside the two left.
			Server server = new Server(cases[i], "3");
			server.dispatch("/smelt hand");
			// At tick 199 one raw item is already gone but nothing is cooked, and one more tick
			// brings the result, so the delay is exactly 200 ticks.
			server.tick(199);
			assertEquals("[" + cases[i] + " x2]", held(server));
			assertEquals("[[SmeltMe] Smelting...]", told(server));
			server.tick(1);
			assertEquals("[" + cases[i] + " x2, " + cases[i + 1] + " x1]", held(server));
			assertEquals("[[SmeltMe] Smelting..., [SmeltMe] You cooked " + cases[i + 2] + "!]", told(server));
		}
	}

	@Test
	public void handUsesUpTheLastRawItem() throws Exception {
		Server server = new Server("RAW_BEEF", "1");
		server.dispatch("/smelt hand");
		// The last raw item is taken at dispatch, leaving the inventory empty until cooking ends.
		assertEquals("[]", held(server));
		server.tick(200);
		assertEquals("[COOKED_BEEF x1]", held(server));
	}

	@Test
	public void handRefusesWhatCannotBeSmelted() throws Exception {
		Server server = new Server("COOKED_BEEF", "2");
		server.dispatch("/smelt hand");
		assertEquals("[[SmeltMe] You can't smelt that!]", told(server));
		assertEquals("[COOKED_BEEF x2]", held(server));
		// A refused item must not leave a cooking task scheduled.
		assertFalse(server.pending());
	}

	@Test
	public void helpInfoAndIncorrectUsage() throws Exception {
		Server server = new Server();
		server.dispatch("/smelt");
		// Upper-case INFO still shows the info lines, while an unknown word and an extra argument
		// each give the usage error.
		server.dispatch("/smelt INFO");
		server.dispatch("/smelt cook");
		server.dispatch("/smelt hand now");
		assertEquals("[[SmeltMe] - /smelt <hand> - Smelt what you're holding, [SmeltMe] - /smelt <info> - Shows info about SmeltMe, "
				+ "- SmeltMe v1.0, - Developed by PluginAuthor, - http://smeltme.example/, "
				+ "[SmeltMe] Incorrect usage! Type /smelt, [SmeltMe] Incorrect usage! Type /smelt]", told(server));
	}

	@Test
	public void logsEnableDisableAndRefusesTheConsole() throws Exception {
		List<String> log = new ArrayList<>();
		// A handler on the root logger receives the plugin's log records because they propagate up
		// to it.
		Logger.getLogger("").addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Server server = new Server();
		// Without a leading slash the stub sends the command as the console, not the player.
		server.dispatch("smelt hand");
		server.stop();
		assertEquals("[SmeltMe 1.0 has been enabled!, Only players can use that command!, SmeltMe 1.0 has been disabled.]", log.toString());
	}
}
