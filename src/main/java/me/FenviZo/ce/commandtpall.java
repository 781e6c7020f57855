/*
 * Gathers every online player at the sender's location, under the ce.command.admin.tpall
 * permission and the commandtpall flag. Only players can run it, and only with no arguments.
 */
package me.FenviZo.ce;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandtpall implements CommandExecutor {

	controller plugin;

	public commandtpall(controller instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player s = (Player) sender;
		if (commandLabel.equalsIgnoreCase("tpall")) {
			if (plugin.getConfig().getBoolean("commandtpall", true)) {
				if (sender.hasPermission("ce.command.admin.tpall")) {
					if (args.length == 0) {
						// The loop includes the sender, so the sender is teleported onto their own
						// spot and also gets the message. Players in other worlds are moved into
						// the sender's world.
						for (Player p : Bukkit.getOnlinePlayers()) {
							Location location = s.getLocation();
							p.teleport(location);
							p.sendMessage(ChatColor.LIGHT_PURPLE + s.getName()
									+ " has teleported you to him");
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
