/*
 * Handles the /smelt command, which lets a player turn raw beef, chicken, fish or pork held in
 * hand into the cooked item. onCommand takes one held item at once, says "Smelting...", then
 * schedules a sync delayed task that later adds one cooked item to the inventory and tells the
 * player. With no argument it shows help, and "info" shows plugin details. onEnable and onDisable
 * only write to the plugin logger.
 */
package me.QuaveRo.SmeltMe;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class SmeltMe extends JavaPlugin{

	public void onEnable() {
		getLogger().info("SmeltMe 1.0 has been enabled!");
	}

	public void onDisable() {
		getLogger().info("SmeltMe 1.0 has been disabled.");
	}

	/**
	 * Routes on the argument count: zero shows help, one picks "info" or "hand", and more is
	 * rejected.
	 */
	public boolean onCommand(final CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// getName is the registered command name rather than the typed label, so aliases also
		// match.
		if(cmd.getName().equalsIgnoreCase("smelt")) {
			// Used only when the sender is not a player.
			Logger log = Logger.getLogger("Minecraft");
			// The cast is needed because only a Player has a hand and inventory to smelt from.
			if(sender instanceof Player) {
				final Player player = (Player)sender;
				if(args.length == 0) {
					player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "- /smelt <hand> - Smelt what you're holding");
					player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "- /smelt <info> - Shows info about SmeltMe");
				} else if(args.length == 1) {
					if(args[0].equalsIgnoreCase("info")) {
						player.sendMessage(ChatColor.GOLD + "- SmeltMe v1.0");
						player.sendMessage(ChatColor.RED + "- Developed by " + ChatColor.DARK_RED + "PluginAuthor");
						player.sendMessage(ChatColor.DARK_AQUA + "- http://smeltme.example/");
					} else if(args[0].equalsIgnoreCase("hand")) {
						// The held type is compared by numeric id, and each food branch below
						// repeats the same take, schedule and give steps.
						if(player.getItemInHand().getTypeId() == 363) { //Raw beef
							// Example: with 5 held, setAmount(4) leaves 4 and removeItem is
							// skipped; with exactly 1, setAmount(0) runs and then removeItem also
							// takes one raw beef from the inventory.
							int beefA = player.getItemInHand().getAmount();
							player.getItemInHand().setAmount(beefA - 1);
							if(beefA == 1){
							PlayerInventory inventory = player.getInventory();
							ItemStack rawbeef = new ItemStack(Material.RAW_BEEF, 1);
							inventory.removeItem(rawbeef);
							}
							player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "Smelting...");
							// The final player is captured by the Runnable, which the scheduler
							// later runs on the main server thread.
							this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									PlayerInventory inventory = player.getInventory();
									ItemStack cookedbeef = new ItemStack(Material.COOKED_BEEF, 1);
									// addItem gives one cooked item however many raw items were
									// held, since one is taken per command.
									inventory.addItem(cookedbeef);
									player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "You cooked some steak!");
								}
							}, 200L);
						} //END RAW BEEF
						else if(player.getItemInHand().getTypeId() == 365) { //Raw Chicken
							// Same steps as the beef branch, using RAW_CHICKEN and COOKED_CHICKEN.
							int chickenA = player.getItemInHand().getAmount();
							player.getItemInHand().setAmount(chickenA - 1);
							if(chickenA == 1){
							PlayerInventory inventory = player.getInventory();
							ItemStack rawchicken = new ItemStack(Material.RAW_CHICKEN, 1);
							inventory.removeItem(rawchicken);
							}
							player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "Smelting...");
							this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									PlayerInventory inventory = player.getInventory();
									ItemStack cookedchicken = new ItemStack(Material.COOKED_CHICKEN, 1);
									inventory.addItem(cookedchicken);
									player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "You cooked a chicken!");
								}
							}, 200L);
						} //END RAW CHICKEN
						else if(player.getItemInHand().getTypeId() == 349) { //Raw Fish
							// Same steps as the beef branch, using RAW_FISH and COOKED_FISH.
							int fishA = player.getItemInHand().getAmount();
							player.getItemInHand().setAmount(fishA - 1);
							if(fishA == 1){
							PlayerInventory inventory = player.getInventory();
							ItemStack rawfish = new ItemStack(Material.RAW_FISH, 1);
							inventory.removeItem(rawfish);
							}
							player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "Smelting...");
							this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									PlayerInventory inventory = player.getInventory();
									ItemStack cookedfish = new ItemStack(Material.COOKED_FISH, 1);
									inventory.addItem(cookedfish);
									player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "You cooked some fish!");
								}
							}, 200L);
						} //END RAW FISH
						else if(player.getItemInHand().getTypeId() == 319) { //Raw Pork
							// Same steps as the beef branch, but the raw and cooked materials are
							// named PORK and GRILLED_PORK.
							int porkA = player.getItemInHand().getAmount();
							player.getItemInHand().setAmount(porkA - 1);
							if(porkA == 1){
							PlayerInventory inventory = player.getInventory();
							ItemStack rawpork = new ItemStack(Material.PORK, 1);
							inventory.removeItem(rawpork);
							}
							player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "Smelting...");
							this.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
								public void run() {
									PlayerInventory inventory = player.getInventory();
									ItemStack cookedpork = new ItemStack(Material.GRILLED_PORK, 1);
									inventory.addItem(cookedpork);
									player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.GREEN + "You cooked some pork!");
								}
							}, 200L);
						} //END RAW PORK
						else {
							// Reached for any held item whose id matches none of the four
							// branches, and nothing is taken or scheduled.
							player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.RED + "You can't smelt that!");
						} //200L = 10 seconds
					} else {
						// One argument that is neither "info" nor "hand", compared ignoring case.
						player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /smelt");
					}
				} else {
					// Two or more arguments.
					player.sendMessage("[" + ChatColor.GOLD + "SmeltMe" + ChatColor.RESET + "] " + ChatColor.RED + "Incorrect usage! Type /smelt");
				}
			} else {
				// A non-player sender gets no reply, and the notice goes to the "Minecraft" logger
				// instead.
				log.info("Only players can use that command!");
			}
		}
		// Every path returns false, so Bukkit also sends the usage text registered for the
		// command.
		return false;
	}
}
