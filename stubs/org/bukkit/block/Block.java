// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public record Block(Material type, String[] lines) {
	public Material getType() {
		return type;
	}

	/**
	 * This always returns a Sign, whatever the block type.
	 */
	public Sign getState() {
		return new Sign(this, lines.clone());
	}
}
