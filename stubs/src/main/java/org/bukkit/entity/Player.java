// Stand-in for the Bukkit API of the 1.6/1.7 servers, not the real one: only what the plug-in calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender, OfflinePlayer {
	private final Server server;
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<Player> hidden = new HashSet<Player>();
	private List<String> permissions;
	private boolean banned, allowFlight;
	private double health = 20.0;
	private int foodLevel = 20, level;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(Server server, String name) {
		super("player");
		this.server = server;
		this.name = name;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	/** The permissions held; "op" holds them all. */
	public void setPermissions(List<String> permissions) {
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		// Permissions come only from the list set here, with "op" granting all, so the list must
		// be set first; real Bukkit resolves them through permission attachments and defaults.
		return permissions.contains("op") || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		// The text is printed on the server's output with the name in brackets, not sent to a
		// client.
		server.print("[" + name + "] " + message);
	}

	public void kickPlayer(String message) {
		server.print(name + " was kicked: " + message);
		server.quit(this);
	}

	public boolean isBanned() {
		return banned;
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is stored, and zero or less only prints a death line; Bukkit throws
		// IllegalArgumentException for health below zero or above the maximum.
		this.health = health;
		if (health <= 0) {
			server.print(name + " died");
		}
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}
}
