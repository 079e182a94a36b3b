// Bukkit API stand-in.
package org.bukkit.block;

public record Sign(Block block, String[] lines) {
	public String[] getLines() {
		return lines.clone();
	}

	public void setLine(int line, String text) {
		lines[line] = text;
	}

	/**
	 * The force argument is ignored and the result is always true, whereas Bukkit honours force.
	 */
	public boolean update(boolean force) {
		System.arraycopy(lines, 0, block.lines(), 0, lines.length);
		return true;
	}
}
