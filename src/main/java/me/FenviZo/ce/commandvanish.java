/*
 * Hides the sending player from, or shows them again to, the players online at that moment, using
 * the server's per-viewer visibility calls. Only a player with ce.command.mod.vanish can do this,
 * and only while the commandvanish flag is enabled.
 */
package me.FenviZo.ce;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandvanish implements CommandExecutor {

	/**
	 * Static and shared by every instance. Each construction replaces it.
	 */
	static controller plugin;

	public commandvanish(controller instance) {
		plugin = instance;
	}

	/**
	 * Takes exactly one argument, on or off. Anything else does nothing. Every other online player
	 * stops or starts seeing the sender.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("vanish")) {
			if (plugin.getConfig().getBoolean("commandvanish", true)) {
				if (sender.hasPermission("ce.command.mod.vanish")) {
					if (args.length == 1) {
						if (args[0].equalsIgnoreCase("on")) {
							for (Player p : Bukkit.getOnlinePlayers()) {
								// Compares references to skip the sender, so a player is not asked
								// to hide from themselves.
								if (p != s) {
									p.hidePlayer(s);
								}
							}
							s.sendMessage(ChatColor.LIGHT_PURPLE + "Vanished.");
						} else if (args[0].equalsIgnoreCase("off")) {
							// Unlike the hide loop, this also calls showPlayer with the sender as
							// the viewer.
							for (Player p : Bukkit.getOnlinePlayers()) {
								p.showPlayer(s);
							}
							// Both messages go only to the sender. Other players just see the
							// change in visibility.
							s.sendMessage(ChatColor.LIGHT_PURPLE
									+ "You can now be seen");
						}
					}
				} else {
					s.sendMessage(ChatColor.RED
							+ "You do not have the required permissions to perform this command!");
				}
			} else {
				s.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			}
		}
		return false;
	}
}
