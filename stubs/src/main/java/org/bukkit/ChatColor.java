// Stand-in for the Bukkit server API: only the colours that the plug-in uses.
package org.bukkit;

/**
 * A chat colour, written into a message as the section sign and its colour code.
 */
public enum ChatColor {
	/**
	 * Bukkit also defines the other colours and formats.
	 */
	GREEN('a'), DARK_GREEN('2'), BLUE('9'), AQUA('b'), LIGHT_PURPLE('d');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
