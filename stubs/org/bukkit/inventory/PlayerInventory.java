// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
	private final List<ItemStack> slots = Arrays.asList(new ItemStack[36]);

	public int firstEmpty() {
		return slots.indexOf(null);
	}

	public void addItem(ItemStack item) {
		slots.set(firstEmpty(), item);
	}

	public ItemStack getItemInHand() {
		// Always slot 0 here; Bukkit uses the selected hotbar slot.
		return slots.get(0);
	}

	public void remove(ItemStack item) {
		Collections.replaceAll(slots, item, null);
	}
}
