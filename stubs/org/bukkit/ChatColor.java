// Bukkit API stand-in.
package org.bukkit;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum ChatColor {
	DARK_GRAY('8'), LIGHT_PURPLE('d'), RESET('r'), YELLOW('e'), BOLD('l'), GRAY('7'), RED('c'), GOLD('6'), GREEN('a');

	private final char code;

	public String toString() {
		return "\u00a7" + code;
	}

	/**
	 * Null text throws here, whereas Bukkit returns null.
	 */
	public static String stripColor(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
