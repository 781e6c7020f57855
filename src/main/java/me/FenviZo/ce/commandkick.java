package me.FenviZo.ce;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /kick under the "commandkick" switch. The reason is optional.
 */
public class commandkick implements CommandExecutor {

	controller plugin;

	public commandkick(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our kickCommand handler for the kick command
		if (commandLabel.equalsIgnoreCase("kick")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandkick", true);

			// Without "ce.command.mod.kick" the command stays silent, because this file has no
			// denial message.
			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.kick"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /kick (name) (reason)");
					}
					else if (args.length == 1) {
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// With just a name, the kick uses a fixed default message.
						target.kickPlayer("You have been kicked from the server!");
					}
					else if (args.length > 1) {
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// Words after the name become the reason: "/kick Alex spam" shows "spam".
						target.kickPlayer(StringUtils.join(args, ' ', 1, args.length));
					}
				}
			
			}
			
			else player.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			
		}
		return false;
	}
}
