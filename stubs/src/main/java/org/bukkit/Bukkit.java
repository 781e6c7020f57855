// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
