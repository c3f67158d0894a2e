// Bukkit API stand-in.
package org.bukkit.inventory;

import lombok.*;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Compared by identity here, whereas Bukkit's equals compares type, amount and meta.
 */
@Getter
@Setter
public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta itemMeta;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return itemMeta != null;
	}

	public ItemMeta getItemMeta() {
		return itemMeta == null ? new ItemMeta() : itemMeta;
	}
}
