/*
 * Handles /tp and /teleport, under the commandtp flag and the ce.command.mod.teleport permission.
 * One name moves the sender to that player. Two names move the first player to the second. Each
 * branch tells the players involved. The two-name form needs no player sender, so it also works
 * from the console.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandtp implements CommandExecutor {

	controller plugin;

	public commandtp(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		CommandSender s = sender;
		if (commandLabel.equalsIgnoreCase("tp")
				|| commandLabel.equalsIgnoreCase("teleport")) {
			if (plugin.getConfig().getBoolean("commandtp", true)) {
				if (sender.hasPermission("ce.command.mod.teleport")) {
					// With no arguments the sender gets the usage line. With three or more,
					// nothing happens.
					if (args.length == 0) {
						s.sendMessage(ChatColor.RED
								+ "Incorrect Usage! /tp (player) OR /tp (player) (player)");
					} else if (args.length == 1) {
						Player target = s.getServer().getPlayer(args[0]);
						// The name is looked up before the sender type is checked, so a console
						// sender with an unknown name sees "Player not found!" rather than the
						// players-only message.
						if (target == null) {
							s.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						if (!(sender instanceof Player)) {
							s.sendMessage(ChatColor.RED + "Only players can use this command!");
							return false;
						}
						Location location = target.getLocation();
						((Player) sender).teleport(location);
						// The sender's name comes before the colour code, so it shows in the
						// default chat colour.
						target.sendMessage(s.getName() + ChatColor.LIGHT_PURPLE
								+ " has teleported to you!");
						s.sendMessage(ChatColor.LIGHT_PURPLE
								+ "You have been teleported to "
								+ target.getName());
					} else if (args.length == 2) {
						Player target = s.getServer().getPlayer(args[0]);
						Player target2 = s.getServer().getPlayer(args[1]);
						// If either name is not found, one shared message is sent and no one
						// moves. Naming the same player twice moves that player onto their own
						// location.
						if (target == null || target2 == null) {
							s.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						Location location2 = target2.getLocation();
						target.teleport(location2);
						target.sendMessage(ChatColor.LIGHT_PURPLE
								+ "You have been teleported to "
								+ target2.getName() + "!");
						target2.sendMessage(ChatColor.LIGHT_PURPLE
								+ target.getName()
								+ " has been teleported to you!");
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
