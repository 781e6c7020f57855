package me.FenviZo.ce;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /killall under the "commandkillall" switch. It acts only when no arguments are given.
 */
public class commandkillall implements CommandExecutor {

	controller plugin;

	public commandkillall(controller instance)
	{
		this.plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		CommandSender player = sender;

		// This is our killallCommand handler for the killall command
		if (commandLabel.equalsIgnoreCase("killall")) {

			// Check if the command is on/off
			Boolean cmdbool  = plugin.getConfig().getBoolean("commandkillall", true);

			if(cmdbool == true){
			
				//Check if the player has permission.
				if(sender.hasPermission("ce.command.mod.killall"))
				{
					//Kill every online player if no arguments were given.
					if (args.length == 0) {
							// Every online player is included, the sender among them.
							for (Player p : Bukkit.getOnlinePlayers()) {
								p.setHealth(0.0);
							}
							player.sendMessage(ChatColor.LIGHT_PURPLE+"Killed all players :(");
							return false;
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
		// Reached when arguments were given, so nobody is killed and no message is sent.
		return false;
	}
}
