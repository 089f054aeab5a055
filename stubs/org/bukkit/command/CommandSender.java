// Stand-in for the Bukkit server's CommandSender: a Player, or else the console.
package org.bukkit.command;

/**
 * A class here, an interface in Bukkit.
 */
public class CommandSender {
}
