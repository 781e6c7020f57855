package me.FenviZo.ce;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Sends the joined arguments to everyone online, after a light-purple "[Server] " tag.
 */
public class commandbroadcast implements CommandExecutor {

	controller plugin;

	public commandbroadcast(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our broadcastCommand handler for the broadcast command
		if (commandLabel.equalsIgnoreCase("broadcast")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandbroadcast", true);

			// Without "ce.command.broadcast" the command stays silent, because this file has no
			// denial message.
			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.broadcast"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /broadcast (message)");
					}
					else if (args.length > 0) {
						// All arguments are joined with single spaces, so "/broadcast restart
						// soon" shows "[Server] restart soon".
						Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE+"[Server] "+ChatColor.GREEN+""+StringUtils.join(args, ' ', 0, args.length));
					}
				}
			
			}
			else player.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			
		}
		return false;
	}
}
