// Stand-in for the Minecraft server running Bukkit: loads the plugin from plugin.yml, runs its commands and tasks.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Player player = new Player();
	private final Map<?, ?> commands;
	private final JavaPlugin plugin;
	private final Map<Long, List<Runnable>> tasks = new HashMap<>();
	private long tick;

	public Server(String... items) throws Exception {
		for (int i = 0; i < items.length; i += 2) {
			player.getInventory().addItem(new ItemStack(Material.valueOf(items[i]), Integer.parseInt(items[i + 1])));
		}
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * Returns nothing, unlike Bukkit's scheduler, which returns an int task id; getScheduler here
	 * is the server itself.
	 */
	public synchronized void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
	}

	/**
	 * Tasks run only when tick is called, not on a clock of their own as in Bukkit.
	 */
	public synchronized void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			List<Runnable> due = tasks.remove(++tick);
			if (due != null) {
				due.forEach(Runnable::run);
			}
		}
	}

	public synchronized boolean pending() {
		return !tasks.isEmpty();
	}

	public synchronized void dispatch(String line) {
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		if (commands.containsKey(words[0])) {
			plugin.onCommand(line.startsWith("/") ? player : new CommandSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command.");
		}
	}

	public void stop() {
		plugin.onDisable();
		System.out.println("Inventory: " + player.getInventory());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			public void run() {
				server.tick(1);
			}
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.dispatch(line);
		}
		while (server.pending()) {
			Thread.sleep(50);
		}
		server.stop();
	}
}
