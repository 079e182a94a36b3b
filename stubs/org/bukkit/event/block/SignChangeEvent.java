// Bukkit API stand-in.
package org.bukkit.event.block;

/**
 * Unlike Bukkit's, not cancellable.
 */
public record SignChangeEvent(String[] lines) {
	public String getLine(int line) {
		return lines[line];
	}

	public void setLine(int line, String text) {
		lines[line] = text;
	}
}
