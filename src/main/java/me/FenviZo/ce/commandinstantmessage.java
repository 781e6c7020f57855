package me.FenviZo.ce;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /im and its long form /instantmessage under the "commandinstantmessage" switch.
 */
public class commandinstantmessage implements CommandExecutor {

	controller plugin;

	public commandinstantmessage(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our imCommand handler for the im / instantmessage command
		if (commandLabel.equalsIgnoreCase("im") || commandLabel.equalsIgnoreCase("instantmessage")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandinstantmessage", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.im"))
				{
					//Send an error message if the command argument length is less than 2.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /im (player) (message)");
					}
					else if (args.length == 1) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /im (player) (message)");
					}
					else if (args.length > 1) {
						// The first argument must name an online player; the words after it form
						// the message.
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// The sender's confirmation goes out before the target receives anything.
						player.sendMessage(ChatColor.GREEN+"Message Sent!");
						target.sendMessage(ChatColor.GREEN+"Received message from "+sender.getName()+":");
						// Words after the name are rejoined: "/im Alex see you soon" delivers "see
						// you soon" on its own line under the header.
						target.sendMessage(ChatColor.BLUE+""+StringUtils.join(args, ' ', 1, args.length));
					}
				}
				else
				{
					//Error message to send if the user does not have permission.
					player.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
				}
			
			}
			
			else player.sendMessage(ChatColor.DARK_RED + "Command Disabled!");
			
		}
		return false;
	}
}
