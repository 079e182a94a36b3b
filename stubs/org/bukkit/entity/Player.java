// Bukkit API stand-in.
package org.bukkit.entity;

public record Player(String name) {
	public String getName() {
		return name;
	}

	/**
	 * This prints to stdout instead of messaging a player.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
