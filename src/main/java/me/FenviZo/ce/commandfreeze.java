package me.FenviZo.ce;

import java.util.Collections;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /freeze and /unfreeze. Both use the "commandfreeze" switch and the
 * "ce.command.mod.freeze" permission.
 */
public class commandfreeze implements CommandExecutor {

	public commandfreeze(controller instance)
	{
		// plugin is static, so every instance shares the controller passed to the most recent
		// constructor.
		commandfreeze.plugin = instance;
	}
	static controller plugin;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our freezeCommand handler for the freeze command
		if (commandLabel.equalsIgnoreCase("freeze")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandfreeze", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.freeze"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /freeze <player>");
					}
					else if (args.length == 1) {
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						// The resolved name is stored, the one onPlayerMove compares: "/freeze ste"
						// freezes Steve.
						plugin.frozen.add(target.getName());
						player.sendMessage(ChatColor.LIGHT_PURPLE+target.getName()+" has been frozen!");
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
		// This is our unfreezeCommand handler for the unfreeze command
		if (commandLabel.equalsIgnoreCase("unfreeze")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandfreeze", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.freeze"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /unfreeze <player>");
					}
					else if (args.length == 1) {
						Player target = player.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.RED + "Player not found!");
							return false;
						}
						plugin.frozen.removeAll(Collections.singleton(target.getName()));
						player.sendMessage(ChatColor.LIGHT_PURPLE+target.getName()+" has been unfrozen!");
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
