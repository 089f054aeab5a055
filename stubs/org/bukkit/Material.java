// Stand-in for the Bukkit server's Material.
package org.bukkit;

public enum Material {
	/**
	 * Far fewer materials than Bukkit's.
	 */
	AIR(0), RAW_BEEF(363), COOKED_BEEF(364), RAW_CHICKEN(365), COOKED_CHICKEN(366), RAW_FISH(349), COOKED_FISH(350), PORK(319), GRILLED_PORK(320);

	public final int id;

	Material(int id) {
		this.id = id;
	}
}
