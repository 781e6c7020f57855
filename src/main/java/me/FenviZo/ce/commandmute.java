package me.FenviZo.ce;

import java.util.Collections;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /mute and /unmute. Both use the "commandmute" switch and the
 * "ce.command.mod.mute" permission.
 */
public class commandmute implements CommandExecutor {

	controller plugin;

	public commandmute(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our muteCommand handler for the mute command
		if (commandLabel.equalsIgnoreCase("mute")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandmute", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.mute"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /mute <player>");
					}
					else if (args.length == 1) {
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// The resolved name is stored, the one onPlayerChat compares.
						plugin.bannedFromChat.add(target.getName());
						player.sendMessage(ChatColor.LIGHT_PURPLE+target.getName()+" has been muted!");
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
		// This is our unmuteCommand handler for the unmute command
		if (commandLabel.equalsIgnoreCase("unmute")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandmute", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.mute"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /unmute <player>");
					}
					else if (args.length == 1) {
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						plugin.bannedFromChat.removeAll(Collections.singleton(target.getName()));
						player.sendMessage(ChatColor.LIGHT_PURPLE+target.getName()+" has been unmuted!");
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
