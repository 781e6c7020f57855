/*
 * Teleports players to the spawn point of the sender's current world. Only players can run it,
 * with the ce.command.spawn permission and the commandspawn flag enabled. With no arguments the
 * sender moves. With one name the target player moves, which also needs ce.command.spawn.others.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandspawn implements CommandExecutor {

	controller plugin;

	public commandspawn(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("spawn")) {
			if (plugin.getConfig().getBoolean("commandspawn", true)) {
				if (sender.hasPermission("ce.command.spawn")) {
					if (args.length == 0) {
						s.teleport(s.getWorld().getSpawnLocation());
					}
					if (args.length == 1) {
						// If the sender lacks the others permission, nothing happens and no
						// message is sent.
						if (sender.hasPermission("ce.command.spawn.others")) {
							Player target = s.getServer().getPlayer(args[0]);
							if (target == null) {
								s.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							// The target is sent to the spawn of the sender's world, not of its
							// own, so this can move it to another world.
							target.teleport(s.getWorld().getSpawnLocation());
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
