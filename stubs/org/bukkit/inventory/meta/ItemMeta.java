// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;
import lombok.*;

/**
 * Bukkit's ItemMeta is an interface, not a class.
 */
@Getter
@Setter
public class ItemMeta {
	private String displayName;
	private List<String> lore;
}
