// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Omits Bukkit's quit message.
 */
public record PlayerQuitEvent(Player player) {
	public Player getPlayer() {
		return player;
	}
}
