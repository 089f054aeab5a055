// Stand-in for the Bukkit server's PlayerInventory: 36 slots, the first one in the hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	/**
	 * The hand is always slot 0, while Bukkit tracks a selected slot.
	 */
	public ItemStack getItemInHand() {
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR, 0);
	}

	/**
	 * Merges with no stack-size limit, drops the item when all 36 slots are full and returns
	 * nothing, unlike Bukkit's map of leftovers.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack slot : slots) {
			if (slot != null && slot.getTypeId() == item.getTypeId()) {
				slot.setAmount(slot.getAmount() + item.getAmount());
				return;
			}
		}
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = item;
				return;
			}
		}
	}

	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (slots[i] != null && slots[i].getTypeId() == item.getTypeId()) {
				int taken = Math.min(left, slots[i].getAmount());
				slots[i].setAmount(slots[i].getAmount() - taken);
				left -= taken;
				if (slots[i].getAmount() <= 0) {
					slots[i] = null;
				}
			}
		}
	}

	public String toString() {
		List<ItemStack> items = new ArrayList<>();
		for (ItemStack slot : slots) {
			if (slot != null) {
				items.add(slot);
			}
		}
		return items.toString();
	}
}
