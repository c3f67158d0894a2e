// Bukkit API stand-in.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Bukkit's event also carries the item and the clicked block.
 */
@Getter
@Setter
@RequiredArgsConstructor
public class PlayerInteractEvent {
	private final Player player;
	private final Action action;
	private boolean cancelled;
}
