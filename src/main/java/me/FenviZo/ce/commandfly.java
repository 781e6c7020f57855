package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /fly under the "commandfly" switch. It always acts on the sender and never takes a
 * player name.
 */
public class commandfly implements CommandExecutor {

	controller plugin;

	public commandfly(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return false;
		}
		Player player = (Player) sender;

		// This is our flyCommand handler for the fly command
		if (commandLabel.equalsIgnoreCase("fly")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandfly", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.fly"))
				{
					//Send an error message if the command argument length is less than 1.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + "Incorrect usage! /fly (on/off)");
					}
					else if (args.length == 1) {
						// Only "on" or "off" is accepted, in any case. Any other word, such as
						// "yes", changes nothing and sends no message.
						if(args[0].equalsIgnoreCase("on"))
						{
							// This only allows flight; the player still has to start flying.
							player.setAllowFlight(true);
							player.sendMessage(ChatColor.LIGHT_PURPLE + "Fly mode enabled");
						}
						if(args[0].equalsIgnoreCase("off"))
						{
							player.setAllowFlight(false);
							player.sendMessage(ChatColor.LIGHT_PURPLE + "Fly mode disabled");
						}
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
