package me.FenviZo.ce;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /kill under the "commandkill" switch. It takes no argument for self or one player name.
 */
public class commandkill implements CommandExecutor {

	controller plugin;

	public commandkill(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our killCommand handler for the kill command
		if (commandLabel.equalsIgnoreCase("kill")) {
			
			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandkill", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.kill"))
				{
					//Kill the sender if no player was given.
					if (args.length == 0) {
							if (!(sender instanceof Player)) {
								player.sendMessage(ChatColor.RED + "Only players can use this command!");
								return false;
							}
							// Setting health to 0.0 kills the player, and no confirmation message
							// is sent.
							((Player) sender).setHealth(0.0);
					}
					else if (args.length == 1) {
						// Killing someone else needs both "ce.command.kill" and
						// "ce.command.kill.others".
						if(sender.hasPermission("ce.command.kill.others"))
						{
							Player target = player.getServer().getPlayer(args[0]);
							if (target == null) {
								player.sendMessage(ChatColor.RED + "Player not found!");
								return false;
							}
							target.setHealth(0.0);
						}
						else
						{
							//Error message to send if the user does not have permission.
							player.sendMessage(ChatColor.RED + "You do not have the required permissions to perform this command!");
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
