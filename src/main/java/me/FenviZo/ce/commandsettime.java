/*
 * Sets the time of the player's current world to one of two fixed values, for "day" or "night". A
 * sender needs the base ce.command.mod.settime permission and also the permission for the option
 * chosen. The commandsettime flag must be enabled, and console senders are refused before anything
 * else.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandsettime implements CommandExecutor {

	controller plugin;

	public commandsettime(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("settime")) {
			if (plugin.getConfig().getBoolean("commandsettime", true)) {
				if (sender.hasPermission("ce.command.mod.settime")) {
					// With no arguments the sender gets the usage line. With two or more, nothing
					// happens.
					if (args.length == 0) {
						s.sendMessage(ChatColor.RED
								+ "Incorrect usage! /settime <day/night>");
					} else if (args.length == 1) {
						// The word matches in any case, so "DAY" works. Any other word, such as
						// "dusk", does nothing and sends no message.
						if (args[0].equalsIgnoreCase("day")) {
							if (sender.hasPermission("ce.command.mod.settime.day")) {
								World world = s.getLocation().getWorld();
								// Calls setTime with the value 1600. The night branch below uses
								// 12500.
								world.setTime(1600);
							} else {
								s.sendMessage(ChatColor.RED
										+ "You do not have the required permissions to perform this command!");
							}
						} else if (args[0].equalsIgnoreCase("night")) {
							if (sender.hasPermission("ce.command.mod.settime.night")) {
								World world = s.getLocation().getWorld();
								world.setTime(12500);
							} else {
								s.sendMessage(ChatColor.RED
										+ "You do not have the required permissions to perform this command!");
							}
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
