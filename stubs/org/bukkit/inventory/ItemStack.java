// Stand-in for the Bukkit server's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public int getTypeId() {
		return type.id;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Gives only type and amount, as RAW_BEEF x2, shorter than Bukkit's text.
	 */
	public String toString() {
		return type + " x" + amount;
	}
}
