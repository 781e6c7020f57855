/*
 * Pulls one named online player to the sender's location for /tphere or /teleporthere. The sender
 * must be a player with ce.command.mod.teleporthere, and the commandtphere flag must be enabled.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandtphere implements CommandExecutor {

	controller plugin;

	public commandtphere(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("tphere")
				|| commandLabel.equalsIgnoreCase("teleporthere")) {
			if (plugin.getConfig().getBoolean("commandtphere", true)) {
				if (sender.hasPermission("ce.command.mod.teleporthere")) {
					// With no arguments the sender gets the usage line. With two or more, nothing
					// happens.
					if (args.length == 0) {
						s.sendMessage(ChatColor.RED
								+ "Incorrect Usage! /tphere (player)");
					} else if (args.length == 1) {
						Player target = s.getServer().getPlayer(args[0]);
						// An unknown name stops the command here. A sender who names themselves is
						// teleported onto their own spot and gets both messages.
						if (target == null) {
							s.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// The location is read once, before the move, so the target lands where
						// the sender stood when the command ran.
						Location location = s.getLocation();
						target.teleport(location);
						target.sendMessage(s.getName() + ChatColor.LIGHT_PURPLE
								+ " has teleported you to him!");
						s.sendMessage(ChatColor.LIGHT_PURPLE
								+ "Player has been teleported to your location.");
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
