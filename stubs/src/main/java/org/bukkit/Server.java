// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/** The players, the one world and the plug-ins of a server that prints what happens to out. */
public class Server {
	private final PrintStream out;
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> known = new LinkedHashMap<String, Player>();
	private final List<Player> online = new ArrayList<Player>();

	public Server(PrintStream out) {
		this.out = out;
	}

	public void print(String line) {
		out.println(line);
	}

	public World getWorld() {
		return world;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player[] getOnlinePlayers() {
		return online.toArray(new Player[online.size()]);
	}

	/** The online player of that name, ignoring case, else the first whose name starts with it. */
	public Player getPlayer(String name) {
		Player found = null;
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			if (found == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				found = player;
			}
		}
		return found;
	}

	/** The known player of that name, online or not, else a new one that has never joined. */
	public Player getOfflinePlayer(String name) {
		Player player = known.get(name.toLowerCase());
		if (player == null) {
			player = new Player(this, name);
			known.put(name.toLowerCase(), player);
		}
		return player;
	}

	/** Brings the player online at the spawn with full health and food; null when it is banned. */
	public Player join(String name, List<String> permissions) {
		Player player = getOfflinePlayer(name);
		if (player.isBanned() || online.contains(player)) {
			return null;
		}
		player.setPermissions(permissions);
		player.setHealth(20.0);
		player.setFoodLevel(20);
		player.teleport(world.getSpawnLocation());
		world.addEntity(player);
		online.add(player);
		return player;
	}

	public void quit(Player player) {
		online.remove(player);
		player.remove();
	}

	public int broadcastMessage(String message) {
		for (Player player : online) {
			player.sendMessage(message);
		}
		return online.size();
	}
}
