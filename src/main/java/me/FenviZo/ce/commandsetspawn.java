/*
 * Lets a player move their current world's spawn point to where they stand. Only a player can use
 * it, and only with no arguments, the commandsetspawn flag enabled and the
 * ce.command.admin.setspawn permission.
 */
package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandsetspawn implements CommandExecutor {

	controller plugin;

	public commandsetspawn(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// The player check runs before the label check, so a console sender is turned away
		// whatever the label.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("setspawn")) {
			if (plugin.getConfig().getBoolean("commandsetspawn", true)) {
				if (sender.hasPermission("ce.command.admin.setspawn")) {
					if (args.length == 0) {
						World world = s.getWorld();
						Location loc = s.getLocation();
						// The spawn goes on whole block coordinates, one block higher. A player
						// standing at 10.4, 64.0, -5.7 gives a spawn of 10, 65, -6, because the
						// block coordinate rounds down.
						world.setSpawnLocation(loc.getBlockX(),
								loc.getBlockY() + 1, loc.getBlockZ());
						s.sendMessage(ChatColor.LIGHT_PURPLE
								+ "Spawn location has been set.");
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
