/*
 * Sets an online player's experience level from /setexp (player) (exp). It checks the label, then
 * the commandsetexp config flag (a missing flag counts as enabled), then the ce.command.mod.setexp
 * permission, and only then looks at the arguments. It tells both the sender and the target about
 * the change.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandsetexp implements CommandExecutor {

	controller plugin;

	public commandsetexp(controller instance) {
		plugin = instance;
	}

	/**
	 * Handles /setexp (player) (exp). args[1] becomes the target's level, the number on its
	 * experience bar, and is echoed as given in both messages.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		CommandSender s = sender;
		if (commandLabel.equalsIgnoreCase("setexp")) {
			if (plugin.getConfig().getBoolean("commandsetexp", true)) {
				if (sender.hasPermission("ce.command.mod.setexp")) {
					// With zero or one argument the sender gets the usage line. With more than
					// two, nothing happens.
					if (args.length == 0) {
						s.sendMessage(ChatColor.RED
								+ "Incorrect usage! /setexp (player) (exp)");
					} else if (args.length == 1) {
						s.sendMessage(ChatColor.RED
								+ "Incorrect usage! /setexp (player) (exp)");
					} else if (args.length == 2) {
						Player target = s.getServer().getPlayer(args[0]);
						if (target == null) {
							s.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// A value that is not an integer, such as "ten", throws here, so the level
						// stays as it was and the sender gets the usage line. For "007" the level
						// becomes 7, but both messages still say "007".
						try {
							target.setLevel(Integer.parseInt(args[1]));
						} catch (NumberFormatException e) {
							s.sendMessage(ChatColor.RED
									+ "Incorrect usage! /setexp (player) (exp)");
							return false;
						}
						s.sendMessage(ChatColor.LIGHT_PURPLE + target.getName()
								+ "'s exp is now " + args[1]);
						target.sendMessage(ChatColor.LIGHT_PURPLE
								+ s.getName() + " has set your exp to " + args[1]);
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
