package me.FenviZo.ce;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /ban and /unban. Both read the "commandban" switch and the "ce.command.mod.ban"
 * permission, so one setting turns both on or off.
 */
public class commandban implements CommandExecutor {

	controller plugin;

	public commandban(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our banCommand handler for the ban command
		if (commandLabel.equalsIgnoreCase("ban")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandban", true);

			// A missing "commandban" key counts as enabled because of the true default.
			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.ban"))
				{
					//Send an error message if the command argument length is less than 2.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /ban (player) (reason)");
					}
					else if (args.length == 1) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /ban (player) (reason)");
					}

					//Handle the command if the argument length is 2 or more.
					else if (args.length > 1)
					{
						// getPlayer resolves only players who are online, so the ban is applied to
						// a connected player.
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// The ban flag is set before the kick, so the player is already banned
						// when the connection drops.
						target.setBanned(true);
						// Everything after the name becomes the kick message, e.g. "/ban Steve
						// griefing spawn" kicks with "griefing spawn".
						target.kickPlayer(StringUtils.join(args, ' ', 1, args.length));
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
		// This is our unbanCommand handler for the unban command
		if (commandLabel.equalsIgnoreCase("unban")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandban", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.ban"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /unban (player)");
					}
					else if (args.length == 1) {
						// Only exactly one argument is handled here; "/unban Steve extra" does
						// nothing. A banned player is offline, so the name is resolved among all
						// known players.
						OfflinePlayer target = player.getServer().getOfflinePlayer(args[0]);
						target.setBanned(false);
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
		// Every branch above sends its own reply, so Bukkit is told the command was handled and
		// shows no usage text after it.
		return true;
	}
}
