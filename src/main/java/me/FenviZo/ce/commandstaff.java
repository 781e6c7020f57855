/*
 * Shows the sender the text stored under the Staff key of the plugin config, prefixed with "Staff:
 * ". This needs no arguments, the ce.command.staff permission and the commandstaff flag enabled.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class commandstaff implements CommandExecutor {
	
	/**
	 * Static and shared by every instance. Each construction overwrites it.
	 */
	static controller plugin;

	public commandstaff(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		CommandSender s = sender;
		if (commandLabel.equalsIgnoreCase("staff")) {
			if (plugin.getConfig().getBoolean("commandstaff", true)) {
				if (sender.hasPermission("ce.command.staff")) {
					if (args.length == 0) {
						s.sendMessage(ChatColor.LIGHT_PURPLE + "Staff: " + plugin.getConfig().getString("Staff"));
					}
				} else {
					s.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
				}
			} else {
				s.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			}
		}
		return false;
	}
}
