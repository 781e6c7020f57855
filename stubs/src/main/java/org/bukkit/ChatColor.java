// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), DARK_RED('4'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
