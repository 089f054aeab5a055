// Stand-in for the Bukkit server's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Far fewer colours than Bukkit's.
	 */
	GOLD('6'), RESET('r'), GREEN('a'), RED('c'), DARK_RED('4'), DARK_AQUA('3');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
